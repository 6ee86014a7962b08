/*
 * Stand-in for the old support library's android.support.v4.graphics.ColorUtils, which
 * refresh-footer-ball 2.1.1 (BallPulseFooter.setPrimaryColors) still names; it hands over to
 * androidx.core.
 */
package android.support.v4.graphics;

/**
 * Colour helpers.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour of foreground drawn over background. */
    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
