package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.base.BaseConfig;
import com.example.base.databinding.ToastLayoutBinding;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import stubserver.BackendServer;

/** Steps of the artist tests: sign-in, the start, following screens, dialogs, the gallery, toasts. */
public final class ArtistUi {
    private ArtistUi() {
    }

    /** Signs the phone in through the backend and saves the session as LoginActivity does. */
    public static void signIn(String phone) throws Exception {
        BackendServer.start();
        StandInOutput.watch();
        Backend.post("https://api.shop.example/api/single/home/sms/codes", Map.of("phone", phone));
        JSONObject login = new JSONObject(Backend.post("https://api.shop.example/api/single/home/loginByCode",
                Map.of("phone", phone, "authCode", StandInOutput.smsCode(phone)))).getJSONObject("data");
        JSONObject user = login.getJSONObject("userInfo");
        BaseConfig.TOKEN_PARAMS = login.getString("tokenHead") + login.getString("token");
        Config.loginId = user.getString("id");
        Config.storeId = user.getString("storeId");
        MMKV.defaultMMKV().encode("user_storeId", Config.storeId);
        MMKV.defaultMMKV().encode("user_loginId", phone);
        MMKV.defaultMMKV().encode("user_token", BaseConfig.TOKEN_PARAMS);
    }

    /** Runs the splash out into MainActivity, which restores the saved session. */
    public static MainActivity startApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(MainActivity.class);
    }

    /** Waits for the next started activity, checks its class and builds it from its intent. */
    public static <T extends Activity> T next(Class<T> type) {
        Await.until(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view showing the text in the dialog shown last (a popup or a picker). */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue("dialog not showing", dialog.isShowing());
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text + " not in the dialog", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose text is exactly text, or null. */
    public static View find(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view that opens the gallery and chooses a new picture (or video) file there, as
     * PictureSelector hands it back: through the screen's compress engine when it set one, then to
     * its listener. The gallery ignores a second opening within 600 ms, so the clock moves on first.
     */
    /** The gallery's own last-opening time outlives Robolectric's clock, which restarts per test. */
    public static void allowGalleryOpening() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static File pick(View opener, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        allowGalleryOpening();
        opener.performClick();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", gallery.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("picked " + name).getBytes());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), name.endsWith(".mp4") ? "video/mp4" : "image/png");
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        if (config.compressFileEngine != null) {
            ArrayList<Uri> source = new ArrayList<>();
            source.add(Uri.fromFile(file));
            config.compressFileEngine.onStartCompress(RuntimeEnvironment.getApplication(), source, (src, compressed) -> {
                media.setCompressPath(compressed);
                config.onResultCallListener.onResult(result);
            });
        } else {
            config.onResultCallListener.onResult(result);
        }
        return file;
    }

    /** Waits until the latest toast shows the text. */
    public static void awaitToast(String text) {
        Await.until("the toast " + text, () -> text.equals(toast()));
    }

    /** The text of the latest toast (XToast's own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : ToastLayoutBinding.bind(toast.getView()).toastText.getText().toString();
    }

    /** Posts the form to the backend with the signed-in token and returns the envelope's data. */
    public static Object data(String url, Map<String, String> params) throws Exception {
        JSONObject envelope = new JSONObject(Backend.post(url, params));
        assertEquals(envelope.toString(), 200, envelope.getInt("code"));
        return envelope.get("data");
    }
}
