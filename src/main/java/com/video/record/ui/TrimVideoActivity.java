/*
 * Edits a recorded video. newInstance starts it with the path under "videoUrl"; init plays the
 * video looping, and a tap pauses or resumes it. init then builds two tabs: a strip of ten frames
 * with two seek bars in milliseconds, and one row per entry of EFFECTS. A single
 * ExtractVideoInfoUtil supplies the length, the frames and the rotation from init until onDestroy
 * releases it. Submit copies the samples between the two bar positions into a cache file with
 * MediaExtractor and MediaMuxer, without re-encoding. It then starts the next activity by class
 * name with the new path and a saved first frame.
 */
package com.video.record.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.video.record.R;
import com.video.record.databinding.ActivityTrimVideoBinding;
import com.video.record.databinding.ItemVideoEffectBinding;
import com.video.record.util.ExtractVideoInfoUtil;
import com.video.record.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 视频剪辑页面: shows the recorded video, lets the user keep a part of it (from the first bar's
 * time to the second's) and pick an effect; submit writes the kept part to a new file and hands it
 * on with its first frame.
 */
public class TrimVideoActivity extends BaseActivity<ActivityTrimVideoBinding> {
    /**
     * The labels of the effect rows; a label's index is also the index passed to effect().
     */
    private static final String[] EFFECTS = {"原图", "黑白", "暖色", "冷色"};
    /**
     * Number of cells in the frame strip; each cell is the strip's width divided by this, so a
     * 1080 px strip gives 108 px cells.
     */
    private static final int THUMBS = 10;
    /**
     * Filled in EFFECTS order, so a row's list index equals its effect index in pickEffect.
     */
    private final List<ItemVideoEffectBinding> mEffectRows = new ArrayList<>();
    private String mVideoUrl;
    private ExtractVideoInfoUtil mInfo;
    private SeekBar mStartBar;
    private SeekBar mEndBar;

    /**
     * Writes the extra key that init reads back.
     */
    public static void newInstance(Context context, String videoUrl) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected ActivityTrimVideoBinding getViewBinding() {
        return ActivityTrimVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mVideoUrl = getIntent().getStringExtra("videoUrl");
        mInfo = new ExtractVideoInfoUtil(mVideoUrl);
        mViewBind.appToolbar.setNavigationIcon(R.mipmap.back_black_icon);
        mViewBind.appToolbar.setNavigationOnClickListener(v -> finish());
        mViewBind.trimVideoSurfaceView.setVideoPath(mVideoUrl);
        mViewBind.trimVideoSurfaceView.setOnPreparedListener(mp -> mp.setLooping(true));
        mViewBind.trimVideoSurfaceView.start();
        // positionIcon shows while the video is paused and hides while it plays.
        mViewBind.layoutSurfaceView.setOnClickListener(v -> {
            if (mViewBind.trimVideoSurfaceView.isPlaying()) {
                mViewBind.trimVideoSurfaceView.pause();
                mViewBind.positionIcon.setVisibility(View.VISIBLE);
            } else {
                mViewBind.trimVideoSurfaceView.start();
                mViewBind.positionIcon.setVisibility(View.GONE);
            }
        });
        initTrim();
        initEffects();
        mViewBind.llTrimTab.setOnClickListener(v -> showTab(true));
        mViewBind.llEffectTab.setOnClickListener(v -> showTab(false));
        showTab(true);
        mViewBind.trimVideoSubmit.setOnClickListener(v -> submit());
    }

    /**
     * The frames along the video, and a bar each for the start and the end of the kept part.
     */
    private void initTrim() {
        // Truncated to an int and used as both bars' max, so bar progress is in the same
        // milliseconds that showRange divides by 1000.
        int duration = (int) mInfo.getVideoLength();
        mViewBind.videoThumbListview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mViewBind.videoThumbListview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView thumb = new ImageView(parent.getContext());
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumb.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth() / THUMBS, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(thumb) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(mInfo.extractFrame((long) duration * position / THUMBS));
            }

            @Override
            public int getItemCount() {
                // A length of 0 or less leaves the strip empty.
                return duration > 0 ? THUMBS : 0;
            }
        });
        mStartBar = new SeekBar(this);
        mEndBar = new SeekBar(this);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs for changes made in code, such as the initial setProgress(duration).
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing either bar seeks the player to the start of the kept part.
                mViewBind.trimVideoSurfaceView.seekTo((int) keptStart());
            }
        };
        // Both bars share the range 0..duration; the start bar stays at 0 and the end bar is set
        // to duration, so at first the whole video is kept.
        for (SeekBar bar : new SeekBar[]{mStartBar, mEndBar}) {
            bar.setMax(duration);
            bar.setOnSeekBarChangeListener(listener);
            mViewBind.idSeekBarLayout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        mEndBar.setProgress(duration);
        showRange();
    }

    /**
     * min and max let the bars cross: start 8000 with end 3000 keeps 3000 to 8000.
     */
    private long keptStart() {
        return Math.min(mStartBar.getProgress(), mEndBar.getProgress());
    }

    private long keptEnd() {
        return Math.max(mStartBar.getProgress(), mEndBar.getProgress());
    }

    private void showRange() {
        // Locale.ROOT forces a dot decimal; 3000 ms shows as 3.0.
        mViewBind.videoShootTip.setText(String.format(Locale.ROOT, "已选取 %.1f 秒 - %.1f 秒", keptStart() / 1000f, keptEnd() / 1000f));
    }

    /**
     * A row for each effect, showing it on the first frame; the picked one goes to the video view.
     */
    private void initEffects() {
        // One first frame is shared by every row; each row's colour filter recolours it for
        // display.
        Bitmap frame = mInfo.extractFrame();
        for (int i = 0; i < EFFECTS.length; i++) {
            ItemVideoEffectBinding row = ItemVideoEffectBinding.inflate(LayoutInflater.from(this), mViewBind.layout, true);
            row.tv.setText(EFFECTS[i]);
            row.iv.setImageBitmap(frame);
            row.iv.setColorFilter(new ColorMatrixColorFilter(effect(i)));
            // Copied into an effectively final local so the click lambda can capture it.
            int index = i;
            row.getRoot().setOnClickListener(v -> pickEffect(index));
            mEffectRows.add(row);
        }
        pickEffect(0);
    }

    /**
     * Index 0 or any unknown index returns the identity matrix. Index 1 removes saturation, giving
     * greys. Index 2 scales red by 1.2 and blue by 0.8, so (100, 100, 100) becomes (120, 100, 80);
     * index 3 swaps those two factors.
     */
    private static ColorMatrix effect(int index) {
        ColorMatrix matrix = new ColorMatrix();
        if (index == 1) {
            matrix.setSaturation(0);
        } else if (index == 2) {
            matrix.setScale(1.2f, 1f, 0.8f, 1f);
        } else if (index == 3) {
            matrix.setScale(0.8f, 1f, 1.2f, 1f);
        }
        return matrix;
    }

    /**
     * The picked row's label gets the highlight colour and the others the grey one.
     */
    private void pickEffect(int index) {
        mViewBind.trimVideoSurfaceView.setEffect(effect(index));
        for (int i = 0; i < mEffectRows.size(); i++) {
            mEffectRows.get(i).tv.setTextColor(ContextCompat.getColor(this, i == index ? R.color.C19278 : R.color.color_black_ff999999));
        }
    }

    /**
     * The two tabs show exclusively; a hidden indicator stays INVISIBLE so it keeps its space.
     */
    private void showTab(boolean trim) {
        mViewBind.llTrimContainer.setVisibility(trim ? View.VISIBLE : View.GONE);
        mViewBind.viewTrimIndicator.setVisibility(trim ? View.VISIBLE : View.INVISIBLE);
        mViewBind.llEffectContainer.setVisibility(trim ? View.GONE : View.VISIBLE);
        mViewBind.viewEffectIndicator.setVisibility(trim ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Writes the kept part to a new file and hands it on with its first frame, as the album hands
     * on a chosen video.
     */
    private void submit() {
        File folder = new File(getExternalCacheDir(), "small_video");
        folder.mkdirs();
        String videoPath = new File(folder, "trim_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // The bars hold milliseconds and trim takes microseconds: a start of 3000 ms becomes 3
            // 000 000 µs.
            trim(videoPath, keptStart() * 1000, keptEnd() * 1000);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A failed trim deletes any partly written file before showing the error toast.
            new File(videoPath).delete();
            XToast.error("视频剪辑失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("videoPath", videoPath);
        // The saved frame is taken from the source at the kept start, and the value
        // FileUtil.saveBitmap returns goes under "firstFrame".
        intent.putExtra("firstFrame", FileUtil.saveBitmap("small_video", mInfo.extractFrame(keptStart())));
        // The target is named by a string, so a mistyped or absent class only shows up when submit
        // runs.
        intent.setClassName(this, "com.privaren.plny.tiktok.SortVideoSubmitActivity");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the shared extractor that the strip, the effect rows and submit read from.
        mInfo.release();
        super.onDestroy();
    }

    /**
     * Copies the samples of the video's tracks from startUs (inclusive) to endUs (exclusive) into
     * dst, their times counted from startUs.
     */
    private void trim(String dst, long startUs, long endUs) throws IOException {
        // One extractor serves every track in turn: each kept track is selected, seeked, copied
        // and unselected before the next.
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(mVideoUrl);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The source rotation is copied so the output plays with the same orientation.
            muxer.setOrientationHint(mInfo.getVideoRotation());
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                // Only audio and video tracks get a muxer track; the others are marked −1 and
                // skipped below.
                tracks[i] = mime != null && (mime.startsWith("video/") || mime.startsWith("audio/")) ? muxer.addTrack(extractor.getTrackFormat(i)) : -1;
            }
            // MediaMuxer accepts addTrack only before start, so every track is added in the loop
            // above first.
            muxer.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i] < 0) {
                    continue;
                }
                MediaFormat format = extractor.getTrackFormat(i);
                // Sized from the track's maximum sample size when the format gives one, else 1
                // MiB.
                ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024);
                extractor.selectTrack(i);
                // The part opens on the first sync sample from its start, so it begins with a whole frame.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_NEXT_SYNC);
                while (true) {
                    buffer.clear();
                    // readSampleData returns a negative size at the end of the stream, which ends
                    // the loop below.
                    info.size = extractor.readSampleData(buffer, 0);
                    long time = extractor.getSampleTime();
                    // Samples are read in time order, so the first one at or past endUs ends this
                    // track.
                    if (info.size < 0 || time >= endUs) {
                        break;
                    }
                    if (time >= startUs) {
                        info.offset = 0;
                        // Times are rebased to the kept start: a sample at 3 500 000 µs with
                        // startUs 3 000 000 is written at 500 000.
                        info.presentationTimeUs = time - startUs;
                        info.flags = extractor.getSampleFlags();
                        muxer.writeSampleData(tracks[i], buffer, info);
                    }
                    extractor.advance();
                }
                // Unselected so the next track is read alone from its own seek point.
                extractor.unselectTrack(i);
            }
            muxer.stop();
        } finally {
            // Both objects are released even when copying fails; the exception still propagates to
            // submit, which deletes the file.
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }
}
