package com.privaren.yxshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stubserver.BackendServer;
import testsupport.Await;

/**
 * The start command (README "Start"), a demonstration rather than a test: starts the backend stand-in, launches
 * SplashActivity as a new user would, lets the 3 s splash run out into MainActivity, shows the
 * Home, Teacher, Shop and Personal tabs filled from the stand-in, prints the texts on each screen
 * and saves a PNG of each under target/screens/. Its name does not end in Test, so `mvn test`
 * leaves it out; `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        // Started before any screen is built, since the splash and the tabs ask it for data as
        // soon as they are set up.
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screen("1-splash", splash);
        // Moves the main looper's clock 3 s ahead so the splash's delayed start of the next screen
        // runs; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        // Built from the intent the splash sent, so MainActivity gets the same extras as on a
        // device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // Home: the today and hot lists, and the lottery the home tab announces.
        Await.until("the home lists", () -> filled(main, R.id.home_recycle_today) && filled(main, R.id.home_recycle_more)
                && shownDialog(R.id.closeIv) != null);
        // A new user first meets the lottery popup and the service agreement: close the one,
        // agree to the other.
        tapInDialog(R.id.closeIv);
        tapInDialog(R.id.ok_tv);
        screen("2-home", main);

        main.findViewById(R.id.nav_teacher_menu_item).performClick();
        Await.until("the teacher list", () -> filled(main, R.id.teacher_recycle));
        screen("3-teacher", main);

        main.findViewById(R.id.nav_shop_menu_item).performClick();
        Await.until("the shop list", () -> filled(main, R.id.shop_recycle_more));
        screen("4-shop", main);

        // Without a token the backend answers 401 and the app opens the login screen.
        main.findViewById(R.id.nav_user_menu_item).performClick();
        // peek leaves the intent queued so the wait can poll it; the get on the next line takes it
        // off.
        Await.until("the personal answer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        screen("5-personal", main);
        System.out.println("(no token: the app opened " + started.getComponent().getShortClassName() + ")");
    }

    /**
     * The adapter stays null until the screen sets it, so it is checked before the rows are
     * counted.
     */
    private static boolean filled(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog shownDialog(int viewId) {
        // getShownDialogs keeps every dialog shown in this test, closed ones too, so only a dialog
        // still showing counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Prints the texts of the showing dialog that holds the view, then taps the view. */
    private static void tapInDialog(int viewId) {
        // A null dialog throws here; callers wait for it to show first.
        Dialog dialog = shownDialog(viewId);
        System.out.println("-- popup --");
        printTexts(dialog.getWindow().getDecorView());
        dialog.findViewById(viewId).performClick();
        // Runs the dismissal and whatever the tap posted, such as the next popup, before the
        // caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** Prints the visible texts of the activity's window and saves it as target/screens/<name>.png. */
    private static void screen(String name, Activity activity) throws IOException {
        // Runs pending layout and posted work so the printed texts and the pixels are current.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name + " ==");
        printTexts(decor);
        // With the qualifiers above the display is 360×760 dp at xhdpi, 2 px per dp, so the bitmap
        // is at most 720×1520 px. Drawing real pixels needs the NATIVE graphics mode; a width or
        // height of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // The path is relative to the working directory; mkdirs does nothing when the folder
        // already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
