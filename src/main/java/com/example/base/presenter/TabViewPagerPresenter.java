/*
 * Links a TabLayout to a ViewPager2 of fragments. The constructor fills tabs from the host's
 * titles and installs a FragmentStateAdapter that reads the host's fragment list whenever it is
 * called. It then attaches a TabLayoutMediator that labels each tab by its position in the titles
 * array. onTabReset rewrites the tabs afterwards, and setCurrent selects a page.
 */
package com.example.base.presenter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TabViewPagerPresenter {

    private TabViewPagerInterface viewPagerInterface;

    public TabViewPagerPresenter(TabViewPagerInterface viewPagerInterface) {
        this.viewPagerInterface = viewPagerInterface;
        init();
    }

    private void init() {
        // attach later clears these tabs and rebuilds them from the adapter's page count. The
        // titles array therefore needs at least as many entries as the fragment list, or the
        // mediator's title lookup goes out of range.
        viewPagerInterface.getTabLayout().removeAllTabs();
        for (int i = 0; i < viewPagerInterface.getTabs().length; i++) {
            TabLayout.Tab tab = viewPagerInterface.getTabLayout().newTab().setText(viewPagerInterface.getTabs()[i]);
            viewPagerInterface.getTabLayout().addTab(tab);
        }
        //设置适配器
        viewPagerInterface.getViewPager2().setSaveEnabled(false);
        // The page count and each page's fragment come from the host's list at call time; a
        // position outside that list makes get throw.
        viewPagerInterface.getViewPager2().setAdapter(new FragmentStateAdapter(viewPagerInterface.getFragmentActivity()) {
            @Override
            public Fragment createFragment(int position) {
                return viewPagerInterface.geFragmentList().get(position);
            }

            @Override
            public int getItemCount() {
                return viewPagerInterface.geFragmentList().size();
            }
        });
        //同步绑定tabLayout与viewPager
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> tab.setText(viewPagerInterface.getTabs()[position]);
        // Passing true makes the mediator rebuild the tabs whenever the adapter reports data
        // changes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(viewPagerInterface.getTabLayout(),//tab控件
                viewPagerInterface.getViewPager2(),//viewpager2控件
                true,//设置viewPager2与tab的状态同步切换
                tabConfigurationStrategy);//设置tab文本以及tab相关属性设置
        //绑定
        tabLayoutMediator.attach();
    }


    /**
     * Rebuilds the tabs directly from the given titles without touching the adapter, so the page
     * count still follows the fragment list.
     */
    public void onTabReset(String[] tabs) {
        viewPagerInterface.getTabLayout().removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = viewPagerInterface.getTabLayout().newTab().setText(tabs[i]);
            viewPagerInterface.getTabLayout().addTab(tab);
        }
    }

    /**
     * The single-argument call scrolls to the page with animation.
     */
    public void setCurrent(int position) {
        viewPagerInterface.getViewPager2().setCurrentItem(position);
    }
}
