/*
 * Sets up a camera view that records clips of 3 to 15 seconds into the external cache's
 * small_video folder and routes each outcome. A finished recording goes to trimming, a still photo
 * is only saved, a camera error ends the screen with result 103, and the left button opens the
 * album picker. onResume and onPause are passed on to the view so the camera follows this
 * activity's lifecycle.
 */
package com.video.record.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.video.record.R;
import com.video.record.databinding.ActivityVideoCameraBinding;
import com.video.record.record.listener.ErrorListener;
import com.video.record.record.listener.JCameraListener;
import com.video.record.record.listener.RecordStateListener;
import com.video.record.util.FileUtil;

import java.io.File;

/**
 * 视频采集页面
 */
public class VideoCameraActivity extends BaseActivity<ActivityVideoCameraBinding> {

    @Override
    protected ActivityVideoCameraBinding getViewBinding() {
        return ActivityVideoCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //设置视频保存路径
        mViewBind.jCameraView.setSaveVideoPath(getExternalCacheDir().getAbsolutePath() + File.separator + "small_video");
        // Values are in milliseconds: 3 * 1000 = 3000 and 15 * 1000 = 15000, matching the 3~15
        // second tip text.
        mViewBind.jCameraView.setMinDuration(3 * 1000);
        mViewBind.jCameraView.setDuration(15 * 1000);
        mViewBind.jCameraView.setFeatures(258);
        mViewBind.jCameraView.setTip("长按拍摄, 3~15秒");
        mViewBind.jCameraView.setRecordShortTip("录制时间3~15秒");
        mViewBind.jCameraView.setMediaQuality(1600000);
        mViewBind.jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.d("CJT", "camera error");
                // A caller that started this screen for a result receives resultCode 103 with no
                // extras.
                Intent intent = new Intent();
                VideoCameraActivity.this.setResult(103, intent);
                VideoCameraActivity.this.finish();
            }

            @Override
            public void AudioPermissionError() {
                // Only a toast is shown; the screen stays open.
                Toast.makeText(VideoCameraActivity.this, "缺少录音权限", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        mViewBind.jCameraView.setJCameraListener(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The saved photo's path is discarded and the screen stays open.
                FileUtil.saveBitmap("small_video", bitmap);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The first frame is saved only so its path can be logged; the trim screen
                // receives just the video url.
                Log.d("CJT", "url:" + url + ", firstFrame:" + FileUtil.saveBitmap("small_video", firstFrame));
                TrimVideoActivity.newInstance(VideoCameraActivity.this, url);
                // Closing here means Back from the trim screen skips the camera.
                finish();
            }
        });
        //关闭按钮点击事件
        mViewBind.jCameraView.setFinnishClickListener(() -> {
            finish();
        });

        //左边按钮点击事件
        mViewBind.jCameraView.setLeftClickListener(() -> {
            // The camera screen is not finished, so it stays underneath and its onPause pauses the
            // camera.
            VideoAlbumActivity.newInstance(VideoCameraActivity.this);
        });
        //设置视频录制状态监听
        mViewBind.jCameraView.setRecordStateListener(new RecordStateListener() {

            @Override
            public void recordStart() {

            }

            @Override
            public void recordEnd(long time) {
                // Only the end of a recording is logged; start and cancel do nothing.
                Log.e("录制状态回调", "录制时长：" + time);
            }

            @Override
            public void recordCancel() {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after the superclass so the view resumes last.
        mViewBind.jCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBind.jCameraView.onPause();
    }
}
