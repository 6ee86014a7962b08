package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privaren.yxshop.databinding.ActivityLoginBinding;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/**
 * A user's path through the screens: signing in on LoginActivity with the code the stand-in texts,
 * following the app to the next screen it opens, reading what a screen shows.
 */
public final class UserPath {
    private UserPath() {
    }

    /** Signs the phone in and opens the MainActivity that the login starts. */
    public static MainActivity signIn(String phone) {
        StandInOutput.watch();
        BackendServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding view = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        view.loginPhoneEdit.setText(phone);
        String before = StandInOutput.smsCode(phone);
        view.loginCode.performClick();
        Await.until("the SMS code", () -> StandInOutput.smsCode(phone) != null && !StandInOutput.smsCode(phone).equals(before));
        view.loginCodeEdit.setText(StandInOutput.smsCode(phone));
        view.loginSubmit.performClick();
        Await.until("MainActivity", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** The next activity the app started, built and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Await.until(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity shows the view (a tab's fragment comes after the looper runs), then taps it. */
    public static void tap(Activity activity, int id) {
        Await.until("view " + id, () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
    }

    /** The texts of the shown TextViews under the view, in order. */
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

    /** Taps the right-hand text of a TitleBar (its third part: left, title, right). */
    public static void tapTitleRight(View titleBar) {
        ((ViewGroup) titleBar).getChildAt(2).performClick();
    }
}
