package testsupport;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.base.BaseConfig;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.databinding.ActivityLoginBinding;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.BackendServer;

/** The user's sign-in and session, and the calls it makes to the backend with its token. */
public final class Session {
    /**
     * Starting from the clock keeps runs apart on phones. The suffix stays four digits for at
     * least 5000 sign-ins.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 5000));

    private Session() {
    }

    /**
     * Signs the phone in through the backend with the code the stand-in texts, and saves the
     * session as LoginActivity does; returns the token.
     */
    public static String signIn(String phone) {
        // Must come before the code request: only output printed after the tee is in place is
        // captured.
        StandInOutput.watch();
        BackendServer.start();
        // Emptied so the code and login calls carry no token from an earlier sign-in.
        BaseConfig.TOKEN_PARAMS = "";
        call("https://api.shop.example/api/single/home/sms/codes", Map.of("phone", phone));
        try {
            JSONObject login = (JSONObject) data("https://api.shop.example/api/single/home/loginByCode",
                    Map.of("phone", phone, "authCode", StandInOutput.smsCode(phone)));
            JSONObject user = login.getJSONObject("userInfo");
            // The token the app sends is tokenHead followed by token.
            BaseConfig.TOKEN_PARAMS = login.getString("tokenHead") + login.getString("token");
            Config.loginId = user.getString("id");
            Config.storeId = user.getString("storeId");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        // startOnPersonal relies on the splash reading these back.
        MMKV.defaultMMKV().encode("user_storeId", Config.storeId);
        MMKV.defaultMMKV().encode("user_loginId", Config.loginId);
        MMKV.defaultMMKV().encode("user_phone", phone);
        MMKV.defaultMMKV().encode("user_token", BaseConfig.TOKEN_PARAMS);
        return BaseConfig.TOKEN_PARAMS;
    }

    /** Signs a new member in (a phone not used before) and marks the app as signed in. */
    public static void signIn() {
        signIn(String.format("1370000%04d", PHONES.incrementAndGet()));
        // Only this overload sets LOGIN_STATUS; signIn(phone) leaves it as it was.
        BaseConfig.LOGIN_STATUS = true;
    }

    /** Signs in on LoginActivity with the code the stand-in texts, and opens MainActivity as the login does. */
    public static MainActivity logIn(String phone) {
        StandInOutput.watch();
        BackendServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding view = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        view.loginPhoneEdit.setText(phone);
        // The code from before the tap is kept, so an older code for this phone is not taken as
        // the new one. A repeated code times out.
        String before = StandInOutput.smsCode(phone);
        view.loginCode.performClick();
        Await.until("the SMS code", () -> StandInOutput.smsCode(phone) != null && !StandInOutput.smsCode(phone).equals(before));
        view.loginCodeEdit.setText(StandInOutput.smsCode(phone));
        view.loginSubmit.performClick();
        return Screens.next(MainActivity.class);
    }

    /** Signs in, runs the splash into MainActivity (a new process: no token until the splash reads it) and opens the Personal tab once the profile shows. */
    public static MainActivity startOnPersonal(String phone) throws Exception {
        signIn(phone);
        // Cleared so the token can only come from what the splash reads, as in a fresh process.
        BaseConfig.TOKEN_PARAMS = "";
        MainActivity main = Screens.startApp();
        main.findViewById(R.id.nav_user_menu_item).performClick();
        // The title shows the phone once the profile has loaded.
        Await.until("the profile", () -> phone.equals(((TextView) main.findViewById(R.id.title)).getText().toString()));
        return main;
    }

    /** Posts to the backend (with the signed-in token) and returns the envelope. */
    public static JSONObject call(String url, Map<String, String> params) {
        try {
            // A failure's "failed: " text is not JSON, so it ends as an AssertionError.
            return new JSONObject(Backend.post(url, params));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts the form to the backend with the signed-in token and returns the envelope's data, which must come with code 200. */
    public static Object data(String url, Map<String, String> params) throws JSONException {
        JSONObject envelope = call(url, params);
        // The envelope is the message, so a failing code shows the whole answer.
        assertEquals(envelope.toString(), 200, envelope.getInt("code"));
        return envelope.get("data");
    }
}
