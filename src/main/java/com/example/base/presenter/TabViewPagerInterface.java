/*
 * Gives a tab presenter its tab titles, the TabLayout and ViewPager2 it links, the hosting
 * FragmentActivity and the fragment shown on each page.
 */
package com.example.base.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public interface TabViewPagerInterface{
    String[] getTabs();

    TabLayout getTabLayout();

    ViewPager2 getViewPager2();

    FragmentActivity getFragmentActivity();

    List<Fragment> geFragmentList();
}
