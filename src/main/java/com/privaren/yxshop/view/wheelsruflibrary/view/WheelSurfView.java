package com.privaren.yxshop.view.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privaren.yxshop.view.wheelsruflibrary.listener.RotateListener;

/**
 * The prize wheel: a picture of the wheel, cut into {@code mTypeNum} equal sectors, that turns
 * under a fixed pointer, and a "go" button with that pointer in the centre.
 * <p>
 * Sectors are numbered from 1. In the unturned picture sector {@code p} spans the angles
 * {@code [(p - 1) * 360 / n, p * 360 / n)} measured clockwise from 12 o'clock, where the pointer
 * is. The wheel's angle is how far it is turned clockwise; at angle {@code a} the pointer is over
 * the picture's angle {@code (360 - a mod 360) mod 360}, see {@link #positionAt(float, int)}.
 * {@link #startRotate(int)} turns the wheel a few full turns and stops with the middle of the
 * sector asked for under the pointer, see {@link #targetAngle(int, int)}.
 */
public class WheelSurfView extends RelativeLayout {
    /** Full turns the wheel makes before it stops. */
    static final int ROTATE_TURNS = 5;
    /** How long one spin takes, in milliseconds. */
    static final long ROTATE_DURATION = 4000;

    /** The turning picture of the wheel. */
    private final ImageView mWheelImg;
    /** The "go" button in the centre; it carries the pointer. */
    private final ImageView mGoImg;
    private RotateListener mRotateListener;
    /** Number of sectors of the wheel. */
    private int mTypeNum;
    private ValueAnimator mAnimator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWheelImg = new ImageView(context);
        mWheelImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams wheelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        wheelParams.addRule(CENTER_IN_PARENT);
        addView(mWheelImg, wheelParams);

        int goSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        mGoImg = new ImageView(context);
        mGoImg.setImageDrawable(new GoDrawable());
        mGoImg.setContentDescription("GO");
        LayoutParams goParams = new LayoutParams(goSize, goSize);
        goParams.addRule(CENTER_IN_PARENT);
        addView(mGoImg, goParams);
        mGoImg.setOnClickListener(v -> {
            // A tap while the wheel turns, or before a listener is set, does nothing.
            if (mRotateListener != null && !isRotating()) {
                mRotateListener.rotateBefore(mGoImg);
            }
        });
    }

    /**
     * Applies a configuration: the wheel picture and its number of sectors.
     */
    public void setConfig(Builder builder) {
        mTypeNum = builder.mTypeNum;
        mWheelImg.setImageBitmap(builder.mHuanImgRes);
    }

    public void setRotateListener(RotateListener rotateListener) {
        mRotateListener = rotateListener;
    }

    /**
     * Turns the wheel and stops it on the sector {@code pos} (counted from 1). The listener gets
     * {@code rotating} on every frame and {@code rotateEnd} with the sector under the pointer when
     * the wheel stops. Does nothing while the wheel is still turning.
     */
    public void startRotate(int pos) {
        if (isRotating()) {
            return;
        }
        // Reduces the angle to under one turn so angles don't grow with each spin (every spin ends
        // past 1800). The wheel looks the same after this.
        float start = mWheelImg.getRotation() % 360;
        mWheelImg.setRotation(start);
        // Needs setConfig with a positive count first. The end is always above 1800 and the start
        // below 360, so the wheel turns forward more than four full turns.
        mAnimator = ValueAnimator.ofFloat(start, targetAngle(pos, mTypeNum));
        mAnimator.setDuration(ROTATE_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mWheelImg.setRotation((float) animation.getAnimatedValue());
            if (mRotateListener != null) {
                mRotateListener.rotating(animation);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before rotateEnd, so the listener can start the next spin from within
                // rotateEnd.
                mAnimator = null;
                if (mRotateListener != null) {
                    // The picture carries the prize texts, the wheel has none of its own.
                    mRotateListener.rotateEnd(positionAt(mWheelImg.getRotation(), mTypeNum), "");
                }
            }
        });
        mAnimator.start();
    }

    private boolean isRotating() {
        return mAnimator != null;
    }

    /**
     * The angle a spin ends at to stop on a sector: {@link #ROTATE_TURNS} full turns plus the
     * turn that brings the middle of the sector under the pointer,
     * {@code 360 * ROTATE_TURNS + 360 - (position - 0.5) * 360 / count}.
     *
     * @param position the sector, from 1 to count
     * @param count    the number of sectors
     * @return the clockwise angle in degrees, more than {@code 360 * ROTATE_TURNS}
     */
    public static float targetAngle(int position, int count) {
        // Example: count 6, position 2 gives 360*5 + 360 - 1.5*60 = 2070.
        float sector = 360f / count;
        return 360f * ROTATE_TURNS + 360f - (position - 0.5f) * sector;
    }

    /**
     * The sector under the pointer when the wheel is turned by an angle:
     * {@code floor(((360 - angle mod 360) mod 360) / (360 / count)) + 1}.
     *
     * @param angle the clockwise angle of the wheel in degrees
     * @param count the number of sectors
     * @return the sector, from 1 to count
     */
    public static int positionAt(float angle, int count) {
        float sector = 360f / count;
        // The last +360 and % 360 keep the value in [0, 360) for negative angles too, because
        // Java's % keeps the sign of the dividend. Example: 2070 with count 6 gives 270, then
        // under = 90.
        float under = ((360f - angle % 360f) % 360f + 360f) % 360f;
        // Example: 90 / 60 = 1, so sector 2. The % count keeps a float quotient that rounds up to
        // count inside 1..count.
        return (int) (under / sector) % count + 1;
    }

    /**
     * The configuration of a wheel, built by chained setters.
     */
    public static class Builder {
        /** The picture of the whole wheel with its prizes. */
        private Bitmap mHuanImgRes;
        /** The kind of wheel; 2 is a wheel drawn by its picture, the only kind used. */
        private int mType;
        /** Number of sectors (prizes) on the wheel. */
        private int mTypeNum;

        public Builder() {
        }

        public Builder setmHuanImgRes(Bitmap mHuanImgRes) {
            this.mHuanImgRes = mHuanImgRes;
            return this;
        }

        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setmTypeNum(int mTypeNum) {
            this.mTypeNum = mTypeNum;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    /**
     * The "go" button: a red disc with "GO" on it and a pointer on top towards 12 o'clock.
     */
    private static class GoDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path pointer = new Path();

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            float size = Math.min(bounds.width(), bounds.height());
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            // Example: a 72dp button gives a disc radius of about 24.5dp, with the pointer tip
            // 36dp above the centre.
            float radius = size * 0.34f;
            paint.setColor(Color.parseColor("#FFE53935"));
            pointer.reset();
            // The tip touches the top edge of the bounds. The base lies 0.7 radius above the
            // centre, inside the disc, so the triangle joins the disc.
            pointer.moveTo(cx, cy - size / 2);
            pointer.lineTo(cx - radius * 0.45f, cy - radius * 0.7f);
            pointer.lineTo(cx + radius * 0.45f, cy - radius * 0.7f);
            pointer.close();
            canvas.drawPath(pointer, paint);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(radius * 0.7f);
            paint.setTextAlign(Paint.Align.CENTER);
            // Shifts the baseline by half of ascent plus descent, so the glyphs sit centred on cy
            // rather than resting on it.
            canvas.drawText("GO", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the disc and the pointer are painted; the corners stay see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
