package com.privaren.yxshop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privaren.yxshop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter menu: a row of tabs, and under it the popup view of the open tab. Tapping a tab opens
 * its popup (closing any other); tapping the open tab again closes it.
 */
public class DropDownMenu extends LinearLayout {
    /** The row of tab texts. */
    private final LinearLayout tabMenuView;
    /** Holds the popup views; shown only while a tab is open. */
    private final FrameLayout popupMenuViews;
    /**
     * Tab i and child i of popupMenuViews belong together; closeMenu and switchMenu rely on this.
     */
    private final List<TextView> tabs = new ArrayList<>();
    /** Index of the open tab, -1 when the menu is closed. */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        addView(popupMenuViews, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one tab for each text, with the popup view at the same index; the menu starts closed.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
        // Closes first while the old tabs still exist, because closeMenu indexes tabs by
        // currentTabPosition.
        closeMenu();
        tabMenuView.removeAllViews();
        popupMenuViews.removeAllViews();
        tabs.clear();
        // 12 dp in pixels, e.g. 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // popupViews needs at least as many entries as tabTexts, or get(i) throws; extra views are
        // ignored.
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(ContextCompat.getColor(getContext(), R.color.gray23));
            tab.setPadding(0, padding, 0, padding);
            final int position = i;
            tab.setOnClickListener(v -> switchMenu(position));
            // Width 0 with weight 1 makes the tabs share the row equally.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);

            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            // A view that still has a parent cannot be added. Calling this again with the same
            // views works, because removeAllViews detached them.
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Sets the text of the open tab, e.g. to the choice just made in its popup.
     */
    public void setTabText(String text) {
        // Does nothing while the menu is closed.
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setText(text);
        }
    }

    /**
     * Hides the open popup.
     */
    public void closeMenu() {
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setTextColor(ContextCompat.getColor(getContext(), R.color.gray23));
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    /**
     * Opens the popup of the tapped tab, or closes it when that tab is already open.
     */
    private void switchMenu(int position) {
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        // Closes any other tab first, so only one popup is visible and the old tab gets its plain
        // colour back.
        closeMenu();
        currentTabPosition = position;
        tabs.get(position).setTextColor(ContextCompat.getColor(getContext(), R.color.C19278));
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
    }
}
