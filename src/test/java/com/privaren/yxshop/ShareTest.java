/*
 * Covers the share popup on the artwork, product and artist pages, each built directly with
 * Robolectric against the backend started before every test. The WeChat test first checks the
 * toast when no WeChat package is installed, then plays WeChat's answers with answerFromWeChat,
 * which sends them over the SDK channel and returns the toast that the entry activity shows. The
 * copy-link test reads each page's link back from the system clipboard with clipboard().
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.privaren.yxshop.ui.artwork.ArtistDetailsActivity;
import com.privaren.yxshop.ui.shop.ArtworkDetailActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;
import com.privaren.yxshop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;
import testsupport.Await;
import testsupport.Screens;

/** Sharing the artwork, product and artist pages: WeChat through its SDK, or the link copied. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void setUp() {
        // Every test needs the backend running before any screen loads its data.
        BackendServer.start();
    }

    @Test
    public void artworkIsSharedToWeChatWhichThisHostLacksAndWeChatsAnswerComesBackThroughItsEntry() {
        ArtworkDetailActivity artwork = Robolectric.buildActivity(ArtworkDetailActivity.class,
                new Intent().putExtra(ArtworkDetailActivity.SHOP_ID, "1001")).setup().get();
        // The share content depends on the loaded artwork, so the test waits for its title first.
        Await.until("the artwork", () -> ((TextView) artwork.findViewById(R.id.shop_detail_title)).getText().toString().equals("春山图"));
        Screens.tap(artwork.findViewById(R.id.title_bar), "分享");
        Screens.popup().findViewById(com.example.payment.R.id.layout_share_wechat).performClick();
        // No WeChat package is installed in this test, so the SDK's check fails and the app shows
        // this toast.
        assertEquals("未安装微信或者微信版本过低", Screens.toast());

        // WeChat answers through <package>.wxapi.WXEntryActivity, sent over its SDK's channel.
        assertEquals("分享成功", answerFromWeChat(0));
        Screens.tap(artwork.findViewById(R.id.title_bar), "分享");
        Screens.popup().findViewById(com.example.payment.R.id.layout_share_friend).performClick();
        assertEquals("分享取消", answerFromWeChat(SendMessageToWX.Resp.ErrCode.ERR_USER_CANCEL));
    }

    @Test
    public void copyLinkPutsEachPagesLinkOnTheClipboard() {
        ArtworkDetailActivity artwork = Robolectric.buildActivity(ArtworkDetailActivity.class,
                new Intent().putExtra(ArtworkDetailActivity.SHOP_ID, "1001")).setup().get();
        Screens.tap(artwork.findViewById(R.id.title_bar), "分享");
        Screens.popup().findViewById(com.example.payment.R.id.layout_share_link).performClick();
        assertEquals("链接已复制", Screens.toast());
        // Each page's link is built from its page and the id in its intent, e.g. artwork 1001
        // gives id=1001.
        assertEquals("http://www.artshop.example/mobile/shopping_show.html?id=1001", clipboard());

        ShopDetailActivity product = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra(ShopDetailActivity.SHOP_ID, "2001")).setup().get();
        Screens.tap(product.findViewById(R.id.title_bar), "分享");
        Screens.popup().findViewById(com.example.payment.R.id.layout_share_link).performClick();
        assertEquals("http://www.mall.example/mobile/shopping_show.html?id=2001", clipboard());

        ArtistDetailsActivity artist = Robolectric.buildActivity(ArtistDetailsActivity.class,
                new Intent().putExtra("artistId", "3")).setup().get();
        // The share button is tapped only after the artist's data has loaded.
        Await.until("the artist", () -> ((TextView) artist.findViewById(R.id.Artistname)).getText().toString().equals("李青"));
        artist.findViewById(R.id.artist_share).performClick();
        Screens.popup().findViewById(com.example.payment.R.id.layout_share_link).performClick();
        assertEquals("http://www.artshop.example/mobile/artist_show.html?id=3", clipboard());
    }

    /** Plays WeChat: sends a share answer with the code to the app's entry and returns the toast it gives. */
    private static String answerFromWeChat(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The answer is written into a bundle with the SDK's token key and sent over the
        // share-response channel to the app's package only, without a target class.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // send only starts an intent; the test builds that intent into WXEntryActivity, which
        // handles the answer, shows its toast and finishes.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, Screens.started(WXEntryActivity.class)).setup().get();
        assertTrue(entry.isFinishing());
        return Screens.toast();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, the one the copy-link action set.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
