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

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.databinding.ToastLayoutBinding;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.privaren.yxshop.R;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.user.PersonalChangeActivity;
import com.privaren.yxshop.ui.user.SetUpActivity;
import com.privaren.yxshop.ui.SplashActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import stubserver.BackendServer;

/**
 * What a user reads and taps on the screens: the texts under a view, the view showing a text, the
 * activity the app starts next, popups, toasts and the picture gallery.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts the backend and SplashActivity, lets the 3 s splash run out and follows it into MainActivity. */
    public static MainActivity startApp() {
        BackendServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the paused looper's clock 3 s on, so the splash's delayed step runs. A longer
        // splash fails the assert below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return next(MainActivity.class);
    }

    /** Waits until the app starts an activity, which must be of the given class, and returns its intent. */
    public static Intent started(Class<? extends Activity> screen) {
        // Peeking waits without taking the intent. The get below takes it, so the next call sees
        // the following start.
        Await.until(screen.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        // The first start must match. A different activity fails here rather than being skipped.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Builds the screen of the given class that the app opens (now or once an answer arrives). */
    public static <T extends Activity> T next(Class<T> screen) {
        // Built from the started intent, so its extras reach the screen.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** Clicks the view and builds the screen of the given class that it opens. */
    public static <T extends Activity> T follow(View view, Class<T> screen) {
        view.performClick();
        return next(screen);
    }

    /** The root view of the activity's layout, for its binding. */
    public static View content(Activity activity) {
        // The first child of the content frame is the layout root that setContentView added, which
        // a binding's bind expects.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The text of the activity's TextView with the id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown checks the ancestors too, so nothing under a hidden group is listed. The order
        // is depth-first, parent before children.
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

    /** The first shown TextView under root whose text is exactly text, or null. */
    public static TextView withText(View root, String text) {
        return findText(root, text, false);
    }

    /** The first shown TextView under root whose text starts with text, or null. */
    public static TextView startingWith(View root, String text) {
        return findText(root, text, true);
    }

    /**
     * Depth-first; the first match wins. An empty prefix matches the first shown TextView.
     */
    private static TextView findText(View root, String text, boolean prefix) {
        if (root.isShown() && root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (prefix ? shown.startsWith(text) : shown.equals(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root (root itself included), or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        // Unlike texts and withText, this ignores whether the view is shown.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown TextView with this text under the view (the row or button that holds it). */
    public static void tap(View view, String text) {
        View found = withText(view, text);
        assertNotNull("no \"" + text + "\" in " + texts(view), found);
        // Climbs to the nearest ancestor with a click listener. If there is none, the topmost view
        // reached gets the click, which may do nothing.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /** Waits until the activity shows the view (a tab's fragment comes after the looper runs), then taps it. */
    public static void tap(Activity activity, int id) {
        // A view in a hidden fragment can exist without showing, hence isShown as well.
        Await.until("view " + id, () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
    }

    /** Taps the right-hand text of a TitleBar (its third part: left, title, right). */
    public static void tapTitleRight(View titleBar) {
        ((ViewGroup) titleBar).getChildAt(2).performClick();
    }

    /**
     * The row of the list (a direct child of it) that shows all the texts, once it shows and the
     * list's answers have settled and been laid out: a later answer for the same page would put
     * the row's data in a new holder after the row was handed out. The list is scrolled down to
     * find it, and at its end pulled up for the next page.
     */
    public static View row(Supplier<View> list, String... text) {
        Await.until("a row with " + List.of(text), () -> {
            // Settles before every look, so a row is never taken from a holder a later answer will
            // rebind. Each settle has its own 10 s.
            Await.settled();
            if (rowOrNull(list.get(), text) != null) {
                return true;
            }
            // The supplier is read again each time because the screen may swap the view. Scrolling
            // half a height at a time keeps rows from being skipped.
            if (list.get() instanceof RecyclerView && list.get().canScrollVertically(1)) {
                list.get().scrollBy(0, list.get().getHeight() / 2);
            } else if (list.get() != null && list.get().getParent() instanceof SmartRefreshLayout
                    && !((SmartRefreshLayout) list.get().getParent()).isLoading()) {
                ((SmartRefreshLayout) list.get().getParent()).autoLoadMore();
                // autoLoadMore runs after a delay and animation. A second of clock lets it start
                // the next page.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            return false;
        });
        // Only direct children count, so for a RecyclerView only bound, laid-out rows are found.
        return rowOrNull(list.get(), text);
    }

    private static View rowOrNull(View list, String... text) {
        if (!(list instanceof ViewGroup) || !list.isShown()) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View child = ((ViewGroup) list).getChildAt(i);
            // All the texts must appear in the row, in any order. A repeated text needs only one
            // match.
            if (texts(child).containsAll(List.of(text))) {
                return child;
            }
        }
        return null;
    }

    /** The content of the popup shown last. */
    public static View popup() {
        // The latest dialog even if dismissed; unlike awaitPopup, this does not check isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no popup", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Waits until the popup shown last shows the text; returns that text's view. */
    public static TextView awaitPopup(String text) {
        Await.until("a popup with " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the text in the popup (or picker) shown last. */
    public static void tapInPopup(String text) {
        awaitPopup(text).performClick();
        // Runs what the click posted, such as dismissing the popup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (XToast's own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without its own view gives null. A view without toastText makes the binding
        // throw.
        return toast == null || toast.getView() == null ? null : ToastLayoutBinding.bind(toast.getView()).toastText.getText().toString();
    }

    /** Waits until the latest toast shows the text. */
    public static void awaitToast(String text) {
        Await.until("the toast " + text, () -> text.equals(toast()));
    }

    /** The gallery's own last-opening time outlives Robolectric's clock, which restarts per test. */
    public static void allowGalleryOpening() throws ReflectiveOperationException {
        // The guard compares the clock with a static time left by an earlier test. Zeroing it,
        // then moving the clock 1 s on, lets the next click through.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the view that opens PictureSelector, its double-tap guard reset first. */
    public static void openPicker(View view) throws ReflectiveOperationException {
        allowGalleryOpening();
        view.performClick();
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
     * Taps the view that opens the gallery and chooses a new picture (or video) file there
     * (its content names it); returns the file.
     */
    public static File pick(View opener, String name) throws Exception {
        // Granted first so the picker opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openPicker(opener);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The content is not real media; the type comes only from the name: ".mp4" is video/mp4,
        // anything else image/png.
        Files.write(file.toPath(), ("picked " + name).getBytes());
        pick(file);
        return file;
    }

    /**
     * Hands the file to the screen as PictureSelector does when the user picks it (the selector
     * screen was opened): through the screen's compress engine first, when it set one.
     */
    public static void pick(File file) {
        // Takes the next started activity. Any other start since the opener was tapped fails here.
        Intent selector = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the picture selector was not opened", selector);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", selector.getComponent().getClassName());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), file.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
        media.setRealPath(file.getAbsolutePath());
        if (config.compressFileEngine != null) {
            ArrayList<Uri> sources = new ArrayList<>();
            sources.add(Uri.fromFile(file));
            AtomicBoolean done = new AtomicBoolean();
            // The callback may come on another thread, hence the AtomicBoolean and the wait. A
            // null result marks the picture as not compressed.
            config.compressFileEngine.onStartCompress(RuntimeEnvironment.getApplication(), sources, (source, compressed) -> {
                media.setCompressed(compressed != null);
                media.setCompressPath(compressed);
                done.set(true);
            });
            Await.until("the compressed picture", done::get);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The screen must have set a result listener.
        config.onResultCallListener.onResult(result);
    }

    /** The profile screen, from the Personal tab's avatar, once it has loaded. */
    public static PersonalChangeActivity openProfile(MainActivity tab) {
        tab.findViewById(R.id.headimg).performClick();
        PersonalChangeActivity profile = Screens.next(PersonalChangeActivity.class);
        // The phone text stays empty until the profile's answer arrives.
        Await.until("the profile", () -> !Screens.text(profile, R.id.phone).isEmpty());
        return profile;
    }

    /** The settings screen as the profile opens it, once the profile knows the balance it passes on. */
    public static SetUpActivity openSettings(MainActivity tab) {
        PersonalChangeActivity profile = openProfile(tab);
        Intent[] settings = new Intent[1];
        // Each click starts a SetUpActivity and its intent is taken. Intents from clicks before
        // the balance arrived lack "nums" and are dropped; only the last one is built.
        Await.until("the balance for the settings", () -> {
            profile.findViewById(R.id.setup).performClick();
            settings[0] = Screens.started(SetUpActivity.class);
            return settings[0].getStringExtra("nums") != null;
        });
        return Robolectric.buildActivity(SetUpActivity.class, settings[0]).setup().get();
    }
}
