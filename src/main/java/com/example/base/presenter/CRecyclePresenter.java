/*
 * Drives a paged RecyclerView inside a SmartRefreshLayout. init binds the layout manager and
 * adapter and turns load-more into a request for the next page index, and notifyData merges each
 * returned page into the adapter. When error display is on, an empty list or a failure hides the
 * refresh layout if nothing is loaded and adds an inflated error view to its parent. Tapping that
 * view removes it, shows a loading popup and reloads page 1. The popup and the error view are both
 * created on first use and reused afterwards.
 */
package com.example.base.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.base.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;

import java.util.List;
import java.util.Objects;

public class CRecyclePresenter {

    private CRecycleInterface cRecycleInterface;

    private LoadingPopupView loadingPopupView;

    /**
     * Off by default; while off, setErrorView only dismisses the popup and ends load-more.
     */
    private boolean isShowErrorView = false;

    public CRecyclePresenter(CRecycleInterface cRecycleInterface) {
        this.cRecycleInterface = cRecycleInterface;
        init();
    }

    public void setShowErrorView(boolean showErrorView) {
        isShowErrorView = showErrorView;
    }

    /**
     * Runs from the constructor. The cast on the item animator throws if the RecyclerView has none
     * or one that is not a SimpleItemAnimator.
     */
    public void init() {
        cRecycleInterface.getRecycleView().setLayoutManager(cRecycleInterface.getRecycleLayoutManager());
        cRecycleInterface.getRecycleView().setAdapter(cRecycleInterface.getCRecycleAdapter());
        cRecycleInterface.getSmartRefreshView().setRefreshFooter(new BallPulseFooter(cRecycleInterface.getPresenterContext()));
        // With pull-to-refresh off, page 1 is reloaded only through onDataResume or a tap on the
        // error view.
        cRecycleInterface.getSmartRefreshView().setEnableRefresh(false);//禁用下拉刷新
        cRecycleInterface.getSmartRefreshView().setDisableContentWhenLoading(false);
        //启用加载更多
        cRecycleInterface.getSmartRefreshView().setOnLoadMoreListener(refreshLayout -> getDataChange());
        //禁止局部刷新按钮的闪烁效果
        ((SimpleItemAnimator) Objects.requireNonNull(cRecycleInterface.getRecycleView().getItemAnimator())).setSupportsChangeAnimations(false);
    }

    /**
     * Rebinds whatever layout manager and adapter the interface returns now, so a host that swaps
     * either one can call this.
     */
    public void onRecycleReset() {
        cRecycleInterface.getRecycleView().setLayoutManager(cRecycleInterface.getRecycleLayoutManager());
        cRecycleInterface.getRecycleView().setAdapter(cRecycleInterface.getCRecycleAdapter());
    }

    /**
     * The load-more footer is finished even when error display is off, so the spinner always stops
     * on failure.
     */
    public void setErrorView(String err) {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
        }
        cRecycleInterface.getSmartRefreshView().finishLoadMore();
        if (isShowErrorView) {
            View viewParent = (View) cRecycleInterface.getSmartRefreshView().getParent();
            // The refresh layout is hidden only when the list is empty, so a failure on a later
            // page leaves the loaded items on screen.
            if (cRecycleInterface.getCRecycleAdapter().getItemCount() < 1) {
                cRecycleInterface.getSmartRefreshView().setVisibility(View.GONE);
            }
            if (viewParent != null) {
                // Inflated once with a null root; its click handler captures the parent seen on
                // this first call.
                if (errorView == null) {
                    errorView = LayoutInflater.from(cRecycleInterface.getPresenterContext()).inflate(R.layout.layout_recycle_error, null);
                    errorView.setOnClickListener(v -> onErrorListener(viewParent));
                }
                TextView errorTxt = errorView.findViewById(R.id.recycle_error_txt);
                errorTxt.setText(err);
                // With items already on screen, or the error view already shown, only the text is
                // updated and the view is not added again.
                if (cRecycleInterface.getCRecycleAdapter().getItemCount() < 1 && errorView.getParent() == null) {
                    // Only LinearLayout, LinearLayoutCompat and RelativeLayout parents receive the
                    // view; with any other parent type it stays detached.
                    if (viewParent instanceof LinearLayout) {
                        ((LinearLayout) viewParent).addView(errorView);
                    } else if (viewParent instanceof LinearLayoutCompat) {
                        ((LinearLayoutCompat) viewParent).addView(errorView);
                    } else if (viewParent instanceof RelativeLayout) {
                        ((RelativeLayout) viewParent).addView(errorView);
                    }
                }
            }
        }
    }

    /**
     * Stays null until the first error is shown with error display on; onDataResume checks it to
     * choose the error-click path.
     */
    private View errorView;

    /**
     * Shows the refresh layout again, detaches the error view, shows the loading popup and
     * requests page 1. notifyData or setErrorView dismisses the popup later.
     */
    private void onErrorListener(View viewParent) {
        cRecycleInterface.getSmartRefreshView().setVisibility(View.VISIBLE);
        if (viewParent instanceof LinearLayout) {
            ((LinearLayout) viewParent).removeView(errorView);
        } else if (viewParent instanceof LinearLayoutCompat) {
            ((LinearLayoutCompat) viewParent).removeView(errorView);
        } else if (viewParent instanceof RelativeLayout) {
            ((RelativeLayout) viewParent).removeView(errorView);
        }

        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(cRecycleInterface.getPresenterContext())
                    .hasShadowBg(false).asLoading();
        }
        if (!loadingPopupView.isShow()) {
            loadingPopupView.show();
        }
        cRecycleInterface.getDataList(1);
    }

    /**
     * For example, with a page size of 10, 20 items give page 1 + 2 = 3, and 25 items give 1 + 2 +
     * 1 = 4. An empty adapter gives page 1. The page size must be positive, or the division
     * throws.
     */
    private void getDataChange() {
        int index;
        int count = cRecycleInterface.getCRecycleAdapter().getItemCount();
        if (count > 0) {
            index = 1 + count / cRecycleInterface.getPageSize();
            if (count % cRecycleInterface.getPageSize() != 0) {
                index++;
            }
        } else {
            index = 1;
        }
        cRecycleInterface.getDataList(index);
    }

    /**
     * Once an error view exists, resuming goes through the error-click path, so the view is
     * removed and the popup shown before page 1 loads.
     */
    public void onDataResume() {
        if (isShowErrorView && errorView != null) {
            View viewParent = (View) cRecycleInterface.getSmartRefreshView().getParent();
            onErrorListener(viewParent);
        } else {
            cRecycleInterface.getDataList(1);
        }
    }

    /**
     * Index 1 replaces the adapter contents, and any other index appends.
     */
    public <T> void notifyData(List<T> list, int index) {
        if (index == 1) {
            cRecycleInterface.getCRecycleAdapter().upDataNotifyAll(list);
        } else {
            cRecycleInterface.getCRecycleAdapter().addDataNotifyItem(list);
        }
        // An empty list here leads to setErrorView, which dismisses the popup and finishes
        // load-more itself; that is why this branch returns early.
        if (isShowErrorView) {
            if (cRecycleInterface.getCRecycleAdapter().getItemCount() < 1) {
                setErrorView("暂无数据\n点击重新加载");
                return;
            }
        }
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
        }
        cRecycleInterface.getSmartRefreshView().finishLoadMore();
    }


}
