package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.base.BaseConfig;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer;
import testsupport.Await;
import testsupport.Backend;
import testsupport.StandInOutput;

/** The start job: the splash runs into the main screen, and a saved token restores the session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashRunsIntoMainWithTheHomeFeedFromTheBackend() {
        MainActivity main = startApp();

        Await.until("the home lists", () -> texts(main.findViewById(R.id.home_recycle_today)).contains("春山图")
                && texts(main.findViewById(R.id.home_recycle_more)).contains("少女肖像"));
        // Today: the goods picked for the day; hot: the artworks on show, most viewed first.
        List<String> today = texts(main.findViewById(R.id.home_recycle_today));
        assertTrue(today.toString(), today.containsAll(List.of("春山图", "荷塘清趣", "兰亭序临本", "苏绣团扇")));
        assertFalse(today.toString(), today.contains("西湖晨光"));
        List<String> hot = texts(main.findViewById(R.id.home_recycle_more));
        assertTrue(hot.toString(), hot.containsAll(List.of("少女肖像", "西湖晨光", "楷书千字文")));
        assertFalse(hot.toString(), hot.contains("我的家乡"));
    }

    @Test
    public void restartWithASavedTokenRestoresTheSession() throws Exception {
        // Sign in through the backend and save the session as LoginActivity does.
        String phone = "13800000000";
        StandInOutput.watch();
        call("https://api.shop.example/api/single/home/sms/codes", Map.of("phone", phone));
        String code = StandInOutput.smsCode(phone);
        JSONObject login = call("https://api.shop.example/api/single/home/loginByCode",
                Map.of("phone", phone, "authCode", code)).getJSONObject("data");
        String token = login.getString("tokenHead") + login.getString("token");
        MMKV.defaultMMKV().encode("user_storeId", login.getJSONObject("userInfo").getString("storeId"));
        MMKV.defaultMMKV().encode("user_loginId", phone);
        MMKV.defaultMMKV().encode("user_token", token);
        // A new process knows no token until the splash reads the saved one.
        BaseConfig.TOKEN_PARAMS = "";

        MainActivity main = startApp();
        assertEquals(token, BaseConfig.TOKEN_PARAMS);
        assertTrue(BaseConfig.LOGIN_STATUS);

        // The Personal tab shows the signed-in user: the backend answers with the profile, no
        // login screen opens.
        main.findViewById(R.id.nav_user_menu_item).performClick();
        Await.until("the profile", () -> main.findViewById(R.id.title) != null
                && ((TextView) main.findViewById(R.id.title)).getText().toString().equals(phone));
        assertEquals("1000.00", ((TextView) main.findViewById(R.id.balance)).getText().toString());
        assertEquals("小禾", MMKV.defaultMMKV().decodeString("user_name"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Starts the backend and SplashActivity, lets the 3 s splash run out and follows it into MainActivity. */
    private static MainActivity startApp() {
        BackendServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The texts of the shown TextViews under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Posts the form to the backend and returns its envelope. */
    private static JSONObject call(String url, Map<String, String> params) throws Exception {
        String answer = Backend.post(url, params);
        JSONObject envelope = new JSONObject(answer);
        assertEquals(answer, 200, envelope.getInt("code"));
        return envelope;
    }
}
