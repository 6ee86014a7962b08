package com.example.tiktok.cache;

import com.danikula.videocache.HttpProxyCacheServer;

import java.util.concurrent.ExecutorService;

import xyz.doikki.videoplayer.util.L;

/**
 * Fetches one video into the cache ahead of its page being played.
 */
public class PreloadTask implements Runnable {

    /**
     * All three fields must be set before run(). A null mCacheServer throws there.
     */
    public String mRawUrl;
    public int mPosition;
    public HttpProxyCacheServer mCacheServer;

    @Override
    public void run() {
        L.i("preload position: " + mPosition + "  url: " + mRawUrl);
        // Asking for a video that isn't cached yet makes the cache server download it.
        if (!mCacheServer.isCached(mRawUrl)) {
            // The proxy url that comes back is not used. Only the caching it triggers matters.
            mCacheServer.getProxyUrl(mRawUrl);
        }
    }

    /**
     * The task runs on the given executor, not on the caller's thread.
     */
    public void executeOn(ExecutorService executorService) {
        executorService.execute(this);
    }
}
