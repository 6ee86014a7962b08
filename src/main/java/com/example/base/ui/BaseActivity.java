package com.example.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.base.tools.XActivityStack;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the screens: inflates the screen's view binding into mViewBind, sets up the status bar,
 * then hands over to init. Every screen is kept in XActivityStack while it lives.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB mViewBind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before init runs, so a screen that init finishes is still on the stack and removed
        // in onDestroy.
        XActivityStack.getInstance().addActivity(this);
        mViewBind = getViewBinding();
        // getViewBinding must return a binding; its root becomes the screen's whole content view.
        setContentView(mViewBind.getRoot());
        initImmersionBar();
        // Called last, so init can rely on mViewBind and the status bar being set.
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy; after finishActivity it is already gone, which does no
        // harm.
        XActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The screen's binding, inflated with getLayoutInflater().
     */
    protected abstract VB getViewBinding();

    /**
     * Runs once the content view and status bar are set; gets the real saved state.
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * Status bar of the screen: content below it, dark icons. Screens override it for their own.
     */
    protected void initImmersionBar() {
        // 0.2f is the darkening ImmersionBar uses where dark status bar icons are not supported.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
    }

    public void start(Intent intent) {
        startActivity(intent);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Opens cls with one String extra.
     */
    public void startActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * Closes the soft keyboard that the view's window shows.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard whether it was opened explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
