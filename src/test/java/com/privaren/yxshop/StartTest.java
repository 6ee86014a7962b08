package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.example.base.BaseConfig;
import com.privaren.yxshop.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.Await;
import testsupport.Screens;
import testsupport.Session;

/** Starting the app: the splash runs into the main screen, and a saved token restores the session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashRunsIntoMainWithTheHomeFeedFromTheBackend() {
        // Runs the splash through to the main screen.
        MainActivity main = Screens.startApp();

        Await.until("the home lists", () -> Screens.texts(main.findViewById(R.id.home_recycle_today)).contains("春山图")
                && Screens.texts(main.findViewById(R.id.home_recycle_more)).contains("少女肖像"));
        // Today: the goods picked for the day; hot: the artworks on show, most viewed first.
        List<String> today = Screens.texts(main.findViewById(R.id.home_recycle_today));
        // Both lists are checked for what must be present and what must be absent: 西湖晨光 belongs to
        // hot, not today.
        assertTrue(today.toString(), today.containsAll(List.of("春山图", "荷塘清趣", "兰亭序临本", "苏绣团扇")));
        assertFalse(today.toString(), today.contains("西湖晨光"));
        List<String> hot = Screens.texts(main.findViewById(R.id.home_recycle_more));
        assertTrue(hot.toString(), hot.containsAll(List.of("少女肖像", "西湖晨光", "楷书千字文")));
        assertFalse(hot.toString(), hot.contains("我的家乡"));
    }

    @Test
    public void restartWithASavedTokenRestoresTheSession() throws Exception {
        // Sign in through the backend and save the session as LoginActivity does.
        String phone = "13800000000";
        String token = Session.signIn(phone);
        // A new process knows no token until the splash reads the saved one.
        BaseConfig.TOKEN_PARAMS = "";

        MainActivity main = Screens.startApp();
        // The splash must restore the saved token into BaseConfig before anything reads it.
        assertEquals(token, BaseConfig.TOKEN_PARAMS);
        assertTrue(BaseConfig.LOGIN_STATUS);

        // The Personal tab shows the signed-in user: the backend answers with the profile, no
        // login screen opens.
        main.findViewById(R.id.nav_user_menu_item).performClick();
        // The title view exists only once the Personal fragment is inflated, hence the null check.
        Await.until("the profile", () -> main.findViewById(R.id.title) != null
                && ((TextView) main.findViewById(R.id.title)).getText().toString().equals(phone));
        assertEquals("1000.00", ((TextView) main.findViewById(R.id.balance)).getText().toString());
        // The profile answer also stores the user's name in MMKV.
        assertEquals("小禾", MMKV.defaultMMKV().decodeString("user_name"));
        // No activity started: no login screen opened over the restored session.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
