/*
 * Records a 10 s clip with the camera screen, then registers fake tracks, duration and a frame for
 * its path with Robolectric's media shadows. It then drives TrimVideoActivity to keep 3 s to 6 s
 * and checks the bytes written. TimedExtractor, installed for the whole class through @Config,
 * gives each sample a time one second after the previous one, which is what lets the kept part be
 * chosen by time. The output file, the first-frame file and the next screen are all read from the
 * intent that trimming starts.
 */
package com.video.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.video.record.ui.TrimVideoActivity;
import com.video.record.ui.VideoCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Trimming: the kept part of a recording is written to a new file and handed on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrimVideoTest.TimedExtractor.class)
public class TrimVideoTest {

    @Test
    public void submitWritesOnlyTheSamplesInsideTheKeptPartAndHandsTheFileOn() throws Exception {
        // A recording held for 10 s goes to trimming.
        Application app = RuntimeEnvironment.getApplication();
        // The camera screen needs both permissions before a press records.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoCameraActivity camera = Robolectric.buildActivity(VideoCameraActivity.class).setup().get();
        View button = camera.findViewById(R.id.capture_button);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // The camera hands the recording to trimming with its path in videoUrl; every shadow
        // registration below is keyed on that path.
        Intent open = shadowOf(app).getNextStartedActivity();
        String path = open.getStringExtra("videoUrl");

        // What the host's recorder wrote: a video and an audio track of ten 4-byte samples, one a second.
        byte[] video = new byte[40];
        byte[] audio = new byte[40];
        // Video byte i is i and audio byte i is 100 + i, so each kept byte shows its track and
        // sample: sample k holds bytes 4k..4k+3.
        for (int i = 0; i < 40; i++) {
            video[i] = (byte) i;
            audio[i] = (byte) (100 + i);
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format("video/avc"), video);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format("audio/mp4a-latm"), audio);
        // Ten seconds in milliseconds, matching the ten one-second samples.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        // Registered at 3 s, given in microseconds, the start of the kept part, so the first-frame
        // image has a picture for that time.
        ShadowMediaMetadataRetriever.addFrame(path, 3_000_000L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, open).setup().get();
        LinearLayout bars = trim.findViewById(R.id.id_seekBarLayout);
        ((SeekBar) bars.getChildAt(0)).setProgress(3000);
        ((SeekBar) bars.getChildAt(1)).setProgress(6000);
        // The bars' progress is in milliseconds: 3000 and 6000 show as 3.0 and 6.0 seconds in the
        // tip.
        assertEquals("已选取 3.0 秒 - 6.0 秒", ((TextView) trim.findViewById(R.id.video_shoot_tip)).getText().toString());
        trim.findViewById(R.id.trim_video_submit).performClick();

        Intent handed = shadowOf(app).getNextStartedActivity();
        // The kept file goes to the submit screen, named by its class name because that class
        // lives outside this module.
        assertEquals("com.privaren.plny.tiktok.SortVideoSubmitActivity", handed.getComponent().getClassName());
        // Samples at 3, 4 and 5 s of each track; the one at 6 s ends the part.
        byte[] kept = Files.readAllBytes(new File(handed.getStringExtra("videoPath")).toPath());
        // Worked: samples 3, 4 and 5 are video bytes 12..15, 16..19 and 20..23; the audio repeats
        // them plus 100; the video's bytes come first, then the audio's.
        assertArrayEquals(new byte[]{12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
                112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123}, kept);
        assertTrue(new File(handed.getStringExtra("firstFrame")).length() > 0);
        assertTrue(trim.isFinishing());
    }

    /**
     * A track format with only its MIME type and a maximum input size of 4 bytes, the size of one
     * sample.
     */
    private static MediaFormat format(String mime) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4);
        return format;
    }

    /** The host's extractor, with a time for each sample: one a second from the start of a track. */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        /**
         * Index of the current sample in the selected track; the sample time is derived from it.
         */
        private long sample;

        @Implementation
        protected void selectTrack(int index) {
            // Reset on each track selection so every track's times start at 0 s; without it the
            // second track selected would go on counting from where the first stopped.
            sample = 0;
            super.selectTrack(index);
        }

        @Implementation
        protected boolean advance() {
            // Counts every step forward, then lets the shadow move its read position as before.
            sample++;
            return super.advance();
        }

        @Implementation
        protected long getSampleTime() {
            // In microseconds, as MediaExtractor reports times: sample 3 gives 3,000,000.
            return sample * 1_000_000L;
        }
    }
}
