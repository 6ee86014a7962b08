/*
 * Hosts the order list as five tabs over a ViewPager2, each page an OrderFragment built with a
 * status code. The titles in tabs and the fragments in tabFragmentList share positions, so the
 * title at index i labels the fragment at index i. TabLayoutMediator links the tab bar to the
 * pager, and the page index from ORDER_SELECT_PAGE is shown first.
 */
package com.privaren.yxshop.ui.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.databinding.ActivityOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    /**
     * Labels for all, awaiting payment, awaiting shipment, awaiting receipt and completed; their
     * order must match the fragments added below.
     */
    private final String[] tabs = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    private List<Fragment> tabFragmentList = new ArrayList<Fragment>();
    private int selectPage;

    /**
     * Intent key for the tab index to open on; defaults to 0.
     */
    public static String ORDER_SELECT_PAGE = "order_page";

    @Override
    protected ActivityOrderBinding getViewBinding() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        selectPage = getIntent().getIntExtra(ORDER_SELECT_PAGE, 0);
        mViewBind.appToolbar.setTitle("我的订单");
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        mViewBind.orderTab.clearFocus();
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = mViewBind.orderTab.newTab().setText(tabs[i]);
            mViewBind.orderTab.addTab(tab);
        }
        // Status codes per tab in title order; "12", "2" and "3" are the codes
        // OrderDetailsActivity shows as awaiting payment, waiting for pickup and shipped.
        tabFragmentList.add(OrderFragment.newInstance("0"));
        tabFragmentList.add(OrderFragment.newInstance("12"));
        tabFragmentList.add(OrderFragment.newInstance("2"));
        tabFragmentList.add(OrderFragment.newInstance("3"));
        tabFragmentList.add(OrderFragment.newInstance("4"));
        // Keeps the ViewPager2 from saving and restoring its own state, so its pages come from
        // this list after the activity is recreated.
        mViewBind.viewpager.setSaveEnabled(false);
        mViewBind.viewpager.setAdapter(new FragmentStateAdapter(OrderActivity.this) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance at that position instead of creating a new
                // fragment.
                return tabFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragmentList.size();
            }
        });
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> tab.setText(tabs[position]);
        // Passing true makes the mediator re-sync the tabs when the adapter's data changes; the
        // strategy titles each tab from tabs[position].
        new TabLayoutMediator(mViewBind.orderTab, mViewBind.viewpager, true, strategy).attach();
        // ViewPager2 clamps the index into the 0 to 4 range of the five pages.
        mViewBind.viewpager.setCurrentItem(selectPage);
    }
}
