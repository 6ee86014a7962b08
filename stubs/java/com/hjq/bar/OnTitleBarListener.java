/*
 * Stand-in for the TitleBar library (com.hjq.bar) by getActivity, which no registry here serves.
 */
package com.hjq.bar;

/**
 * Taps on the parts of a {@link TitleBar}. Callers override only the parts they handle.
 */
public interface OnTitleBarListener {

    /** The left part (back arrow or left text) was tapped. */
    default void onLeftClick(TitleBar titleBar) {
    }

    /** The title in the middle was tapped. */
    default void onTitleClick(TitleBar titleBar) {
    }

    /** The right part was tapped. */
    default void onRightClick(TitleBar titleBar) {
    }
}
