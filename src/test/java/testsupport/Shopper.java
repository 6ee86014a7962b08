package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.base.databinding.ToastLayoutBinding;
import com.privaren.yxshop.databinding.ActivityLoginBinding;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer;

/** A shop member's steps through the app: signing in, following the screens it opens, reading what it shows. */
public final class Shopper {
    private Shopper() {
    }

    /** Signs in on LoginActivity with the code the stand-in texts, and opens MainActivity as the login does. */
    public static MainActivity signIn(String phone) {
        StandInOutput.watch();
        BackendServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding view = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        String before = StandInOutput.smsCode(phone);
        view.loginPhoneEdit.setText(phone);
        view.loginCode.performClick();
        Await.until("the SMS code", () -> StandInOutput.smsCode(phone) != null && !StandInOutput.smsCode(phone).equals(before));
        view.loginCodeEdit.setText(StandInOutput.smsCode(phone));
        view.loginSubmit.performClick();
        return Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
    }

    /** Clicks the view and builds the screen of the given class that it opens. */
    public static <T extends Activity> T follow(View view, Class<T> screen) {
        view.performClick();
        return open(screen);
    }

    /** Builds the screen of the given class that the app opens (now or once an answer arrives). */
    public static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** Waits until the app starts an activity, which must be of the given class, and returns its intent. */
    public static Intent started(Class<? extends Activity> screen) {
        Await.until(screen.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Posts to the backend (with the signed-in token) and returns the envelope. */
    public static JSONObject call(String url, Map<String, String> params) {
        try {
            return new JSONObject(Backend.post(url, params));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast, "" when none. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ToastLayoutBinding.bind(toast.getView()).toastText.getText().toString();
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

    /** The first shown TextView under the view whose text starts with the given text, or null. */
    public static TextView withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
