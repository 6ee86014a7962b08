/*
 * Starts three activities straight from explicit intents, with no screen linking to them, and
 * checks what each shows. The tests cover the article's comment dialog feeding its comment list,
 * the goods details loaded from the stub backend with a buy button that opens the specification
 * popup, and the puzzle list's bare layout. Only the goods test starts BackendServer and waits
 * with Await, because that answer arrives from OkHttp's threads; the other two run on the main
 * looper alone.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.comment.CommentSingleAdapter;
import com.privaren.yxshop.ui.ArticleDetailActivity;
import com.privaren.yxshop.ui.shop.DoughDetailsActivity;
import com.privaren.yxshop.ui.shop.PuzzleListActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.BackendServer;
import testsupport.Await;
import testsupport.Screens;

/** The screens of the manifest that no other screen opens, started as the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

    // A phone's screen: on Robolectric's default 470dp the video and the fixed rows leave the
    // comment list no height.
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aCommentSentFromTheArticleShowsAtTheTopOfItsList() {
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)).setup().get();
        article.findViewById(R.id.commonTv).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.et_input_message)).setText("笔墨真好");
        input.findViewById(R.id.iv_confirm).performClick();
        // Runs whatever the confirm tap left queued on the main looper, so the checks look at the
        // dialog and the list afterwards.
        ShadowLooper.idleMainLooper();

        assertFalse(input.isShowing());
        RecyclerView comments = article.findViewById(R.id.commentRecyclerView);
        CommentSingleAdapter adapter = (CommentSingleAdapter) comments.getAdapter();
        // Exactly one item: the list holds only the sent text, at index 0, the top; the texts
        // check below also proves the row was laid out and shown, not only held in the adapter.
        assertEquals(1, adapter.getItemCount());
        assertEquals("笔墨真好", adapter.getDataItem(0).getContent());
        assertTrue(Screens.texts(comments).toString(), Screens.texts(comments).contains("笔墨真好"));
    }

    @Test
    public void doughDetailsShowsTheGoodsAndItsBuyButtonOpensTheSpecifications() {
        // The goods come from an HTTP answer, so the stub backend must run before the screen is
        // built.
        BackendServer.start();
        DoughDetailsActivity dough = Robolectric.buildActivity(DoughDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoughDetailsActivity.class).putExtra(DoughDetailsActivity.SHOP_ID, "2003")).setup().get();
        // The price, banner and web checks below hold only after this wait, once the answer for
        // goods 2003 has been handled.
        Await.until("the goods", () -> ((TextView) dough.findViewById(R.id.shop_detail_title)).getText().toString().equals("手绘青花茶杯"));
        assertEquals("128.0", ((TextView) dough.findViewById(R.id.shop_detail_price)).getText().toString());
        // One picture was handed to the banner; getRealCount counts the pictures, not its looping
        // pages.
        assertEquals(1, ((Banner<?, ?>) dough.findViewById(R.id.shop_detail_banner)).getRealCount());
        // The shadow keeps the last loadDataWithBaseURL call, whose HTML must contain the goods
        // title.
        assertTrue(shadowOf((WebView) dough.findViewById(R.id.shop_detail_web)).getLastLoadDataWithBaseURL().data.contains("手绘青花茶杯"));

        dough.findViewById(R.id.shop_detail_buy).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku.isShowing());
        assertEquals("确定", ((TextView) sku.findViewById(R.id.popup_shop_sure)).getText().toString());
    }

    @Test
    public void thePuzzleListOpensWithItsLayout() {
        PuzzleListActivity puzzles = Robolectric.buildActivity(PuzzleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PuzzleListActivity.class)).setup().get();
        assertFalse(puzzles.isFinishing());
        // With no extras the screen stays open, and its content shows exactly one text, so any
        // added or hidden text changes this string.
        assertEquals("[益智拼图]", Screens.texts(puzzles.findViewById(android.R.id.content)).toString());
    }
}
