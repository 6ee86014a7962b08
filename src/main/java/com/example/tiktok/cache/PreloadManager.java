/*
 * Preloads videos into a local cache through a shared HttpProxyCacheServer and a bounded thread
 * pool, and decides which URL a player should use. Callers get the single instance from
 * getInstance, queue work with addPreloadTask, and ask getPlayUrl for a playable address. Both of
 * those go through isPreloaded, which first deletes any partial temp file for the URL and then
 * asks the proxy whether the URL is fully cached. removeAllPreloadTask replaces the executor and
 * its queue, so tasks added afterwards run on the new pool.
 */
package com.example.tiktok.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.util.L;

/**
 * 预加载管理器
 * 利用线程池加载数据
 */
public class PreloadManager {

    /**
     * Created lazily and only once, by getInstance.
     */
    private static PreloadManager sPreloadManager;
    private HttpProxyCacheServer mHttpProxyCacheServer;
    private ExecutorService mExecutorService;
    private BlockingQueue<Runnable> queue;
    private RejectedExecutionHandler policy;

    private PreloadManager(final Context context) {
        //初始文件缓存代理
        mHttpProxyCacheServer = ProxyVideoCacheManager.getProxy(context);
        //阻塞队列
        queue = new ArrayBlockingQueue<>(52);
        //丢弃旧任务，同时把新任务添加到阻塞队列中
        policy = new ThreadPoolExecutor.DiscardOldestPolicy();

        // Three core threads run tasks, and the queue holds up to 52 more; extra threads, up to
        // five, start only when the queue is full. With five tasks running and 52 queued, the 58th
        // pending task makes the oldest queued one be dropped. A keep-alive of 0 lets the extra
        // threads exit as soon as they are idle.
        mExecutorService = new ThreadPoolExecutor(3, 5, 0, TimeUnit.SECONDS, queue, policy);
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    // The application context is passed so that the singleton does not hold on to
                    // the caller's activity.
                    sPreloadManager = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * 添加预加载任务
     *
     * @param rawUrl 播放地址
     */
    public void addPreloadTask(String rawUrl, int position) {
        // URLs that are already fully cached get no task.
        if (isPreloaded(rawUrl)) {
            return;
        }
        PreloadTask task = new PreloadTask();
        L.i("addPreloadTask: " + "mRawUrl  " + rawUrl);
        task.mRawUrl = rawUrl;
        task.mPosition = position;
        task.mCacheServer = mHttpProxyCacheServer;
        L.i("addPreloadTask: " + position);
        task.executeOn(mExecutorService);
    }

    /**
     * 移除所有预加载任务
     * 同时清空任务队列
     */
    public void removeAllPreloadTask() {
        // shutdownNow interrupts running tasks and drops the queued ones. A shut-down executor
        // rejects any new work, so a fresh queue and pool with the same sizes and policy are
        // built.
        mExecutorService.shutdownNow();
        queue = new ArrayBlockingQueue<>(52);
        mExecutorService = new ThreadPoolExecutor(3, 5, 0, TimeUnit.SECONDS, queue, policy);
    }

    /**
     * 判断该视频是否已经预加载过
     *
     * @param rawUrl 播放地址
     */
    private boolean isPreloaded(String rawUrl) {
        //临时缓存
        File file = mHttpProxyCacheServer.getTempCacheFile(rawUrl);
        // When a partial download is left over, it is deleted here, so each check can change what
        // is on disk.
        if (file.exists()) {
            L.d("isPreloaded：tempCacheFile delete " + file.delete());
        }
        //判断是否缓存
        L.d("isPreloaded：" + mHttpProxyCacheServer.isCached(rawUrl));
        return mHttpProxyCacheServer.isCached(rawUrl);
    }

    /**
     * 获取播放地址
     *
     * @param mOriginUrl 初始播放地址
     */
    public String getPlayUrl(String mOriginUrl) {
        // A fully cached URL comes back as the proxy's local address; an uncached one is returned
        // unchanged and plays from the network.
        if (isPreloaded(mOriginUrl)) {
            return mHttpProxyCacheServer.getProxyUrl(mOriginUrl);
        }
        return mOriginUrl;
    }

}
