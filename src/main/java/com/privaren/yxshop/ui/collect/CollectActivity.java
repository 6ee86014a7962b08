/*
 * Hosts the collection screen with three tabs, artists, works and footprints, each backed by a
 * fragment. It reuses the order screen's layout binding for its toolbar, TabLayout and ViewPager2.
 * It passes itself to TabViewPagerPresenter, which reads the tab titles, fragments and views
 * through the interface methods.
 */
package com.privaren.yxshop.ui.collect;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.base.presenter.TabViewPagerInterface;
import com.example.base.presenter.TabViewPagerPresenter;
import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.databinding.ActivityOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<ActivityOrderBinding> implements TabViewPagerInterface {

    /**
     * Titles line up by index with the fragments in geFragmentList, so both must keep the same
     * order.
     */
    private final String[] tabs = new String[]{"艺术家", "作品", "足迹"};
    private List<Fragment> tabFragmentList;

    @Override
    protected ActivityOrderBinding getViewBinding() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.appToolbar.setTitle("我的私藏");
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // The presenter instance is not kept; the activity only needs to pass itself in.
        new TabViewPagerPresenter(this);
    }

    @Override
    public List<Fragment> geFragmentList() {
        // The list is built once and cached, so repeated calls return the same three fragment
        // instances.
        if (tabFragmentList == null) {
            tabFragmentList = new ArrayList<>();
            tabFragmentList.add(new ArtistFragment());
            tabFragmentList.add(new ArtworkFragment());
            tabFragmentList.add(new FootprintFragment());
        }
        return tabFragmentList;
    }

    @Override
    public String[] getTabs() {
        return tabs;
    }

    @Override
    public TabLayout getTabLayout() {
        return mViewBind.orderTab;
    }

    @Override
    public ViewPager2 getViewPager2() {
        return mViewBind.viewpager;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }
}
