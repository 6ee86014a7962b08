/*
 * Stand-in for the BadgeView library (q.rorbin.badgeview) by qstumn, which no registry here serves.
 */
package q.rorbin.badgeview;

/**
 * A small badge with a text, drawn over the top right corner of a view.
 */
public interface Badge {

    Badge setBadgeTextColor(int color);

    /** A null or empty text hides the badge. */
    Badge setBadgeText(String text);

    /** When false, a number above 99 is shown as "99+". */
    Badge setExactMode(boolean exact);
}
