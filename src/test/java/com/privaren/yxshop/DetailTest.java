/*
 * Robolectric tests for the artwork, product and artist detail screens against a stub backend
 * started before each test. They check the counts shown on screen and the rows the backend stored,
 * which are read through StandIn.rows and narrowed to the signed-in member by mine. Counts are
 * read before each tap and compared after it, so the tests do not depend on starting values.
 * Buttons that leave the screen are checked only by the activity they start and its extras.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privaren.yxshop.ui.ReportActivity;
import com.privaren.yxshop.ui.artwork.ArtistDetailsActivity;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.privaren.yxshop.ui.shop.ArtworkDetailActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;
import com.privaren.yxshop.ui.shop.ShopPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.BackendServer;
import testsupport.Await;
import testsupport.StandIn;
import testsupport.Session;
import testsupport.Screens;

/** The artwork, product and artist screens: likes, collections, follows, reports and apprentices. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void setUp() {
        BackendServer.start();
        Session.signIn();
    }

    @Test
    public void artworkDetailLikesCollectsShowsRelatedWorksAndHandsOnItsButtons() {
        ArtworkDetailActivity detail = artwork();
        // Start values for the like and collect counters, so later checks are relative.
        int likes = number(detail, R.id.thumb_up);
        int collects = number(detail, R.id.grade);
        // The price line shows the base price and the like count as a double, so 5 likes give
        // "12000.0 + 5.0".
        assertEquals("12000.0 + " + (double) likes, Screens.text(detail, R.id.shop_detail_price));
        RecyclerView related = detail.findViewById(R.id.shop_detail_recommend_recycle);
        Await.until("the related works", () -> Screens.texts(related).containsAll(List.of("秋山行旅", "溪山清远")));
        // The related works leave out the artwork being shown.
        assertTrue(!Screens.texts(related).contains("春山图"));

        detail.findViewById(R.id.thumb).performClick();
        Await.until("the like", () -> number(detail, R.id.thumb_up) == likes + 1);
        assertEquals("12000.0 + " + (double) (likes + 1), Screens.text(detail, R.id.shop_detail_price));
        detail.findViewById(R.id.collect).performClick();
        Await.until("the collect", () -> number(detail, R.id.grade) == collects + 1);
        // A collected artwork is stored with type "3", its name and its image URL in meno1; a
        // followed artist is stored with type "5".
        JsonObject row = mine("collections", "objId", "1001");
        assertEquals("3", row.get("type").getAsString());
        assertEquals("春山图", row.get("name").getAsString());
        assertEquals("https://api.shop.example/files/goods-1001.png", row.get("meno1").getAsString());
        // mine throws when no row matches, so this call alone asserts that opening the artwork
        // recorded a footprint.
        mine("footprints", "productId", "1001");

        // Opened again, the counts come from the backend.
        ArtworkDetailActivity again = artwork();
        // A fresh screen reads the counts from the backend, so these confirm that the like and the
        // collect were stored.
        assertEquals(likes + 1, number(again, R.id.thumb_up));
        assertEquals(collects + 1, number(again, R.id.grade));
        again.findViewById(R.id.thumb).performClick();
        // A second like tap on an already liked artwork takes the like back, returning the count
        // to its start value.
        Await.until("the like taken back", () -> number(again, R.id.thumb_up) == likes);

        again.findViewById(R.id.shop_detail_buy).performClick();
        Intent buy = Screens.started(ShopPreviewActivity.class);
        assertEquals("1001", buy.getStringExtra("order_artist_id"));
        // A delta of 0 requires the exact base price.
        assertEquals(12000.0, buy.getDoubleExtra("order_base_price", 0), 0);
        again.findViewById(R.id.shop_detail_error).performClick();
        assertEquals("1001", Screens.started(ReportActivity.class).getStringExtra("productId"));
        again.findViewById(R.id.shop_detail_msg).performClick();
        Screens.started(CustomerActivity.class);
    }

    @Test
    public void productDetailShowsItsPageAndSpecificationsAndIsLikedAndCollected() {
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra(ShopDetailActivity.SHOP_ID, "2001")).setup().get();
        Await.until("the product", () -> Screens.text(detail, R.id.shop_detail_title).equals("蔚县剪纸·福")
                && Screens.text(detail, R.id.shop_detail_specifications_txt).equals("已选: 大号"));
        assertEquals("58.0", Screens.text(detail, R.id.shop_detail_price));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.shop_detail_web)).getLastLoadDataWithBaseURL().data
                .contains("<h3>蔚县剪纸·福</h3>"));
        detail.findViewById(R.id.shop_detail_specifications).performClick();
        Await.until("the specifications", () -> Screens.texts(Screens.popup()).toString().matches(".*大号 +¥68.0.*小号 +¥58.0.*"));

        int likes = number(detail, R.id.thumb_up);
        int collects = number(detail, R.id.grade);
        detail.findViewById(R.id.thumb).performClick();
        Await.until("the like", () -> number(detail, R.id.thumb_up) == likes + 1);
        detail.findViewById(R.id.collect).performClick();
        Await.until("the collect", () -> number(detail, R.id.grade) == collects + 1);
        assertEquals("https://api.shop.example/files/goods-2001.png", mine("collections", "objId", "2001").get("meno1").getAsString());
    }

    @Test
    public void reportFromTheArtworkIsKeptByTheBackend() {
        ArtworkDetailActivity detail = artwork();
        detail.findViewById(R.id.shop_detail_error).performClick();
        // Robolectric only records the started intent, so the report screen is built from that
        // intent, which carries the artwork's productId.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, Screens.started(ReportActivity.class)).setup().get();
        report.findViewById(R.id.okTv).performClick();
        // Submitting without a category is refused with a toast.
        assertEquals("请选择分类", Screens.toast());

        report.findViewById(R.id.selectTypeTv).performClick();
        Screens.tap(Screens.popup(), "售卖假货");
        ((EditText) report.findViewById(R.id.describeEt)).setText("疑似印刷品");
        report.findViewById(R.id.okTv).performClick();
        // The screen finishes once the report is accepted, which marks the moment the backend row
        // can be read.
        Await.until("the report sent", report::isFinishing);
        assertEquals("举报成功", Screens.toast());
        JsonObject row = mine("reports", "content", "疑似印刷品");
        assertEquals("1001", row.get("productId").getAsString());
        assertEquals("售卖假货", row.get("cate").getAsString());
    }

    @Test
    public void artistProfileShowsWorksAndIsFollowedLikedAndAskedForApprenticeship() {
        ArtistDetailsActivity artist = Robolectric.buildActivity(ArtistDetailsActivity.class,
                new Intent().putExtra("artistId", "3")).setup().get();
        Await.until("the profile", () -> Screens.text(artist, R.id.Artistname).equals("李青"));
        // The works count is the shown text of R.id.worksNumber.
        assertEquals("4", Screens.text(artist, R.id.worksNumber));
        RecyclerView works = artist.findViewById(R.id.Artist_recyclerview);
        Await.until("the works", () -> Screens.texts(works).containsAll(List.of("西湖晨光", "少女肖像", "江南水乡")));

        int follows = number(artist, R.id.worksFollow);
        artist.findViewById(R.id.pay_more_attention).performClick();
        Await.until("the follow", () -> number(artist, R.id.worksFollow) == follows + 1);
        assertEquals("已关注", Screens.text(artist, R.id.pay_more_attention));
        // Following the artist stores a collection row with type "5".
        assertEquals("5", mine("collections", "objId", "3").get("type").getAsString());
        int collects = number(artist, R.id.worksCollection);
        artist.findViewById(R.id.Artistlike).performClick();
        Await.until("the like", () -> number(artist, R.id.worksCollection) == collects + 1);

        artist.findViewById(R.id.worship_ateacher).performClick();
        Screens.tap(Screens.popup(), "确定");
        Await.until("the application", () -> "已申请拜师，请耐心等待回复！".equals(Screens.toast()));
        JsonObject row = mine("apprentices", "teaId", "3");
        // A new apprenticeship application is stored with status "0".
        assertEquals("0", row.get("status").getAsString());
        artist.findViewById(R.id.worship_ateacher).performClick();
        Screens.tap(Screens.popup(), "确定");
        // Applying again while an application exists is answered with a toast and no new row is
        // checked.
        Await.until("the refusal", () -> "已申请拜师".equals(Screens.toast()));

        artist.findViewById(R.id.consulting_service).performClick();
        Screens.started(CustomerActivity.class);
    }

    /** The artwork 春山图 as the home lists open it, once its detail has come. */
    private static ArtworkDetailActivity artwork() {
        Intent intent = new Intent().putExtra(ArtworkDetailActivity.SHOP_ID, "1001").putExtra(ArtworkDetailActivity.SHOP_TYPE, "1");
        ArtworkDetailActivity detail = Robolectric.buildActivity(ArtworkDetailActivity.class, intent).setup().get();
        Await.until("the artwork", () -> Screens.text(detail, R.id.shop_detail_title).equals("春山图"));
        return detail;
    }

    /** The signed-in member's row of the backend array whose key has the value. */
    private static JsonObject mine(String array, String key, String value) {
        // Apprenticeship rows name the member in stuId; every other array uses memberId.
        String who = array.equals("apprentices") ? "stuId" : "memberId";
        for (JsonObject row : StandIn.rows(array)) {
            // Rows whose member field is JSON null are skipped before comparing against
            // Config.loginId; the searched key must exist in every row checked.
            if (!row.get(who).isJsonNull() && row.get(who).getAsString().equals(Config.loginId) && row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        // Failing when nothing matches lets mine double as an assertion that the row exists.
        throw new AssertionError("no " + key + " " + value + " in " + array);
    }

    private static int number(Activity activity, int id) {
        // Throws NumberFormatException if the view's text is not a plain integer.
        return Integer.parseInt(Screens.text(activity, id));
    }
}
