/*
 * Drives LoginActivity through its real view binding: the phone is typed, the code button asks
 * BackendServer for a code, the code is read back from StandInOutput, and submit either opens
 * MainActivity with a session or shows the backend's refusal. A third test calls HttpHelper
 * directly without a token and expects the login screen and a cleared stored token. Each test
 * starts with BaseConfig.TOKEN_PARAMS empty because it is static and would otherwise carry a
 * session over from an earlier test.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.example.base.BaseConfig;
import com.example.base.helper.HttpHelper;
import com.privaren.yxshop.bean.PersonalBean;
import com.privaren.yxshop.databinding.ActivityLoginBinding;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;
import testsupport.Await;
import testsupport.Screens;
import testsupport.StandInOutput;

/** Sign-in by SMS code: LoginActivity → HttpHelper → OkHttpLoader → BaseResultCallback, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000000";
    private LoginActivity activity;
    private ActivityLoginBinding view;

    @Before
    public void setUp() {
        StandInOutput.watch();
        BackendServer.start();
        BaseConfig.TOKEN_PARAMS = "";
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The activity's layout is the first child of android.R.id.content; binding it gives typed
        // access to the views the activity itself uses.
        view = ActivityLoginBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private String askForCode() {
        view.loginPhoneEdit.setText(PHONE);
        // The previous code is read first, so the wait below accepts only a code issued by this
        // click and not one left by an earlier test.
        String before = StandInOutput.smsCode(PHONE);
        view.loginCode.performClick();
        Await.until("the SMS code", () -> {
            String code = StandInOutput.smsCode(PHONE);
            return code != null && !code.equals(before);
        });
        return StandInOutput.smsCode(PHONE);
    }

    @Test
    public void signInWithTheTextedCodeSavesTheSessionAndOpensMain() {
        view.loginCodeEdit.setText(askForCode());
        view.loginSubmit.performClick();
        Await.until("MainActivity", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful sign-in sets the in-memory token to a Bearer value and writes the same
        // string to MMKV under user_token.
        assertTrue(BaseConfig.TOKEN_PARAMS.startsWith("Bearer "));
        assertEquals(BaseConfig.TOKEN_PARAMS, MMKV.defaultMMKV().decodeString("user_token"));
        assertNotEquals("", Config.loginId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheBackendsMessage() {
        String code = askForCode();
        // Chooses a six-digit code that surely differs from the issued one: 000000, or 111111 when
        // 000000 was issued.
        view.loginCodeEdit.setText(code.equals("000000") ? "111111" : "000000");
        view.loginSubmit.performClick();
        Await.until("the refusal toast", () -> "验证码错误".equals(Screens.toast()));
        // The token is still the empty string set in setUp, so the refused sign-in stored no
        // session.
        assertEquals("", BaseConfig.TOKEN_PARAMS);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aCallThatNeedsAUserWithoutATokenEndsInTheLoginScreen() {
        BaseConfig.TOKEN_PARAMS = "";
        // Empty in-memory token but a stale stored one; the expected redirect must also reset the
        // stored value to an empty string.
        MMKV.defaultMMKV().encode("user_token", "Bearer stale");
        // onSuccess stays empty because the assertions below look only at the started activity and
        // at MMKV.
        HttpHelper.ob().post("https://api.mall.example/api/interces/personalCenterHome", new BaseResultCallback<PersonalBean>() {
            @Override
            public void onSuccess(PersonalBean data) {
            }
        });
        Await.until("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", MMKV.defaultMMKV().decodeString("user_token"));
    }
}
