package com.privaren.yxshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The row of boxes of the pay-password dialog: one box per password digit, and a dot in each box
 * whose digit has been entered. The digits themselves are never shown.
 */
public class PswView extends View {
    /** Number of digits of the password, 6 unless set. */
    private int psw_count = 6;
    /** Number of digits entered so far. */
    private int enteredCount = 0;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PswView(Context context) {
        this(context, null);
    }

    public PswView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#FF999999"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
    }

    /**
     * Shows one dot for each character of the password typed so far, at most the box count.
     */
    public void setDatas(String datas) {
        // A longer string still shows at most psw_count dots.
        enteredCount = Math.min(datas.length(), psw_count);
        invalidate();
    }

    /**
     * Sets the number of boxes, the length of the password.
     */
    public void setPsw_count(int psw_count) {
        // Must be above zero: onMeasure divides by it.
        this.psw_count = psw_count;
        enteredCount = Math.min(enteredCount, psw_count);
        // The height depends on the count, so a new layout is needed, not just a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * The width is the one given; unless the height is fixed, the boxes are square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // E.g. a width of 600 px with no padding and 6 boxes gives square boxes of 100 px, and so
        // a height of 100 px.
        int boxSize = (width - getPaddingLeft() - getPaddingRight()) / psw_count;
        // An exact height from the layout wins over the square height; an AT_MOST height caps it.
        int height = resolveSize(boxSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke so the outer line is drawn fully inside the view.
        float half = boxPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float boxWidth = (right - left) / psw_count;
        rect.set(left, top, right, bottom);
        canvas.drawRect(rect, boxPaint);
        // The outer rectangle plus psw_count - 1 dividers make the boxes.
        for (int i = 1; i < psw_count; i++) {
            float x = left + boxWidth * i;
            canvas.drawLine(x, top, x, bottom, boxPaint);
        }
        // A sixth of the box's smaller side, e.g. a dot of radius about 16.7 px in a 100 px box.
        float radius = Math.min(boxWidth, bottom - top) / 6;
        float centerY = (top + bottom) / 2;
        for (int i = 0; i < enteredCount; i++) {
            canvas.drawCircle(left + boxWidth * (i + 0.5f), centerY, radius, dotPaint);
        }
    }
}
