package com.video.record.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The focus mark of the camera view: a square outline shown where the user taps while the camera
 * focuses there.
 */
public class FoucsView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#FFEE16"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path. The half-stroke inset keeps it wholly inside the view;
        // at density 2 the stroke is 4 px, inset 2.
        float half = mPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mPaint);
    }
}
