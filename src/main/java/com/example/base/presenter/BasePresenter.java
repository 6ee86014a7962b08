/*
 * Gives presenters the host Activity and Context they draw on.
 */
package com.example.base.presenter;

import android.app.Activity;
import android.content.Context;

public interface BasePresenter {
    Activity getPresenterActivity();

    Context getPresenterContext();

}
