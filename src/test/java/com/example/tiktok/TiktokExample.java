package com.example.tiktok;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.danikula.videocache.HttpProxyCacheServer;
import com.example.base.BaseConfig;
import com.example.tiktok.cache.ProxyVideoCacheManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import testsupport.Await;
import testsupport.LocalVideos;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The video feed example (README "Video feed example"), a demonstration rather than a test: makes four small
 * videos under target/videos, points KEY_FILE_IP at them, opens TiktokExampleActivity, prints
 * what the feed holds and plays, swipes to the next page and prints what plays then. Its name
 * does not end in Test, so `mvn test` leaves it out; `-Dtest=TiktokExample` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class TiktokExample {

    @Test
    public void run() throws IOException {
        File dir = LocalVideos.make(new File("target/videos").getAbsoluteFile(), 4);
        // A file: URL of the folder ending in "/". The activity parses it back to a path and lists
        // its files.
        String fileIp = Uri.fromFile(dir) + "/";
        // This must be stored before the activity is built, because the presenter asks for page 1
        // while the activity is being set up.
        MMKV.defaultMMKV().encode(BaseConfig.KEY_FILE_IP, fileIp);
        TiktokExampleActivity activity = Robolectric.buildActivity(TiktokExampleActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.tiktok_view_pager);
        HttpProxyCacheServer cache = ProxyVideoCacheManager.getProxy(activity);

        Await.until("the first video", () -> playingVideo(pager, 0) != null);
        System.out.println("KEY_FILE_IP " + fileIp);
        System.out.println("feed of " + activity.getTiktokAdapter().getItemCount() + " videos:");
        for (TiktokBean bean : activity.getTiktokAdapter().getDataLists()) {
            // The proxy URL is printed only once the preload has the whole video in the cache.
            Await.until("the preload of " + bean.getTitle(), () -> cache.isCached(bean.getVideoPlayUrl()));
            System.out.println("  " + bean.getTitle() + "  preloaded: " + cache.getProxyUrl(bean.getVideoPlayUrl()));
        }
        System.out.println("page " + pager.getCurrentItem() + " plays " + url(playingVideo(pager, 0)));

        swipe(pager);
        Await.until("the second video", () -> playingVideo(pager, 1) != null);
        System.out.println("after a swipe up: page " + pager.getCurrentItem() + " plays " + url(playingVideo(pager, 1)));
    }

    /** The player, when it is playing in the page of the position. */
    static VideoView playingVideo(ViewPager2 pager, int position) {
        // ViewPager2's only child is the RecyclerView that holds its pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            BaseTiktokAdapter.ViewHolder holder = (BaseTiktokAdapter.ViewHolder) pages.getChildAt(i).getTag();
            // The player is looked for as the container's first child of each page's holder.
            View video = holder.mPlayerContainer.getChildAt(0);
            // A player that is attached but not playing does not count, so this returns null until
            // playback starts.
            if (holder.mPosition == position && video instanceof VideoView && ((VideoView) video).isPlaying()) {
                return (VideoView) video;
            }
        }
        return null;
    }

    static String url(VideoView video) {
        // The played URL is read by reflection from the player's mUrl field.
        return ReflectionHelpers.getField(video, "mUrl");
    }

    /** Drags the feed up by more than half a page and lets it settle, as a user's swipe. */
    static void swipe(ViewPager2 pager) {
        pager.beginFakeDrag();
        // A negative offset drags toward the next page. 0.6 of the height passes the halfway
        // point, so the pager settles on the next page instead of snapping back.
        pager.fakeDragBy(-pager.getHeight() * 0.6f);
        pager.endFakeDrag();
        // Gives the settle animation and the next player's start time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
