/*
 * Stand-in for the BadgeView library (q.rorbin.badgeview) by qstumn, which no registry here serves.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a red badge with a text over the top right corner of the view it is bound to (in that
 * view's overlay).
 */
public class QBadgeView implements Badge {

    private final DisplayMetrics mMetrics;
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private String mText;
    private boolean mExact = true;
    private int mTextColor = Color.WHITE;

    public QBadgeView(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    /** Shows the badge over the given view. */
    public Badge bindTarget(View target) {
        mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(mDrawable);
        target.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                mDrawable.setBounds(0, 0, right - left, bottom - top));
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextColor = color;
        mDrawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        mText = text;
        mDrawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setExactMode(boolean exact) {
        mExact = exact;
        mDrawable.invalidateSelf();
        return this;
    }

    /** The text as shown, or null when the badge is hidden. */
    private String shownText() {
        if (TextUtils.isEmpty(mText)) {
            return null;
        }
        if (!mExact && TextUtils.isDigitsOnly(mText) && mText.length() > 2) {
            return "99+";
        }
        return mText;
    }

    private class BadgeDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            String text = shownText();
            if (text == null) {
                return;
            }
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, mMetrics));
            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mMetrics);
            float height = mPaint.getFontSpacing() + padding;
            float width = Math.max(height, mPaint.measureText(text) + 2 * padding);
            float right = getBounds().right - padding;
            float top = getBounds().top + padding;
            RectF rect = new RectF(right - width, top, right, top + height);
            mPaint.setColor(0xFFE84E40);
            canvas.drawRoundRect(rect, height / 2, height / 2, mPaint);
            mPaint.setColor(mTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            canvas.drawText(text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
