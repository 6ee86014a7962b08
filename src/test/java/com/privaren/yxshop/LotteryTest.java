/*
 * Exercises the prize wheel in Robolectric: a logged-in user reaches LotteryActivity from the home
 * popup or the lottery icon, spins the WheelSurfView, and the test checks the result dialog and
 * the wheel's final angle against the draw the backend logged. The expected sector is looked up in
 * stubs/server/data.json by prize id, so the check holds whichever prize the backend picks. It
 * also covers the daily limit on spins, the rules screen and the my-prizes list order.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privaren.yxshop.bean.MyLogyBean;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.shop.LotteryActivity;
import com.privaren.yxshop.ui.shop.MyLogyActivity;
import com.privaren.yxshop.ui.user.RuleActivity;
import com.privaren.yxshop.view.wheelsruflibrary.view.WheelSurfView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;
import testsupport.Backend;

/** The prize wheel: opened from the home popup or icon, a spin the backend draws, the rules, my prizes. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Test
    public void aSpinStopsOnThePrizeTheBackendDrewAndASecondSpinTodayIsRefused() throws Exception {
        // The first spin must be allowed for this user, and the second refused later in the test
        // depends on it.
        LotteryActivity lottery = openWheel(Session.logIn("13700009901"));
        // The winners' scroll starts with the latest draw of the activity.
        Await.until("the winners", () -> ((TextView) lottery.findViewById(R.id.lsv2)).getText().length() > 0);
        assertEquals("小禾", ((TextView) lottery.findViewById(R.id.lsv1)).getText().toString());
        assertEquals("艺币 10", ((TextView) lottery.findViewById(R.id.lsv2)).getText().toString());

        ViewGroup wheel = lottery.findViewById(R.id.wheelSurfView);
        // Child 0 is the rotating wheel image and child 1 the start button; clicking is held back
        // until the image has a drawable.
        Await.until("the wheel picture", () -> ((ImageView) wheel.getChildAt(0)).getDrawable() != null);
        wheel.getChildAt(1).performClick();
        // The spin shows as rotation on the image; idling the main looper five seconds lets the
        // animation run out and the result dialog open.
        Await.until("the spin", () -> wheel.getChildAt(0).getRotation() != 0);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        // The first entry of the user's own draw log is taken as the draw just made, which relies
        // on the log listing newest first.
        JSONObject drawn = new JSONObject(Backend.post("https://api.shop.example/api/single/sms/luckDrawActivityMyLogs", Map.of()))
                .getJSONObject("data").getJSONArray("logsList").getJSONObject(0);
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals(drawn.getString("pname"), ((TextView) won.findViewById(R.id.priceTv)).getText().toString());
        // positionAt turns the final rotation into one of 4 sectors; for example, a drawn prize
        // whose seed entry has sort 2 must leave the wheel in sector 2.
        assertEquals(sortOf(drawn.getInt("pid")), WheelSurfView.positionAt(wheel.getChildAt(0).getRotation(), 4));
        won.findViewById(R.id.acceptAwardBtn).performClick();

        // A second spin on the same day must end in the backend's refusal toast.
        wheel.getChildAt(1).performClick();
        Await.until("the refusal", () -> "今日抽奖次数已用完".equals(Screens.toast()));

        lottery.findViewById(R.id.ruleTv).performClick();
        RuleActivity rule = Screens.next(RuleActivity.class);
        // The rules text reaches RuleActivity as the content string extra.
        assertTrue(rule.getIntent().getStringExtra("content").contains("每位用户每天可抽奖一次"));
    }

    @Test
    public void myPrizesListsThePrizesWonBeforeNewestFirst() {
        MainActivity main = Session.logIn("13800000000");
        Screens.tap(main, R.id.lotteryIv);
        LotteryActivity lottery = Screens.next(LotteryActivity.class);
        // The click is held back until myPrizeTv has a listener, since a click before that opens
        // nothing.
        Await.until("the activity", () -> lottery.findViewById(R.id.myPrizeTv).hasOnClickListeners());
        lottery.findViewById(R.id.myPrizeTv).performClick();
        MyLogyActivity prizes = Screens.next(MyLogyActivity.class);
        RecyclerView list = prizes.findViewById(R.id.recyclerView);
        Await.until("my prizes", () -> list.getAdapter().getItemCount() == 2);
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than the visible rows, so every entry counts even if it
        // is not laid out; the expected order is newest first.
        for (MyLogyBean.LogsListBean log : ((MyLogyActivity.LogAdapter) list.getAdapter()).getData()) {
            names.add(log.getPname());
        }
        assertEquals(List.of("艺币 10", "苏绣团扇"), names);
        // Also checks that at least one prize name is actually rendered in a row.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("艺币 10"));
    }

    /** The home tab's lottery popup, then its button into the wheel of the running activity. */
    private static LotteryActivity openWheel(MainActivity main) {
        // Waits for a dialog that has lotteryTv, because the latest dialog may at first be another
        // one or may be missing.
        Await.until("the lottery popup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lotteryTv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.lotteryTv).performClick();
        LotteryActivity lottery = Screens.next(LotteryActivity.class);
        // The popup passes the running activity's id as a string extra, expected to be "1".
        assertEquals("1", lottery.getIntent().getStringExtra("id"));
        return lottery;
    }

    /** The wheel sector of the prize, as the backend's seed gives it. */
    private static int sortOf(int prizeId) throws Exception {
        // Reads the seed file from the working directory on each call and matches prizes by id; an
        // id missing from the seed ends the test with an AssertionError.
        JSONArray prizes = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8))
                .getJSONObject("lottery").getJSONArray("prizes");
        for (int i = 0; i < prizes.length(); i++) {
            if (prizes.getJSONObject(i).getInt("id") == prizeId) {
                return prizes.getJSONObject(i).getInt("sort");
            }
        }
        throw new AssertionError("no prize " + prizeId);
    }
}
