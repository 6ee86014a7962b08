/*
 * Drives the account screens under Robolectric against the backend at API. Most tests sign a phone
 * in through Session, build MainActivity, open the Personal tab and wait until its title shows
 * that phone. They then click views and check which activity was started with which extras, which
 * toast appeared, and what the backend now answers through Session.call. SMS codes are read from
 * StandInOutput.smsCode. The main field keeps the latest MainActivity controller so that a test
 * can pause and resume it to make the tab reload.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.BaseConfig;
import com.example.base.adapter.CRecycleAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.privaren.yxshop.bean.HistoryBean;
import com.privaren.yxshop.dialog.PswInputDialog;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.artwork.UpdateRoleActivity;
import com.privaren.yxshop.ui.fragment.ArtCoinFragment;
import com.privaren.yxshop.ui.fragment.BalanceFragment;
import com.privaren.yxshop.ui.order.OrderActivity;
import com.privaren.yxshop.ui.shop.WithdrawActivity;
import com.privaren.yxshop.ui.user.CancellationActivity;
import com.privaren.yxshop.ui.user.PersonalChangeActivity;
import com.privaren.yxshop.ui.user.SetPasswordActivity;
import com.privaren.yxshop.ui.user.SetUpActivity;
import com.privaren.yxshop.ui.user.member.MyBillActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;
import testsupport.Screens;
import testsupport.StandInOutput;

/** The account screens reached from the Personal tab: profile, settings, pay password, deletion, log-out, withdrawal, bills, popups. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Prefix of every backend path; backend() appends paths such as /interces/valiPassword to it.
     */
    private static final String API = "https://api.shop.example/api";
    /** Seeded member 1101: balance, art coins and bills. */
    private static final String ZHOU = "13811000001";
    /** Seeded member 2, whose store is approved. */
    private static final String WANG = "13900000002";
    /**
     * Set by each personalTab call, so it refers to the main screen built most recently.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void personalTabShowsTheUserAndItsRowsOpenTheirScreens() {
        MainActivity tab = personalTab(WANG);
        assertEquals("老师", Screens.text(tab, R.id.information));
        assertEquals("0.00", Screens.text(tab, R.id.balance));
        assertEquals("0", Screens.text(tab, R.id.artcoin));
        tab.findViewById(R.id.personal_fragment_payment).performClick();
        // The payment row opens the order list with ORDER_SELECT_PAGE set to 1; the -1 default
        // would show that the extra is missing.
        assertEquals(1, Screens.started(OrderActivity.class).getIntExtra(OrderActivity.ORDER_SELECT_PAGE, -1));
        tab.findViewById(R.id.paypsd).performClick();
        // The pay-password row passes the signed-in phone on; that screen later requests its SMS
        // code for this phone.
        assertEquals(WANG, Screens.started(SetPasswordActivity.class).getStringExtra("phone"));
        tab.findViewById(R.id.my_bill).performClick();
        Screens.started(MyBillActivity.class);
        tab.findViewById(R.id.id_ye_linear).performClick();
        Screens.started(WithdrawActivity.class);
    }

    @Test
    public void profileEditsAreSavedByTheBackendAndTheInviteQrCodeCarriesTheUsersLink() throws Exception {
        // A phone used by no other test here, so its profile starts with the name built from its
        // last four digits, 0040.
        String phone = "13811000040";
        MainActivity tab = personalTab(phone);
        PersonalChangeActivity profile = Screens.openProfile(tab);
        Await.until("the profile", () -> Screens.text(profile, R.id.name).equals("用户0040"));
        String code = Screens.text(profile, R.id.code);
        assertTrue(code, code.startsWith("YX"));
        assertTrue(Screens.text(profile, R.id.time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // The QR image is decoded back to text with ZXing. It must be the registration link ending
        // in the invite code shown on the same screen.
        assertEquals("http://www.shop-service.example/reg.html?zinviteCode=" + code, qrText(profile.findViewById(R.id.qrcodeIv)));

        profile.findViewById(R.id.name_linear).performClick();
        typeAndConfirm("青禾");
        Await.until("the new name", () -> Screens.text(profile, R.id.name).equals("青禾"));
        profile.findViewById(R.id.gender_linear).performClick();
        // The gender choice is a dialog option found by its text. The backend later reports the
        // choice as gender "1".
        click(Screens.withText(dialogView(), "男"));
        Await.until("the new gender", () -> Screens.text(profile, R.id.gender).equals("男"));
        profile.findViewById(R.id.invitation_code_linear).performClick();
        // The backend does not know this code, so it is refused with a toast and the profile stays
        // open for a second try.
        typeAndConfirm("YX999999");
        Screens.awaitToast("邀请码不存在");
        profile.findViewById(R.id.invitation_code_linear).performClick();
        typeAndConfirm("YX000002");
        // A known code fills the invitation field and also shows the inviter's name returned by
        // the backend.
        Await.until("the inviter", () -> Screens.text(profile, R.id.Invitee).equals("王墨"));
        assertEquals("YX000002", Screens.text(profile, R.id.invitation_code));

        // The avatar: PictureSelector's screen opens; the picked picture is uploaded and saved.
        testsupport.Screens.allowGalleryOpening();
        // With gallery opening allowed beforehand, the avatar click starts PictureSelector's own
        // activity, which the next assertion identifies by class name.
        profile.findViewById(R.id.headimg).performClick();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A real 4x4 PNG is written so that the upload has an actual image file to send.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the selector's stored result listener with that file plays the part of a pick on
        // the gallery screen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The upload and the save run asynchronously, so the test polls the user detail until icon
        // is a URL under the backend's files path.
        Await.until("the saved avatar", () -> backend("/single/user/detail").optJSONObject("data").optString("icon").startsWith("https://api.shop.example/files/"));
        JSONObject saved = backend("/single/user/detail").getJSONObject("data");
        // The name and gender set through dialogs are checked on the backend, not only on screen.
        assertEquals("青禾", saved.getString("nickname"));
        assertEquals("1", saved.getString("gender"));

        // The pause and resume make the Personal tab fetch the user again, and the new name then
        // appears in MMKV under user_name.
        main.pause().resume();
        Await.until("the personal tab reloaded", () -> "青禾".equals(MMKV.defaultMMKV().decodeString("user_name")));
    }

    @Test
    public void settingsRowsOpenTheirScreensAndRoleUpdateOnlyForAnApprovedStore() {
        SetUpActivity settings = Screens.openSettings(personalTab(WANG));
        settings.findViewById(R.id.payPwdTv).performClick();
        assertEquals(WANG, Screens.started(SetPasswordActivity.class).getStringExtra("phone"));
        settings.findViewById(R.id.removeAccountTv).performClick();
        // The tab's balance is handed to the deletion screen as the sums extra, in the same
        // two-decimal form.
        assertEquals("0.00", Screens.started(CancellationActivity.class).getStringExtra("sums"));
        settings.findViewById(R.id.switchaccount).performClick();
        Screens.started(LoginActivity.class);
        settings.findViewById(R.id.update_user_info).performClick();
        // The role screen opens only after a backend answer, hence the wait before reading the
        // started intent. Its id extra is this member's id, 2.
        Await.until("the role screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("2", Screens.started(UpdateRoleActivity.class).getStringExtra("id"));

        // Member 1101 has not settled in: the status is asked for, and no screen opens.
        SetUpActivity other = Screens.openSettings(personalTab(ZHOU));
        // For a member without a settled store, the click ends in a toast, and no activity is
        // started by it.
        other.findViewById(R.id.update_user_info).performClick();
        Screens.awaitToast("您还有没有入驻,请先入驻............");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void payPasswordSetAndResetBySmsCodeIsCheckedAsItsMd5() throws Exception {
        String phone = "13811000042";
        MainActivity tab = personalTab(phone);
        tab.findViewById(R.id.paypsd).performClick();
        SetPasswordActivity first = Screens.next(SetPasswordActivity.class);
        // The first password needs a fresh code from requestCode. The backend then accepts the
        // password as its lower-case MD5, so valiPassword is called with MD5Utils.MD5Lower of the
        // digits.
        setPayPassword(first, "123456", requestCode(first, phone));
        assertEquals(200, backend("/interces/valiPassword", "newPassword", MD5Utils.MD5Lower("123456")).getInt("code"));

        // Reset: a wrong code is refused, the texted one sets the new password.
        SetPasswordActivity reset = setPasswordScreen(phone);
        String code = requestCode(reset, phone);
        // The wrong code can never equal the real one: it is 111111 when the texted code happens
        // to be 000000, and 000000 otherwise.
        setPayPassword(reset, "654321", code.equals("000000") ? "111111" : "000000");
        Screens.awaitToast("验证码错误");
        setPayPassword(reset, "654321", code);
        assertEquals(200, backend("/interces/valiPassword", "newPassword", MD5Utils.MD5Lower("654321")).getInt("code"));
        // The old password must now fail with code 500, so the reset replaced it.
        JSONObject old = backend("/interces/valiPassword", "newPassword", MD5Utils.MD5Lower("123456"));
        assertEquals(500, old.getInt("code"));
        assertEquals("支付密码错误", old.getString("msg"));
    }

    @Test
    public void deletingTheAccountChecksTheSmsCodeAndTheTokenIsThenRefused() throws Exception {
        String phone = "13811000043";
        SetUpActivity settings = Screens.openSettings(personalTab(phone));
        settings.findViewById(R.id.removeAccountTv).performClick();
        CancellationActivity cancel = Screens.next(CancellationActivity.class);
        WebView notice = cancel.findViewById(R.id.contentWeb);
        // The notice comes from the backend and is loaded into the WebView as data; the shadow
        // records the last loadDataWithBaseURL call.
        Await.until("the notice", () -> shadowOf(notice).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("注销账号后"));

        cancel.findViewById(R.id.removeAccountTv).performClick();
        // Taken right after the click, the latest dialog is the confirmation this tap opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The code field appears on the screen itself, so the code is typed there while the dialog
        // stays up.
        assertEquals(View.VISIBLE, cancel.findViewById(R.id.Verification_Code).getVisibility());
        String code = requestCode(cancel, phone);
        ((EditText) cancel.findViewById(R.id.input)).setText(code.equals("000000") ? "111111" : "000000");
        click(Screens.withText(confirm.getWindow().getDecorView(), "确定"));
        Screens.awaitToast("验证码错误");
        // After the refused code the token still works, and the personal home call still returns
        // 200.
        assertEquals(200, backend("/interces/personalCenterHome").getInt("code"));

        // The second try opens a new dialog, which is why dialogView() is read again instead of
        // reusing confirm.
        cancel.findViewById(R.id.removeAccountTv).performClick();
        ((EditText) cancel.findViewById(R.id.input)).setText(code);
        click(Screens.withText(dialogView(), "确定"));
        Screens.awaitToast("注销成功");
        assertTrue(cancel.isFinishing());
        // Deletion removes the stored token altogether, giving null, unlike log-out below, which
        // leaves an empty string.
        assertNull(MMKV.defaultMMKV().decodeString("user_token"));
        // The backend has dropped the token as well: the same call now gets 401.
        assertEquals(401, backend("/interces/personalCenterHome").getInt("code"));
    }

    @Test
    public void logOutDropsTheTokenAndTheNextCallOpensTheLoginScreen() {
        MainActivity tab = personalTab("13811000005");
        PersonalChangeActivity profile = Screens.openProfile(tab);
        profile.findViewById(R.id.signout).performClick();
        assertTrue(profile.isFinishing());
        // Log-out blanks both the in-memory TOKEN_PARAMS and the stored token.
        assertEquals("", BaseConfig.TOKEN_PARAMS);
        assertEquals("", MMKV.defaultMMKV().decodeString("user_token"));

        // Earlier started intents are cleared, so the peek below can only see what the reload
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.pause().resume();
        // Without a token the tab's reload is refused, and the login screen is started.
        Await.until("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Screens.started(LoginActivity.class);
    }

    @Test
    public void withdrawalLowersTheBalanceAndIsBilledAndMoreThanTheBalanceIsRefused() throws Exception {
        MainActivity tab = personalTab(ZHOU);
        // A pay password is set first, on a screen built with the phone extra, because the
        // withdrawal is confirmed with it.
        setPayPassword(setPasswordScreen(ZHOU), "123456", null);
        // Read before withdrawing so the expected remainder can be computed; a balance of 500.00,
        // for example, must leave 400.00 after 100.
        double balance = Double.parseDouble(Screens.text(tab, R.id.balance));
        WithdrawActivity withdraw = openWithdraw(tab);
        assertEquals("可用余额" + Screens.text(tab, R.id.balance) + "元", Screens.text(withdraw, R.id.moneyTv));
        withdraw(withdraw, "100", "123456");
        Screens.awaitToast("提现成功");
        assertTrue(withdraw.isFinishing());
        // The history filtered by changeType "5" carries the new balance in sums and this
        // withdrawal as its first row.
        JSONObject bills = backend("/interces/perBlanceHistory", "changeType", "5").getJSONObject("data");
        assertEquals(String.format("%.2f", balance - 100), bills.getString("sums"));
        assertEquals("-100.00", bills.getJSONArray("list").getJSONObject(0).getString("number"));
        assertEquals("提现到支付宝 zhou@example.com", bills.getJSONArray("list").getJSONObject(0).getString("title"));

        // The screen still knows the old balance; the backend refuses what it no longer holds.
        WithdrawActivity again = openWithdraw(tab);
        // The old balance less 50, truncated to whole units, is always more than the old balance
        // less 100. The backend therefore refuses it and reports the true remainder; 500.30, for
        // example, asks 450 against 400.30.
        withdraw(again, String.valueOf((int) balance - 50), "123456");
        Screens.awaitToast(String.format("可提现余额不足，当前余额%.2f元", balance - 100));
        assertFalse(again.isFinishing());
        // An amount with fen goes out as well.
        withdraw(again, "0.50", "123456");
        Screens.awaitToast("提现成功");
    }

    @Test
    public void billsListTheArtCoinAndBalanceHistoryByPageAndTab() throws Exception {
        Session.signIn(ZHOU);
        // A 1.00 withdrawal made straight through the backend makes the first balance bill a known
        // one.
        assertEquals(200, backend("/interces/tocashService", "money", "1", "bankName", "支付宝", "cardNumber", "bill@example.com").getInt("code"));
        MainActivity tab = personalTab(ZHOU);
        tab.findViewById(R.id.my_bill).performClick();
        MyBillActivity bills = Screens.next(MyBillActivity.class);

        View coins = fragment(bills, ArtCoinFragment.class);
        // The first page holds 10 rows, and loadMore below brings an 11th.
        Await.until("the art coins", () -> rows(coins).size() == 10);
        assertEquals(Screens.text(tab, R.id.artcoin), ((TextView) coins.findViewById(R.id.artcoin)).getText().toString());
        assertEquals("2024-03-11 09:00:00", rows(coins).get(0).getTime());
        loadMore(coins);
        Await.until("the next page", () -> rows(coins).size() == 11);
        ((TabLayout) coins.findViewById(R.id.artcoin_tab)).getTabAt(2).select();
        // Tab index 2, the third tab, keeps only the 6 rows whose number starts with "+".
        Await.until("the coins earned", () -> rows(coins).size() == 6
                && rows(coins).stream().allMatch(row -> row.getNumber().startsWith("+")));

        // Tapping balance in the bill screen switches to BalanceFragment. fragment() idles the
        // main looper first so that the switch has taken effect.
        bills.findViewById(R.id.balance).performClick();
        View balance = fragment(bills, BalanceFragment.class);
        Await.until("the balance bills", () -> rows(balance).size() == 10);
        // The header must match the sums the backend reports for the unfiltered history.
        assertEquals(backend("/interces/perBlanceHistory").getJSONObject("data").getString("sums"),
                ((TextView) balance.findViewById(R.id.balanceTv)).getText().toString());
        // The 1.00 withdrawal made above is the first row, shown as -1.00.
        assertEquals("-1.00", rows(balance).get(0).getNumber());
        assertEquals("提现到支付宝 bill@example.com", rows(balance).get(0).getTitle());
        loadMore(balance);
        Await.until("the next page", () -> rows(balance).size() > 10);
        ((TabLayout) balance.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Tab index 3 keeps only rows titled as withdrawals. The non-empty check stops an empty
        // list from passing allMatch.
        Await.until("the withdrawals", () -> !rows(balance).isEmpty()
                && rows(balance).stream().allMatch(row -> row.getTitle().startsWith("提现到")));
    }

    @Test
    public void artCoinPopupShowsTheRuleFromTheBackendAndClosesOnATap() {
        MainActivity tab = personalTab(WANG);
        tab.findViewById(R.id.id_yb_linear).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView rule = popup.findViewById(R.id.content_tv);
        // The rule text arrives after the popup is shown, so the test waits for it.
        Await.until("the rule", () -> rule.getText().toString().equals("艺币可在下单时抵扣现金，1艺币抵扣1元。"));
        View card = rule;
        // Walks up from the text view to the enclosing CardView, whose click closes the popup.
        while (!(card instanceof CardView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void signPopupOpensAndItsBackArrowClosesIt() {
        MainActivity tab = personalTab(WANG);
        tab.findViewById(R.id.sign).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.sign_back).performClick();
        assertFalse(popup.isShowing());
    }

    // ---- helpers ----

    /** Signed in, the main screen on the Personal tab, once it shows the user. */
    private MainActivity personalTab(String phone) {
        // Signing in happens before the activity is built, so MainActivity starts with this
        // phone's session.
        Session.signIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        activity.findViewById(R.id.nav_user_menu_item).performClick();
        // The tab sets its title to the phone once the user's data has arrived. Waiting for it
        // keeps later reads from seeing empty views.
        Await.until("the personal tab", () -> Screens.text(activity, R.id.title).equals(phone));
        return activity;
    }

    private static SetPasswordActivity setPasswordScreen(String phone) {
        // Builds the screen directly with the phone extra it reads, without going through the tab.
        return Robolectric.buildActivity(SetPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("phone", phone)).setup().get();
    }

    /** Taps the code button and returns the code the stand-in printed for the phone. */
    private static String requestCode(Activity screen, String phone) {
        // The code known before the tap is kept, so an older code for the same phone is not taken
        // for the new one.
        String before = StandInOutput.smsCode(phone);
        screen.findViewById(R.id.code).performClick();
        Await.until("the SMS code", () -> StandInOutput.smsCode(phone) != null && !StandInOutput.smsCode(phone).equals(before));
        return StandInOutput.smsCode(phone);
    }

    /** Types the password and the SMS code (requested here when null) and submits; a right code ends in success. */
    private static void setPayPassword(SetPasswordActivity screen, String password, String code) {
        // A null code means a valid one should be requested on this screen.
        if (code == null) {
            code = requestCode(screen, screen.getIntent().getStringExtra("phone"));
        }
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        ((EditText) screen.findViewById(R.id.input)).setText(code);
        screen.findViewById(R.id.setup).performClick();
        // Success is awaited only when the typed code is the latest one for the phone. For a wrong
        // code the caller checks the toast itself.
        if (code.equals(StandInOutput.smsCode(screen.getIntent().getStringExtra("phone")))) {
            Screens.awaitToast("交易密码修改成功");
            assertTrue(screen.isFinishing());
        }
    }

    private static WithdrawActivity openWithdraw(MainActivity tab) {
        tab.findViewById(R.id.id_ye_linear).performClick();
        return Screens.next(WithdrawActivity.class);
    }

    /** Fills the withdrawal form, submits it and types the pay password on the dialog's keyboard. */
    private static void withdraw(WithdrawActivity screen, String money, String password) {
        ((EditText) screen.findViewById(R.id.nameEt)).setText("周禾");
        ((EditText) screen.findViewById(R.id.accountEt)).setText("zhou@example.com");
        ((EditText) screen.findViewById(R.id.moneyEt)).setText(money);
        // The dialog shown before the click is kept, so the wait can tell the new PswInputDialog
        // from any earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.withdrawBtn).performClick();
        Await.until("the password dialog", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof PswInputDialog);
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        for (char digit : password.toCharArray()) {
            // The keypad puts 1 to 9 at positions 0 to 8 and 0 at position 10; '3' clicks position
            // 2, and '0' clicks position 10.
            keys.performItemClick(null, digit == '0' ? 10 : digit - '1', 0);
        }
    }

    private static void typeAndConfirm(String text) {
        View popup = dialogView();
        // The first EditText in the latest dialog takes the text, and its confirm button is then
        // found by its label.
        Screens.find(popup, EditText.class).setText(text);
        click(Screens.withText(popup, "确定"));
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View fragment(MyBillActivity bills, Class<? extends Fragment> type) {
        // Idling the main looper runs pending fragment work, so that getFragments lists the tab's
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : bills.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static List<HistoryBean.ListBean> rows(View list) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Reads the adapter's own data list rather than its visible children, so rows that are off
        // screen still count.
        return ((CRecycleAdapter<?, HistoryBean.ListBean>) recycler.getAdapter()).getDataLists();
    }

    private static void loadMore(View list) {
        ((SmartRefreshLayout) list.findViewById(R.id.SmartRefreshLayout)).autoLoadMore();
        // Advances the main looper by two seconds, so that posted and delayed work of the
        // load-more runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Posts to the backend with the current token and returns its envelope. */
    private static JSONObject backend(String path, String... params) {
        Map<String, String> form = new HashMap<>();
        // Parameters come as name and value pairs; "money", "1" becomes money=1 in the form.
        for (int i = 0; i < params.length; i += 2) {
            form.put(params[i], params[i + 1]);
        }
        return Session.call(API + path, form);
    }

    /** The text the QR code on the image view carries. */
    private static String qrText(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // RGBLuminanceSource takes packed ARGB ints, one per pixel in row order. getPixels fills
        // them with a stride equal to the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static void click(View view) {
        // performClick returns true only when a click listener is attached, so this also asserts
        // that the view handles clicks.
        assertTrue(view.performClick());
    }
}
