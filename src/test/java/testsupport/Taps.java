package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.base.BaseConfig;
import com.example.base.databinding.ToastLayoutBinding;
import com.privaren.yxshop.Config;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** What a user reads and taps on a screen, the activity a tap started, and a fresh signed-in user. */
public final class Taps {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 5000));

    private Taps() {
    }

    /** The texts of the shown TextViews under the view. */
    public static List<String> texts(View view) {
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

    /** Taps the shown TextView with this text under the view (the row or button that holds it). */
    public static void tap(View view, String text) {
        View found = find(view, text);
        assertNotNull("no \"" + text + "\" in " + texts(view), found);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the popup shown last. */
    public static View popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no popup", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The text of the toast shown last, or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ToastLayoutBinding.bind(toast.getView()).toastText.getText().toString();
    }

    /** The activity the last tap started, checked against the expected class. */
    public static Intent started(Class<?> activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + activity.getSimpleName(), next);
        assertEquals(activity.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Signs a new member in through the backend and keeps the session as LoginActivity does. */
    public static void signIn() {
        StandInOutput.watch();
        String phone = String.format("1370000%04d", PHONES.incrementAndGet());
        Backend.post("https://api.shop.example/api/single/home/sms/codes", Map.of("phone", phone));
        try {
            JSONObject login = new JSONObject(Backend.post("https://api.shop.example/api/single/home/loginByCode",
                    Map.of("phone", phone, "authCode", StandInOutput.smsCode(phone)))).getJSONObject("data");
            BaseConfig.TOKEN_PARAMS = login.getString("tokenHead") + login.getString("token");
            BaseConfig.LOGIN_STATUS = true;
            Config.loginId = login.getJSONObject("userInfo").getString("id");
            Config.storeId = login.getJSONObject("userInfo").getString("storeId");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
