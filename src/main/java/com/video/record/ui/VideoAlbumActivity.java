/*
 * Lists the device's videos from MediaStore in a four-column grid, newest modified first, and acts
 * on a tap. A tap extracts the video's first frame, saves it as an image and passes both paths to
 * a submit screen named by a class-name string, then closes this screen. init sets up the toolbar,
 * grid, adapter and click listener, then calls getLocalVideo, which needs mAdapter to exist
 * because it pushes the finished list into it.
 */
package com.video.record.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.video.record.R;
import com.video.record.adapter.VideoGridAdapter;
import com.video.record.bean.LocalVideoModel;
import com.video.record.databinding.ActivityVideoAlbumBinding;
import com.video.record.ui.view.DividerGridItemDecoration;
import com.video.record.util.ExtractVideoInfoUtil;
import com.video.record.util.FileUtil;

import java.util.ArrayList;

/**
 * 视频选择窗口
 */
public class VideoAlbumActivity extends BaseActivity<ActivityVideoAlbumBinding> {
    /**
     * Created in init before getLocalVideo runs; it holds the whole list that getLocalVideo
     * delivers in one call.
     */
    private VideoGridAdapter mAdapter;
    /**
     * Replaced on every tap and released as soon as the single first frame has been taken.
     */
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;

    /**
     * Opens the picker with no extras and no result expected, which is how the camera screen's
     * left button reaches it.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, VideoAlbumActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityVideoAlbumBinding getViewBinding() {
        return ActivityVideoAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();// 必须调用方可沉浸式
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.appToolbar.setNavigationIcon(R.mipmap.back_black_icon);
        mViewBind.appToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Four items per row, for example 10 videos fill rows of 4, 4 and 2.
        mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mViewBind.recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        mAdapter = new VideoGridAdapter(this);
        mViewBind.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((position, model) -> {
            String sdCardPath = model.getVideoPath();
            Log.d("============", "model.getVideoPath(): " + sdCardPath);

            // Builds a new extractor for this path, takes one frame, saves it through FileUtil
            // under the "small_video" name and keeps the returned path string for the next screen.
            mExtractVideoInfoUtil = new ExtractVideoInfoUtil(sdCardPath);
            Bitmap firstFrameBitmap = mExtractVideoInfoUtil.extractFrame();
            String firstFrame = FileUtil.saveBitmap("small_video", firstFrameBitmap);
            mExtractVideoInfoUtil.release();
            // Only the saved file path goes forward, so the bitmap is recycled; the null check
            // means a missing frame just skips this step.
            if (firstFrameBitmap != null && !firstFrameBitmap.isRecycled()) {
                firstFrameBitmap.recycle();
            }

            Intent intent = new Intent();
            intent.putExtra("videoPath", sdCardPath);
            intent.putExtra("firstFrame", firstFrame);
            // The target is resolved from a class-name string at run time; if no such activity
            // exists, startActivity throws ActivityNotFoundException.
            intent.setClassName(this, "com.privaren.plny.tiktok.SortVideoSubmitActivity");
            startActivity(intent);
            // Closes the picker so that Back from the submit screen does not return to it.
            finish();
        });
        getLocalVideo();
    }


    //更新视频列表
    private void getLocalVideo() {
        ArrayList<LocalVideoModel> allVideoList = new ArrayList<LocalVideoModel>();
        ContentResolver resolver = this.getContentResolver();
        try {
            // A null projection fetches all columns, and "desc" on DATE_MODIFIED puts the most
            // recently changed video first.
            Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    LocalVideoModel videoModel = new LocalVideoModel();
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));//时长
                    // Rows whose duration reads 0 never reach the grid, so the list can be shorter
                    // than the cursor.
                    if (duration == 0) {
                        continue;
                    }
                    videoModel.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));//时长
                    videoModel.setVideoPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));//视频路径
                    // DATE_ADDED is stored as text taken from MediaStore's seconds-since-epoch
                    // value.
                    videoModel.setCreateTime(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                    videoModel.setVideoName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));//视频名称
                    allVideoList.add(videoModel);
                }
                // A null cursor leaves the adapter untouched, while a cursor with no usable rows
                // sends it an empty list.
                mAdapter.upDataNotifyAll(allVideoList);
                cursor.close();
            }
        } catch (Exception e) {
            // Any failure while reading, such as a column index of -1, is only printed, and the
            // grid keeps whatever it already showed.
            e.printStackTrace();
        }
    }
}
