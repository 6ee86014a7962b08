/*
 * Checks three of the app's own widgets, each hosted in a bare activity: the code countdown button
 * over a simulated minute, the six-digit password dialog's key grid and listener, and the lottery
 * wheel's stop sector reported through RotateListener. Time moves only when the test idles the
 * main looper, so each countdown step, the dialog's dismissal and each spin happen only as far as
 * the test advances the clock.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privaren.yxshop.dialog.PswInputDialog;
import com.privaren.yxshop.view.CountdownView;
import com.privaren.yxshop.view.wheelsruflibrary.listener.RotateListener;
import com.privaren.yxshop.view.wheelsruflibrary.view.WheelSurfView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rules inside the app's own views that signing in, paying and the lottery rest on. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // A fresh plain AppCompatActivity per test gives each widget a window and a theme, with
        // none of the app's screens involved.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void countdownDisablesItsButtonForAMinuteThenReenablesIt() {
        CountdownView code = new CountdownView(activity);
        activity.setContentView(code);
        code.start();
        assertFalse(code.isEnabled());
        assertEquals("60s", code.getText().toString());
        // After 30 simulated seconds the label has counted down to 30s; after the next 30 the
        // minute is over, the button is enabled again and shows its idle label.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("30s", code.getText().toString());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", code.getText().toString());
    }

    @Test
    public void passwordDialogReportsACompleteSixDigitEntryAndCloses() {
        PswInputDialog dialog = new PswInputDialog(activity);
        List<String> heard = new ArrayList<>();
        dialog.setListener((psw, complete) -> heard.add(psw + (complete ? "!" : "")));
        dialog.showPswDialog();
        GridView keys = dialog.findViewById(R.id.gridView);
        // Keys in grid order: 1-9, blank, 0, delete.
        for (int position : new int[]{0, 1, 11, 1, 2, 3, 4, 5, 10}) {
            keys.performItemClick(null, position, position);
        }
        // Delete takes the last digit off; a digit after the sixth is not taken.
        assertEquals(List.of("1", "12", "1", "12", "123", "1234", "12345", "123456!"), heard);
        // The dialog closes on its own after the complete entry, within 200 ms of simulated time.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wheelStopsOnTheSectorAskedForAndReportsIt() {
        WheelSurfView wheel = new WheelSurfView(activity);
        activity.setContentView(wheel);
        // A blank 100x100 bitmap serves as the ring image; the six from setmTypeNum is what the
        // 60° sectors of the final check rest on.
        wheel.setConfig(new WheelSurfView.Builder()
                .setmHuanImgRes(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
                .setmType(2).setmTypeNum(6).build());
        List<Integer> ends = new ArrayList<>();
        List<Float> angles = new ArrayList<>();
        wheel.setRotateListener(new RotateListener() {
            @Override
            public void rotateEnd(int position, String des) {
                ends.add(position);
            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {
                // Each animation frame's value is recorded; the last one is the angle at which the
                // wheel comes to rest.
                angles.add((Float) valueAnimator.getAnimatedValue());
            }

            @Override
            public void rotateBefore(ImageView goImg) {
            }
        });
        wheel.startRotate(4);
        // Five simulated seconds let the first spin end before the second starts, so ends holds
        // both stops in order.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        wheel.startRotate(1);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of(4, 1), ends);
        // Six sectors of 60°, clockwise from the pointer: sector 1 under it lies within 0°..60° back.
        float last = angles.get(angles.size() - 1) % 360;
        // Example: a last angle of 1770 leaves 330 after the modulo, and 360 - 330 = 30 lies under
        // the pointer, inside sector 1's 0..60.
        float under = (360 - last) % 360;
        assertTrue("under " + under, under >= 0 && under < 60);
    }
}
