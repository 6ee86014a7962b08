/*
 * Opens each screen from MainActivity's tabs through messages and customerService, binds the real
 * layouts, and compares what they show with counts and rows the backend holds. Unread counts come
 * from count, which posts to the backend's user count endpoints; badges are checked through drawn,
 * which reads the text a view draws on a canvas. Chat and rating results are checked in the
 * backend's stored rows through StandIn. The start of a chat is detected by the MMKV key built
 * from Config.loginId and CustomerActivity.TALKER_ID.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privaren.yxshop.databinding.ActivityCustomerBinding;
import com.privaren.yxshop.databinding.ActivityFeedbackBinding;
import com.privaren.yxshop.databinding.ActivityMessageBinding;
import com.privaren.yxshop.ui.FeedbackActivity;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.privaren.yxshop.ui.message.MessageActivity;
import com.privaren.yxshop.ui.message.MessageDetailActivity;
import com.privaren.yxshop.ui.message.SchoolMessageActivity;
import com.privaren.yxshop.ui.message.SystemMessageActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.Await;
import testsupport.StandIn;
import testsupport.Session;
import testsupport.Screens;
import testsupport.Backend;

/**
 * Messages and customer service, each as its own member so that read marks and chats
 * don't meet. Legacy graphics record the texts a view draws, its badge's among them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MessageTest {

    /**
     * Each call goes through the personal tab and returns a newly started MessageActivity, so its
     * badges reflect the current counts.
     */
    private static MessageActivity messages(MainActivity main) {
        main.findViewById(R.id.nav_user_menu_item).performClick();
        main.findViewById(R.id.personal_message).performClick();
        return Screens.next(MessageActivity.class);
    }

    /**
     * Opens the chat from the home tab's customer button and returns the started CustomerActivity.
     */
    private static CustomerActivity customerService(MainActivity main) {
        main.findViewById(R.id.nav_home_menu_item).performClick();
        main.findViewById(R.id.customer).performClick();
        return Screens.next(CustomerActivity.class);
    }

    /** The texts drawn when the view is drawn, its badge's among them. */
    private static List<String> drawn(View view) {
        // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out draws on a 1x1
        // bitmap; text draw calls are recorded whatever the size. A new canvas on each call keeps
        // earlier draws out of the history.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    @Test
    public void messageCentreBadgesShowTheUnreadCountsAndTheServiceRowShowsAfterAChat() throws Exception {
        MainActivity main = Session.startOnPersonal("13900000003");
        String notices = count("getNoticeCount");
        String infos = count("getInfoCount");
        // This member starts with two unread notices.
        assertEquals("2", notices);
        ActivityMessageBinding view = ActivityMessageBinding.bind(Screens.content(messages(main)));
        // Badges fill in after the counts load, so the wait draws both views again until each
        // shows its count.
        Await.until("the badges", () -> drawn(view.systemMessage).contains(notices) && drawn(view.schoolMessage).contains(infos));
        // The service row stays hidden while this member has no chat.
        assertFalse(view.serviceLl.isShown());

        CustomerActivity chat = customerService(main);
        // An entry under loginId + TALKER_ID in MMKV signals that the chat has begun.
        Await.until("the chat", () -> MMKV.defaultMMKV().decodeString(Config.loginId + CustomerActivity.TALKER_ID) != null);
        chat.finish();
        // A newly opened message centre now shows the service row.
        assertTrue(ActivityMessageBinding.bind(Screens.content(messages(main))).serviceLl.isShown());
    }

    @Test
    public void readingANoticeMarksItReadAndItsCountFalls() throws Exception {
        MainActivity main = Session.startOnPersonal("13900000004");
        // The information count is read first because the later expectations are relative to it.
        int infos = Integer.parseInt(count("getInfoCount"));
        MessageActivity messages = messages(main);
        ActivityMessageBinding view = ActivityMessageBinding.bind(Screens.content(messages));
        view.systemMessage.performClick();
        SystemMessageActivity system = Screens.next(SystemMessageActivity.class);
        // Screens.row finds the row by its text; a visible redPoint marks the notice unread.
        View notice = Screens.row(() -> system.findViewById(R.id.recycler), "艺币使用规则更新");
        assertTrue(notice.findViewById(R.id.redPoint).isShown());
        notice.performClick();
        MessageDetailActivity detail = Screens.next(MessageDetailActivity.class);
        assertTrue(Screens.texts(Screens.content(detail)).contains("自4月起，下单时每1艺币可抵扣1元。"));
        // Opening the detail marks the notice read in the backend, so the notice count falls to 1.
        Await.until("the notice read", () -> count("getNoticeCount").equals("1"));

        view.schoolMessage.performClick();
        SchoolMessageActivity school = Screens.next(SchoolMessageActivity.class);
        Screens.row(() -> school.findViewById(R.id.recycler), "书法精品班春季招生").performClick();
        Screens.next(MessageDetailActivity.class);
        // For example, 3 unread information items become 2 once one has been opened.
        Await.until("the information read", () -> count("getInfoCount").equals(String.valueOf(infos - 1)));
        // A freshly opened message centre is bound because the earlier one may still show the old
        // badges.
        ActivityMessageBinding again = ActivityMessageBinding.bind(Screens.content(messages(main)));
        Await.until("the fallen badges", () -> drawn(again.systemMessage).contains("1") && drawn(again.schoolMessage).contains(String.valueOf(infos - 1)));
    }

    private static String count(String path) {
        try {
            // Every count is asked for with the same areaName, and data is returned as a string
            // for callers to compare or parse. JSONException becomes AssertionError so the lambdas
            // given to Await.until can call this without a checked exception.
            return new JSONObject(Backend.post("https://api.shop.example/api/single/user/" + path, Map.of("areaName", "全国"))).getString("data");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void customerServiceChatListsTheHistoryAndTheSentTextAndImage() throws Exception {
        // This member already has chat history, which includes the first text awaited below.
        CustomerActivity chat = customerService(Session.startOnPersonal("13800000000"));
        ActivityCustomerBinding view = ActivityCustomerBinding.bind(Screens.content(chat));
        Await.until("the history", () -> Screens.texts(view.chatList).contains("可以的，下单后把开票信息发给客服即可。"));
        view.etContent.setText("请问春山图什么时候发货？");
        view.btnSend.performClick();
        Await.until("the sent text", () -> Screens.texts(view.chatList).contains("请问春山图什么时候发货？"));

        // Opens the picker from ivAdd and supplies chat.png as the chosen picture.
        Screens.openPicker(view.ivAdd);
        Screens.pick(Screens.picture("chat.png"));
        // The sent image brings the list to five entries.
        Await.until("the sent image", () -> view.chatList.getAdapter().getItemCount() == 5);
        JsonObject last = null;
        // Walks to the last stored chat message, which must have msgType "2" and content that is a
        // URL under the backend's files path.
        for (JsonElement message : StandIn.backend().getAsJsonArray("chatMessages")) {
            last = message.getAsJsonObject();
        }
        assertEquals("2", last.get("msgType").getAsString());
        assertTrue(last.get("content").getAsString().startsWith("https://api.shop.example/files/"));
    }

    @Test
    public void serviceRatingIsHeld() throws Exception {
        CustomerActivity chat = customerService(Session.startOnPersonal("13900000005"));
        ActivityCustomerBinding view = ActivityCustomerBinding.bind(Screens.content(chat));
        Await.until("the chat", () -> MMKV.defaultMMKV().decodeString(Config.loginId + CustomerActivity.TALKER_ID) != null);
        view.commentTv.performClick();
        view.ratingBar.setRating(5);
        // Setting the rating updates progressTv at once, checked before tv2 submits it.
        assertEquals("非常满意", view.progressTv.getText().toString());
        view.tv2.performClick();
        Await.until("the card closed", () -> !view.commentCard.isShown());

        // The rating row is found by talker T5; no comment text is typed here, so the stored
        // content comes from the card itself.
        JsonObject rating = StandIn.backendRow("serviceComments", "talker", "T5");
        assertEquals(5, rating.get("score").getAsInt());
        assertEquals("已解决", rating.get("content").getAsString());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        MainActivity main = Session.startOnPersonal("13900000005");
        main.findViewById(R.id.personal_fragment_feedback).performClick();
        FeedbackActivity feedback = Screens.next(FeedbackActivity.class);
        ActivityFeedbackBinding view = ActivityFeedbackBinding.bind(Screens.content(feedback));
        // Submitting with no description shows the prompt toast and leaves the screen open.
        view.okTv.performClick();
        Screens.awaitToast("请输入描述内容");
        assertFalse(feedback.isFinishing());
        view.describeEt.setText("希望增加按作者筛选");
        view.okTv.performClick();
        Await.until("the screen closed", feedback::isFinishing);
        // The stored feedback is found by its text and must carry memberId "5".
        assertEquals("5", StandIn.backendRow("feedbacks", "feedback", "希望增加按作者筛选").get("memberId").getAsString());
    }
}
