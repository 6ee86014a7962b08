package com.example.base.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup whose content is a view binding: the binding is made and added before the first
 * show, then initPopup wires it up.
 */
public abstract class ZBottomPopupView<VB extends ViewBinding> extends BottomPopupView {
    protected VB mViewBind;

    public ZBottomPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The popup's binding; called once, before the first show.
     */
    protected abstract VB getViewBinding();

    /**
     * Runs once mViewBind is in place.
     */
    protected abstract void initPopup();

    @Override
    protected void addInnerContent() {
        // Runs once before the first show; mViewBind is null before then.
        mViewBind = getViewBinding();
        // WRAP_CONTENT height keeps the popup only as tall as its content.
        bottomPopupContainer.addView(mViewBind.getRoot(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // After super.onCreate, by which time addInnerContent has set mViewBind.
        initPopup();
    }
}
