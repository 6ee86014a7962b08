package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.comment.CommentSingleAdapter;
import com.privaren.yxshop.ui.ArticleDetailActivity;
import com.privaren.yxshop.ui.shop.PuzzleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.UserPath;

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
        ShadowLooper.idleMainLooper();

        assertFalse(input.isShowing());
        RecyclerView comments = article.findViewById(R.id.commentRecyclerView);
        CommentSingleAdapter adapter = (CommentSingleAdapter) comments.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("笔墨真好", adapter.getDataItem(0).getContent());
        assertTrue(UserPath.texts(comments).toString(), UserPath.texts(comments).contains("笔墨真好"));
    }

    @Test
    public void thePuzzleListOpensWithItsLayout() {
        PuzzleListActivity puzzles = Robolectric.buildActivity(PuzzleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PuzzleListActivity.class)).setup().get();
        assertFalse(puzzles.isFinishing());
        assertEquals("[益智拼图]", UserPath.texts(puzzles.findViewById(android.R.id.content)).toString());
    }
}
