package com.example.base.helper.interfaces;

import java.io.InputStream;

/**
 * Result of one HTTP call, delivered by the loader on the main thread.
 */
public interface IHttpCallback {
    void onHttpSuccess(String response);

    /**
     * Overloaded with the String form, so a literal null argument needs a cast to compile.
     */
    void onHttpSuccess(InputStream inputStream);

    void onFailed(String response);
}
