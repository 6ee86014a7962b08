package com.privaren.yxshop.view.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Callbacks of the prize wheel {@link com.privaren.yxshop.view.wheelsruflibrary.view.WheelSurfView}.
 */
public interface RotateListener {
    /**
     * The wheel has stopped.
     *
     * @param position the sector under the pointer, counted from 1
     * @param des      the text of that sector
     */
    void rotateEnd(int position, String des);

    /**
     * Called on every frame while the wheel turns; the animated value is the wheel's angle.
     */
    void rotating(ValueAnimator valueAnimator);

    /**
     * The "go" button was tapped; the listener decides the prize and then calls startRotate.
     */
    void rotateBefore(ImageView goImg);
}
