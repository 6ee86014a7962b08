/*
 * Drives VideoCameraActivity with synthetic touch events and the main looper's simulated clock, to
 * test the 3–15 s recording rule, the audio permission check and the hand-off to trimming. It also
 * drives VideoAlbumActivity against a content provider registered under the media store authority.
 * Each test reads the next screen from the shadow application, where null means nothing was
 * started. The camera and audio permissions are granted before each test, and one test takes the
 * audio one back.
 */
package com.video.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.record.ui.TrimVideoActivity;
import com.video.record.ui.VideoAlbumActivity;
import com.video.record.ui.VideoCameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The camera (record, refused when short, handed to trimming) and the album (list, hand on). */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest {
    /**
     * The Robolectric application, used for permissions, for the intents started and for the cache
     * dir.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before each test; a test that needs one missing denies it after this.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void shortRecordingIsRefusedWithTheTipAndALongEnoughOneGoesToTrimming() {
        VideoCameraActivity camera = Robolectric.buildActivity(VideoCameraActivity.class).setup().get();
        TextView tip = camera.findViewById(R.id.capture_tip);
        assertEquals("长按拍摄, 3~15秒", tip.getText().toString());

        // Two seconds is under the 3 s minimum: the tip switches to the range error, nothing
        // starts and the screen stays open.
        hold(camera.findViewById(R.id.capture_button), Duration.ofSeconds(2));
        assertEquals("录制时间3~15秒", tip.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(camera.isFinishing());

        // Four seconds falls inside the range, so trimming starts and the camera screen finishes.
        hold(camera.findViewById(R.id.capture_button), Duration.ofSeconds(4));
        Intent trim = shadowOf(app).getNextStartedActivity();
        assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());
        String url = trim.getStringExtra("videoUrl");
        // The recording is written to small_video under the external cache dir, as an .mp4 named
        // by the app.
        assertEquals(new File(app.getExternalCacheDir(), "small_video").getAbsolutePath(), new File(url).getParent());
        assertTrue(url, url.endsWith(".mp4"));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void recordingStopsAtTheMaximumDurationWhileStillHeld() {
        VideoCameraActivity camera = Robolectric.buildActivity(VideoCameraActivity.class).setup().get();
        View button = camera.findViewById(R.id.capture_button);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Held 14.9 s: still under the 15 s maximum, so nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14_900));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Another 0.2 s brings it to 15.1 s, past the maximum; trimming starts while the button is
        // still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(TrimVideoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Letting go afterwards records nothing more.
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // Letting go after the automatic stop must not start a second trimming screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutTheAudioPermissionAPressSaysSoAndRecordsNothing() {
        // Overrides the setUp grant for audio only; the camera permission stays granted.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        VideoCameraActivity camera = Robolectric.buildActivity(VideoCameraActivity.class).setup().get();
        // Four seconds would be long enough, so the toast, the empty start queue and the unchanged
        // idle tip can only come from the missing permission.
        hold(camera.findViewById(R.id.capture_button), Duration.ofSeconds(4));
        assertEquals("缺少录音权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("长按拍摄, 3~15秒", ((TextView) camera.findViewById(R.id.capture_tip)).getText().toString());
    }

    @Test
    public void albumListsTheMediaStoreVideosAndHandsTheChosenOneOn() throws Exception {
        // Registers MediaStoreHost under the media store authority, so the album's queries reach
        // it.
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        // A frame at time 0 for the one valid video, from which the first-frame file is made.
        ShadowMediaMetadataRetriever.addFrame("/sdcard/DCIM/walk.mp4", 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        // The camera's left button opens the album.
        VideoCameraActivity camera = Robolectric.buildActivity(VideoCameraActivity.class).setup().get();
        camera.findViewById(R.id.capture_left).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoAlbumActivity.class.getName(), open.getComponent().getClassName());
        VideoAlbumActivity album = Robolectric.buildActivity(VideoAlbumActivity.class, open).setup().get();
        // Runs what the album left queued on the main looper, so its list is filled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The clip of no length is left out.
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // The provider gives two rows; the one of length 0 is left out, leaving one.
        assertEquals(1, grid.getAdapter().getItemCount());
        View cell = grid.getChildAt(0);
        // 65,000 ms is 65 s, shown as 1 minute and 05 seconds.
        assertEquals("1:05", ((TextView) cell.findViewById(R.id.tv_duration)).getText().toString());
        cell.performClick();

        Intent handed = shadowOf(app).getNextStartedActivity();
        assertEquals("com.privaren.plny.tiktok.SortVideoSubmitActivity", handed.getComponent().getClassName());
        // The path is handed on unchanged, as the provider's DATA column gave it.
        assertEquals("/sdcard/DCIM/walk.mp4", handed.getStringExtra("videoPath"));
        assertTrue(new File(handed.getStringExtra("firstFrame")).length() > 0);
        assertTrue(album.isFinishing());
    }

    /** Holds the button down for the time, then lets it go. */
    private static void hold(View button, Duration time) {
        // Both events share this down time; the up event's time is read after idling, so it is
        // later by exactly the held time on the simulated clock.
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(time);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The host's media store: two videos, one of them of no length. */
    public static class MediaStoreHost extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DISPLAY_NAME});
            cursor.addRow(new Object[]{65_000L, "/sdcard/DCIM/walk.mp4", "1700000000", "walk.mp4"});
            // Duration 0 ms: the row the album has to leave out.
            cursor.addRow(new Object[]{0L, "/sdcard/DCIM/broken.mp4", "1700000001", "broken.mp4"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
