package com.example.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the fragments: inflates the fragment's view binding into mViewBind, then runs
 * initImmersionBar and initView once the view exists, before the fragment resumes.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB mViewBind;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stays null until the fragment is attached, so startActivity(cls...) needs an attached
        // fragment.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false, because the fragment manager adds the returned root to container itself.
        mViewBind = getViewBinding(inflater, container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar is set before initView, so initView sees the bar already in place.
        initImmersionBar();
        initView();
    }

    /**
     * A tab shown again (FragmentTransaction.show) sets its status bar again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on being shown; a hidden tab leaves the bar to the tab now showing.
        if (!hidden) {
            initImmersionBar();
        }
    }

    /**
     * The fragment's binding; the view is added to container by the fragment manager, so
     * attachToRoot is false.
     */
    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    /**
     * Runs once the view exists, before onResume.
     */
    protected abstract void initView();

    /**
     * Status bar of the fragment; by default it leaves the host activity's status bar as it is.
     * Tab fragments override it with ImmersionBar.with(this).
     */
    public void initImmersionBar() {
    }

    /**
     * Height of the status bar in px.
     */
    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    public void start(Intent intent) {
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached to
        // a host.
        startActivity(intent);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Opens cls with one int extra.
     */
    public void startActivity(Class<?> cls, String key, int value) {
        // The extra is an int; the opened screen must read it with getIntExtra, not
        // getStringExtra.
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * Opens cls with one String extra.
     */
    public void startActivity(Class<?> cls, String key, String value) {
        // The extra is a String, unlike the int overload above; read it with getStringExtra.
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
