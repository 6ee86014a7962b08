package com.example.base.helper.tool;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on a given looper; the HTTP loader posts its callbacks to the main thread with it.
 */
public class XHandler extends Handler {
    /**
     * The looper fixes the thread messages run on; Looper.getMainLooper() gives the main thread.
     */
    public XHandler(Looper looper) {
        super(looper);
    }
}
