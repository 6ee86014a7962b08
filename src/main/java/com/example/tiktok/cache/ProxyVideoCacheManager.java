/*
 * Lazily creates a single HttpProxyCacheServer and hands that same instance to every later caller.
 */
package com.example.tiktok.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The one video cache of the app.
 */
public class ProxyVideoCacheManager {

    private static HttpProxyCacheServer sProxy;

    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (sProxy == null) {
            // Built from the application context, so the server keeps no Activity alive.
            sProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sProxy;
    }
}
