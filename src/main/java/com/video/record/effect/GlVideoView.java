package com.video.record.effect;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for a GL renderer (an OpenGL view that draws the video through the chosen effect's
 * shader): a plain VideoView that shows the video. It keeps the chosen effect but draws the video
 * as it is; the effect rows of TrimVideoActivity show each effect on the first frame.
 */
public class GlVideoView extends VideoView {
    /**
     * Starts as the identity matrix, which leaves colours unchanged.
     */
    private ColorMatrix mEffect = new ColorMatrix();

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEffect(ColorMatrix effect) {
        mEffect = effect;
    }
}
