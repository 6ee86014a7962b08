/*
 * Writes four local videos and stores their folder's file: URL under KEY_FILE_IP, so that
 * TiktokExampleActivity lists them. The test checks that page 0 plays and that the other videos
 * are preloaded into the proxy cache. After a swipe, page 1 must play from the cache's proxy URL
 * and page 0 must stop.
 */
package com.example.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.danikula.videocache.HttpProxyCacheServer;
import com.example.base.BaseConfig;
import com.example.tiktok.cache.ProxyVideoCacheManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import testsupport.Await;
import testsupport.LocalVideos;

/** The video feed, hosted as TiktokExampleActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class TiktokTest {

    @Test
    public void aSwipePlaysTheNextVideoFromItsPreloadedCopy() throws IOException {
        File dir = LocalVideos.make(new File(RuntimeEnvironment.getApplication().getFilesDir(), "videos"), 4);
        // The cache keys checked below are this URL plus a file name, so the trailing slash is
        // part of each key.
        String fileIp = Uri.fromFile(dir) + "/";
        MMKV.defaultMMKV().encode(BaseConfig.KEY_FILE_IP, fileIp);
        TiktokExampleActivity activity = Robolectric.buildActivity(TiktokExampleActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.tiktok_view_pager);
        HttpProxyCacheServer cache = ProxyVideoCacheManager.getProxy(activity);

        Await.until("the first video playing", () -> TiktokExample.playingVideo(pager, 0) != null);
        // Four files at ten a page fit in page 1, so the single first request fills the whole
        // feed.
        assertEquals(4, activity.getTiktokAdapter().getItemCount());
        // The pages around the one on screen are bound, and binding preloads their videos.
        Await.until("the neighbours preloaded", () -> cache.isCached(fileIp + "2.y4m")
                && cache.isCached(fileIp + "3.y4m") && cache.isCached(fileIp + "4.y4m"));

        TiktokExample.swipe(pager);
        Await.until("the second video playing", () -> TiktokExample.playingVideo(pager, 1) != null);
        assertEquals(1, pager.getCurrentItem());
        // playingVideo only returns a player that is playing, so null here means page 0's video
        // stopped after the swipe.
        assertEquals(null, TiktokExample.playingVideo(pager, 0));
        // It plays the cached copy, not the original file.
        String played = TiktokExample.url(TiktokExample.playingVideo(pager, 1));
        // Position 1 holds the second file by sorted name, 2.y4m. Its player's mUrl must be the
        // proxy URL the cache gives for that file.
        assertEquals(cache.getProxyUrl(fileIp + "2.y4m"), played);
        assertNotEquals(fileIp + "2.y4m", played);
    }
}
