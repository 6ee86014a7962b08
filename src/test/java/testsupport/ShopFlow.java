package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.BaseConfig;
import com.example.base.databinding.ToastLayoutBinding;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.privaren.yxshop.ui.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.ui.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.BackendServer;

/** Steps of the order and message tests: sign in, start the app, follow screens, tap texts, pick a picture. */
public final class ShopFlow {
    private ShopFlow() {
    }

    /** Signs the phone in through the stand-in and saves the session as LoginActivity does; returns the token. */
    public static String signIn(String phone) throws Exception {
        StandInOutput.watch();
        BackendServer.start();
        Backend.post("https://api.shop.example/api/single/home/sms/codes", Map.of("phone", phone));
        JSONObject login = new JSONObject(Backend.post("https://api.shop.example/api/single/home/loginByCode",
                Map.of("phone", phone, "authCode", StandInOutput.smsCode(phone)))).getJSONObject("data");
        String token = login.getString("tokenHead") + login.getString("token");
        MMKV.defaultMMKV().encode("user_storeId", login.getJSONObject("userInfo").getString("storeId"));
        MMKV.defaultMMKV().encode("user_loginId", phone);
        MMKV.defaultMMKV().encode("user_token", token);
        BaseConfig.TOKEN_PARAMS = "";
        return token;
    }

    /** Signs in, runs the splash into MainActivity and opens the Personal tab once the profile shows. */
    public static MainActivity startOnPersonal(String phone) throws Exception {
        signIn(phone);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = follow(MainActivity.class);
        main.findViewById(com.privaren.yxshop.R.id.nav_user_menu_item).performClick();
        Await.until("the profile", () -> phone.equals(((TextView) main.findViewById(com.privaren.yxshop.R.id.title)).getText().toString()));
        return main;
    }

    /** Builds the activity that was started last, which must be of the given class. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The root view of the activity's layout, for its binding. */
    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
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

    /** The shown view with exactly this text under root, or null. */
    public static TextView withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row of the list (a direct child of it) that shows all the texts, once it shows; the list
     * is scrolled down to find it, and at its end pulled up for the next page.
     */
    public static View row(Supplier<View> list, String... text) {
        Await.until("a row with " + List.of(text), () -> {
            if (rowOrNull(list.get(), text) != null) {
                return true;
            }
            if (list.get() instanceof RecyclerView && list.get().canScrollVertically(1)) {
                list.get().scrollBy(0, list.get().getHeight() / 2);
            } else if (list.get() != null && list.get().getParent() instanceof SmartRefreshLayout
                    && !((SmartRefreshLayout) list.get().getParent()).isLoading()) {
                ((SmartRefreshLayout) list.get().getParent()).autoLoadMore();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            return false;
        });
        return rowOrNull(list.get(), text);
    }

    private static View rowOrNull(View list, String... text) {
        if (!(list instanceof ViewGroup) || !list.isShown()) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View child = ((ViewGroup) list).getChildAt(i);
            if (texts(child).containsAll(List.of(text))) {
                return child;
            }
        }
        return null;
    }

    /** Waits until the popup shown last shows the text; returns that text's view. */
    public static TextView awaitPopup(String text) {
        Await.until("a popup with " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the text in the popup shown last. */
    public static void tapInPopup(String text) {
        awaitPopup(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest toast shows the text. */
    public static void awaitToast(String text) {
        Await.until("the toast " + text, () -> ShadowToast.getLatestToast() != null && text.equals(toastText(ShadowToast.getLatestToast())));
    }

    private static String toastText(Toast toast) {
        return ToastLayoutBinding.bind(toast.getView()).toastText.getText().toString();
    }

    /** A 1x1 PNG file on the device, as the gallery would hand it over. */
    public static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN44ecAAAOYAXd17oI2AAAAAElFTkSuQmCC"));
        }
        return file;
    }

    /**
     * Taps the view that opens PictureSelector. The selector drops a tap within 600 ms of its last
     * one on SystemClock, which starts over in each test, so its last tap is forgotten first.
     */
    public static void openPicker(View view) throws ReflectiveOperationException {
        java.lang.reflect.Field last = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        view.performClick();
    }

    /**
     * Hands the file to the screen as PictureSelector does when the user picks it (the selector
     * screen was opened): through the screen's compress engine first, when it set one.
     */
    public static void pick(File file) {
        Intent selector = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the picture selector was not opened", selector);
        assertTrue(selector.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setRealPath(file.getAbsolutePath());
        if (config.compressFileEngine != null) {
            ArrayList<Uri> sources = new ArrayList<>();
            sources.add(Uri.fromFile(file));
            config.compressFileEngine.onStartCompress(RuntimeEnvironment.getApplication(), sources, (source, compressed) -> {
                media.setCompressed(compressed != null);
                media.setCompressPath(compressed);
            });
            Await.until("the compressed picture", media::isCompressed);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        config.onResultCallListener.onResult(result);
    }

    /** The stand-in's state (what the backend now holds). */
    public static JsonObject backend() throws ReflectiveOperationException {
        BackendServer.start();
        java.lang.reflect.Field data = Class.forName("stubserver.Store").getDeclaredField("data");
        data.setAccessible(true);
        return (JsonObject) data.get(null);
    }

    /** The object of the backend's array whose field has the value. */
    public static JsonObject backendRow(String array, String field, String value) throws ReflectiveOperationException {
        for (com.google.gson.JsonElement row : backend().getAsJsonArray(array)) {
            if (row.getAsJsonObject().has(field) && row.getAsJsonObject().get(field).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
