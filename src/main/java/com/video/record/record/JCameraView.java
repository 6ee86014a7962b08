/*
 * Camera screen as a FrameLayout that inflates its own layout. The host must forward onResume and
 * onPause: onResume opens an android.hardware.Camera and onPause cancels any recording and
 * releases it. The preview starts only once both the camera and the SurfaceView's surface exist,
 * in whichever order they arrive. Holding the capture button runs a MediaRecorder on the unlocked
 * camera; releasing it, or a main-thread timer at mDuration, stops it. The recording is then kept
 * or deleted against mMinDuration and reported through RecordStateListener and JCameraListener.
 * When the record bit is clear, releasing the button takes a JPEG photo instead.
 */
package com.video.record.record;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.video.record.databinding.CameraViewBinding;
import com.video.record.record.listener.ClickListener;
import com.video.record.record.listener.ErrorListener;
import com.video.record.record.listener.JCameraListener;
import com.video.record.record.listener.RecordStateListener;
import com.video.record.util.ExtractVideoInfoUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Camera screen view: shows the camera's preview and records a video through Android's camera and
 * MediaRecorder while the capture button is held, from the minimum to the maximum duration.
 * Features as setFeatures takes them: 0x101 photos only (a tap), 0x102 (258) videos only, 0x103
 * both (a press records).
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {
    /**
     * Tested against mFeatures: 0x103 & 0x002 is 0x002, so a press records, while 0x101 & 0x002 is
     * 0, so a release takes a photo.
     */
    private static final int FEATURE_RECORD = 0x002;

    private final CameraViewBinding mViewBind;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted when a recording starts and removed in stopRecord; it ends the recording after
     * mDuration ms, and the recording is kept because cancel is false.
     */
    private final Runnable mStopAtDuration = () -> stopRecord(false);
    /**
     * Must be set before the first recording, since startRecord builds a File from it and new
     * File(null) throws.
     */
    private String mSaveVideoPath;
    /**
     * Milliseconds; a recording stopped before this is deleted.
     */
    private int mMinDuration = 1500;
    /**
     * Milliseconds; the longest a recording runs before mStopAtDuration stops it.
     */
    private int mDuration = 10 * 1000;
    private int mFeatures = 0x103;
    private String mTip = "";
    private String mRecordShortTip = "";
    private int mMediaQuality = 1600000;
    private ErrorListener mErrorListener;
    private JCameraListener mJCameraListener;
    private RecordStateListener mRecordStateListener;
    private Camera mCamera;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set and cleared by the surface callbacks; startPreview checks it so the camera never gets a
     * surface that does not exist yet.
     */
    private boolean mSurfaceReady;
    /**
     * Reset in openCamera because a newly opened camera starts with its flash off.
     */
    private boolean mTorch;
    /**
     * Non-null only while recording; switchCamera, focusAt and startRecord use it as the
     * "recording in progress" flag.
     */
    private MediaRecorder mRecorder;
    private String mVideoFile;
    /**
     * uptimeMillis rather than wall-clock time, so a change of the system clock does not alter the
     * measured length.
     */
    private long mRecordStart;

    @SuppressLint("ClickableViewAccessibility")
    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewBind = CameraViewBinding.inflate(LayoutInflater.from(context), this, true);
        mViewBind.videoPreview.getHolder().addCallback(this);
        // The listener consumes every touch, but only the first finger down moves the focus.
        mViewBind.videoPreview.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                focusAt(event.getX(), event.getY());
            }
            return true;
        });
        mViewBind.cameraViewSwitchBtn.setOnClickListener(v -> switchCamera());
        mViewBind.cameraViewFlashBtn.setOnClickListener(v -> switchTorch());
        mViewBind.captureLayout.setCaptureListener(new CaptureLayout.CaptureListener() {
            @Override
            public void onPress() {
                if ((mFeatures & FEATURE_RECORD) != 0) {
                    startRecord();
                }
            }

            @Override
            public void onRelease() {
                if ((mFeatures & FEATURE_RECORD) != 0) {
                    stopRecord(false);
                } else {
                    takePicture();
                }
            }
        });
    }

    public void setSaveVideoPath(String saveVideoPath) {
        mSaveVideoPath = saveVideoPath;
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setFeatures(int features) {
        mFeatures = features;
    }

    /**
     * Kept so startRecord can put this tip back after a short recording has replaced it with
     * mRecordShortTip.
     */
    public void setTip(String tip) {
        mTip = tip;
        mViewBind.captureLayout.setTip(tip);
    }

    public void setRecordShortTip(String recordShortTip) {
        mRecordShortTip = recordShortTip;
    }

    /**
     * The video bit rate in bits per second.
     */
    public void setMediaQuality(int mediaQuality) {
        mMediaQuality = mediaQuality;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setJCameraListener(JCameraListener jCameraListener) {
        mJCameraListener = jCameraListener;
    }

    public void setRecordStateListener(RecordStateListener recordStateListener) {
        mRecordStateListener = recordStateListener;
    }

    public void setFinnishClickListener(ClickListener listener) {
        mViewBind.cameraViewBackBtn.setOnClickListener(v -> listener.onClick());
    }

    public void setLeftClickListener(ClickListener listener) {
        mViewBind.captureLayout.setLeftClickListener(listener);
    }

    /**
     * Opens the camera; the preview itself waits until surfaceCreated if the surface is not ready
     * yet.
     */
    public void onResume() {
        openCamera();
    }

    /**
     * A recording in progress is cancelled, and the camera is given back.
     */
    public void onPause() {
        // Cancel mode deletes the partial file and skips the short-record tip; it runs first
        // because releaseRecorder relocks the camera, which must still be open.
        stopRecord(true);
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        mSurfaceReady = false;
    }

    /**
     * Camera.open throws a RuntimeException when the camera is busy or missing; mCamera is then
     * left null, so every other camera method returns early.
     */
    private void openCamera() {
        try {
            mCamera = Camera.open(mCameraId);
            // The display rotation is fixed at 90 degrees, so the preview is laid out for
            // portrait.
            mCamera.setDisplayOrientation(90);
            mTorch = false;
            mViewBind.cameraViewFlashBtn.setSelected(false);
            startPreview();
        } catch (RuntimeException e) {
            mCamera = null;
            error();
        }
    }

    /**
     * Called from both openCamera and surfaceCreated; whichever comes second starts the preview.
     */
    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mViewBind.videoPreview.getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            error();
        }
    }

    private void switchCamera() {
        // Ignored while recording or on a device with fewer than two cameras.
        if (mRecorder != null || Camera.getNumberOfCameras() < 2) {
            return;
        }
        // mRecorder is null here, so onPause only releases the current camera before the other one
        // is opened.
        onPause();
        mCameraId = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera();
    }

    /**
     * The flash lights while the camera films, where the camera has one.
     */
    private void switchTorch() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        mTorch = !mTorch;
        parameters.setFlashMode(mTorch ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        mViewBind.cameraViewFlashBtn.setSelected(mTorch);
    }

    /**
     * Centres the mark on the tap: with the preview at x 0, a tap at x 300 and a mark 80 px wide,
     * the mark's x becomes 300 − 40 = 260.
     */
    private void focusAt(float x, float y) {
        if (mCamera == null || mRecorder != null) {
            return;
        }
        View mark = mViewBind.fouceView;
        mark.setX(mViewBind.videoPreview.getX() + x - mark.getWidth() / 2f);
        mark.setY(mViewBind.videoPreview.getY() + y - mark.getHeight() / 2f);
        mark.setVisibility(VISIBLE);
        // The mark is hidden when focusing finishes, whether or not it succeeded.
        mCamera.autoFocus((success, camera) -> mark.setVisibility(INVISIBLE));
    }

    private void takePicture() {
        if (mCamera == null) {
            return;
        }
        // Only the JPEG callback is given; the preview stops after a photo, so the callback
        // restarts it before decoding the bytes.
        mCamera.takePicture(null, null, (data, camera) -> {
            camera.startPreview();
            if (mJCameraListener != null) {
                mJCameraListener.captureSuccess(BitmapFactory.decodeByteArray(data, 0, data.length));
            }
        });
    }

    private void startRecord() {
        if (mCamera == null || mRecorder != null) {
            return;
        }
        // The recorder takes sound from the microphone, so without this permission no recording
        // starts and only AudioPermissionError is reported.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (mErrorListener != null) {
                mErrorListener.AudioPermissionError();
            }
            return;
        }
        File folder = new File(mSaveVideoPath);
        // The result of mkdirs is not checked; a folder that cannot be made surfaces later as a
        // prepare failure and onError.
        folder.mkdirs();
        mVideoFile = new File(folder, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // The video is recorded at the preview's size.
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        // The camera must be unlocked before MediaRecorder.setCamera can use it; releaseRecorder
        // locks it again.
        mCamera.unlock();
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: camera and sources, then output format, then
            // encoders and their settings, then the output file, prepare and start.
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoSize(size.width, size.height);
            mRecorder.setVideoEncodingBitRate(mMediaQuality);
            // 90 degrees for the back camera and 270 for the front camera are written as a
            // rotation hint, so players show the video upright in portrait.
            mRecorder.setOrientationHint(mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            mRecorder.setOutputFile(mVideoFile);
            mRecorder.setPreviewDisplay(mViewBind.videoPreview.getHolder().getSurface());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            // Any setup failure releases the recorder and relocks the camera, leaving the view
            // ready for another press.
            releaseRecorder();
            error();
            return;
        }
        mRecordStart = SystemClock.uptimeMillis();
        // Arms the timer only after a successful start, so a failed start leaves no pending stop.
        mHandler.postDelayed(mStopAtDuration, mDuration);
        mViewBind.captureLayout.setTip(mTip);
        if (mRecordStateListener != null) {
            mRecordStateListener.recordStart();
        }
    }

    /**
     * Ends the recording: kept and handed on when it ran for the minimum duration, else deleted,
     * with the short-record tip unless the screen cancelled it.
     */
    private void stopRecord(boolean cancel) {
        if (mRecorder == null) {
            return;
        }
        // A stop by hand removes the pending timer, so it cannot fire a second stop later.
        mHandler.removeCallbacks(mStopAtDuration);
        long time = SystemClock.uptimeMillis() - mRecordStart;
        boolean written = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written.
            written = false;
        }
        // The recorder is released before the file is deleted or read.
        releaseRecorder();
        // With mMinDuration 1500, a release after 1200 ms deletes the file, shows the short-record
        // tip and reports recordCancel; a release after 3000 ms keeps it and reports
        // recordEnd(3000).
        if (cancel || !written || time < mMinDuration) {
            new File(mVideoFile).delete();
            if (!cancel) {
                mViewBind.captureLayout.setTip(mRecordShortTip);
            }
            if (mRecordStateListener != null) {
                mRecordStateListener.recordCancel();
            }
            return;
        }
        if (mRecordStateListener != null) {
            mRecordStateListener.recordEnd(time);
        }
        if (mJCameraListener != null) {
            // The first frame is read from the finished file and handed on with its path; the
            // extractor is released after the listener returns.
            ExtractVideoInfoUtil info = new ExtractVideoInfoUtil(mVideoFile);
            mJCameraListener.recordSuccess(mVideoFile, info.extractFrame());
            info.release();
        }
    }

    /**
     * Needs both mRecorder and mCamera non-null; startRecord and stopRecord only call it once a
     * recorder has been created.
     */
    private void releaseRecorder() {
        mRecorder.release();
        mRecorder = null;
        mCamera.lock();
    }

    private void error() {
        if (mErrorListener != null) {
            mErrorListener.onError();
        }
    }
}
