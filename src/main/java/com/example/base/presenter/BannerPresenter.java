/*
 * Sets up the Banner widget that the host supplies. The constructor creates an empty list and an
 * adapter over it, then sets the indicator, auto-looping and scale-in page transformer. notifyData
 * later refills that same list and passes it to the banner, and setOnBannerListener forwards click
 * handling straight to the widget.
 */
package com.example.base.presenter;

import com.example.base.ui.banner.BaseBannerAdapter;
import com.example.base.ui.banner.BaseBannerBean;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerPresenter {

    private BannerInterface bannerInterface;

    /**
     * This single list instance is created in init and reused; notifyData clears and refills it
     * rather than swapping it for a new list.
     */
    private ArrayList<BaseBannerBean> objects;

    private BaseBannerAdapter baseBannerAdapter;

    public BannerPresenter(BannerInterface bannerInterface) {
        this.bannerInterface = bannerInterface;
        init();
    }

    /**
     * The adapter keeps its own copy of the list, so notifyData hands the refilled objects to the
     * banner.
     */
    public void init() {
        objects = new ArrayList<>();
        baseBannerAdapter = new BaseBannerAdapter(objects);
        bannerInterface.getBanner().setAdapter(baseBannerAdapter, false);
        // The loop and scroll times are handed to the banner library as given; the indicator
        // spacing is converted from 4 dp to pixels for the current screen.
        bannerInterface.getBanner().setIndicator(new RectangleIndicator(bannerInterface.getPresenterContext()))
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorRadius(30)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .isAutoLoop(true)
                .setLoopTime(3000)
                .setScrollTime(800);
        //设置切换动画
        bannerInterface.getBanner().setPageTransformer(new ScaleInTransformer());//缩放效果
    }

    public void setOnBannerListener(OnBannerListener onBannerListener) {
        bannerInterface.getBanner().setOnBannerListener(onBannerListener);
    }

    public void notifyData(List<BaseBannerBean> list) {
        // Clearing first means entries from earlier calls never pile up. An empty list leaves the
        // banner with no items, and a null list makes addAll throw.
        objects.clear();
        objects.addAll(list);
        bannerInterface.getBanner().setDatas(objects);
    }


}
