/*
 * Drives the shop's buying and paying screens under Robolectric and checks both the views and the
 * backend's answers through Session.call. Most tests log a buyer in, build an order preview with
 * buyNow, or a cashier with cashier(), which follows the preview's pay button, then pay and check
 * which OrderActivity page starts. Balance and art-coin figures are read from personal() before
 * acting, so the assertions compare differences rather than fixed sums. The WeChat test must first
 * clear the SDK helpers' singleton fields and install a WeChat package, before the cashier
 * registers with the SDK.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.example.base.tools.md5Utils;
import com.example.payment.helper.WXHelper;
import com.example.payment.wx.WeChat;
import com.privaren.yxshop.dialog.PswInputDialog;
import com.privaren.yxshop.ui.order.OrderActivity;
import com.privaren.yxshop.ui.shop.ArtworkDetailActivity;
import com.privaren.yxshop.ui.shop.CashierActivity;
import com.privaren.yxshop.ui.shop.ShopPreviewActivity;
import com.privaren.yxshop.ui.user.SetPasswordActivity;
import com.privaren.yxshop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import testsupport.Await;
import testsupport.Session;
import testsupport.Screens;
import testsupport.StandInOutput;

/** Buying an artwork, confirming an order and paying it by balance, Alipay and WeChat. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Base of every backend call in this class: each endpoint path is appended to it.
     */
    private static final String API = "https://api.shop.example/api/";
    /**
     * Account used by six of the eight tests; the other two use an account with no pay password
     * and too small a balance.
     */
    private static final String BUYER = "13700000090";
    /**
     * Digits only, because type() maps each character to a keypad position; it is MD5-hashed with
     * md5Utils when sent straight to balancePay.
     */
    private static final String PASSWORD = "135790";
    /** The signing certificate the WeChat SDK checks the WeChat app by. */
    private static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void buyingAnArtworkOpensThePreviewOfIt() {
        Session.logIn(BUYER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtworkDetailActivity.class).putExtra("shopId", "1005").putExtra("shop_type", "1");
        ArtworkDetailActivity detail = Robolectric.buildActivity(ArtworkDetailActivity.class, intent).setup().get();

        // Screens.follow taps the buy button and returns the screen it starts, so the extras
        // checked below are the ones the detail screen put on its intent.
        ShopPreviewActivity preview = Screens.follow(detail.findViewById(R.id.shop_detail_buy), ShopPreviewActivity.class);
        Intent sent = preview.getIntent();
        assertEquals("7", sent.getStringExtra(ShopPreviewActivity.ORDER_ORDER_TYPE));
        assertEquals("1005", sent.getStringExtra(ShopPreviewActivity.ORDER_ARTIST_ID));
        // The goods list loads asynchronously, so the total is read only once the work's title has
        // appeared.
        Await.until("the preview", () -> Screens.texts(preview.findViewById(R.id.generate_order_recycle)).contains("兰亭序临本"));
        assertEquals(" ¥ 3600.0", Screens.text(preview, R.id.total_order_price));
        // The row that applies art coins (used in the next test) is hidden on this preview.
        assertEquals(View.GONE, preview.findViewById(R.id.preview_balance_linear).getVisibility());
    }

    @Test
    public void confirmingAnOrderWithArtCoinsPlacesItAtTheRestAndOpensTheCashier() throws Exception {
        Session.logIn(BUYER);
        // The account's coins are read first so the expected amount follows whatever it holds,
        // e.g. 20 coins turn 136 into 116.
        double coins = Double.parseDouble(personal().getString("currency"));
        ShopPreviewActivity preview = buyNow("2005", "11", 2);
        assertEquals("136.0", Screens.text(preview, R.id.shop_pay_money));
        preview.findViewById(R.id.preview_balance_linear).performClick();
        // Concatenating the double gives its Java string form, e.g. 136 - 20.0 becomes "116.0",
        // the same form the screen shows.
        assertEquals((136 - coins) + "", Screens.text(preview, R.id.shop_pay_money));

        CashierActivity cashier = Screens.follow(preview.findViewById(R.id.generate_order_pay_btn), CashierActivity.class);
        assertEquals((136 - coins) + "", Screens.text(cashier, R.id.cashier_price));
        // The backend holds the order at the amount it computed: its Alipay order string says so.
        JSONObject alipay = Session.call(API + "aliPay/appPay", Map.of("orderId", orderId(cashier)));
        // "%.2f" renders two decimals, so with 20 coins the order string must contain
        // "total_amount=116.00".
        assertTrue(alipay.toString(), alipay.getString("data").contains(String.format("total_amount=%.2f", 136 - coins)));
    }

    @Test
    public void payingByBalanceWithThePayPasswordPaysTheOrder() throws Exception {
        Session.logIn(BUYER);
        // The pay password is set again by SMS code in each test, so these tests do not rely on
        // the order they run in.
        setPayPassword(BUYER, PASSWORD);
        double before = balance();
        CashierActivity cashier = cashier("2001", "1", 1);
        // The balance checkbox starts checked, so tapping pay goes straight to the pay-password
        // dialog.
        assertTrue(((CheckBox) cashier.findViewById(R.id.cashier_currency_check)).isChecked());

        cashier.findViewById(R.id.cashier_pay).performClick();
        type(PASSWORD);
        Intent orders = Screens.started(OrderActivity.class);
        assertEquals(2, orders.getIntExtra(OrderActivity.ORDER_SELECT_PAGE, -1));
        // Goods 2001 with sku 1 costs 68, taken from the balance; the 0.001 delta absorbs double
        // rounding.
        assertEquals(before - 68, balance(), 0.001);
        // Paid: it is no longer payable.
        JSONObject again = Session.call(API + "pay/balancePay", Map.of("orderId", orderId(cashier), "pwdPay", md5Utils.StringToMd5(PASSWORD), "payType", "3"));
        assertEquals("订单不是待支付状态", again.getString("msg"));
    }

    @Test
    public void aWrongPayPasswordIsRefusedWithTheBackendsMessage() throws Exception {
        Session.logIn(BUYER);
        setPayPassword(BUYER, PASSWORD);
        double before = balance();
        CashierActivity cashier = cashier("2007", "4", 1);
        cashier.findViewById(R.id.cashier_pay).performClick();
        // Any six digits other than PASSWORD; the backend's refusal text is shown as the toast.
        type("246802");
        Await.until("the refusal", () -> "支付密码错误".equals(Screens.toast()));
        assertEquals(before, balance(), 0.001);
        // getNextStartedActivity also removes the intent it returns; null here means the cashier
        // started nothing, not even the orders screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutAPayPasswordPayingOpensTheSetPasswordScreen() {
        // This account has no pay password set, so paying must send the user to set one, carrying
        // the phone number.
        Session.logIn("13700000091");
        CashierActivity cashier = cashier("2007", "3", 1);
        cashier.findViewById(R.id.cashier_pay).performClick();
        assertEquals("13700000091", Screens.started(SetPasswordActivity.class).getStringExtra("phone"));
    }

    @Test
    public void aBalanceBelowTheAmountCannotBeChosen() {
        Session.logIn("13700000091");
        // This account's balance is below the order amount, so the cashier preselects WeChat and
        // rejects choosing the balance.
        CashierActivity cashier = cashier("2004", "10", 1);
        assertTrue(((CheckBox) cashier.findViewById(R.id.cashier_wechat_check)).isChecked());
        cashier.findViewById(R.id.cashier_currency_linear).performClick();
        assertEquals("余额不足！", Screens.toast());
        assertTrue(!((CheckBox) cashier.findViewById(R.id.cashier_currency_check)).isChecked());
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        Session.logIn(BUYER);
        CashierActivity cashier = cashier("2002", "5", 1);
        cashier.findViewById(R.id.cashier_alipay_linear).performClick();
        cashier.findViewById(R.id.cashier_pay).performClick();

        assertEquals(2, Screens.started(OrderActivity.class).getIntExtra(OrderActivity.ORDER_SELECT_PAGE, -1));
        // A 200 from appPay means the backend still issues an Alipay order string for the order,
        // i.e. it was not marked paid.
        assertEquals(200, Session.call(API + "aliPay/appPay", Map.of("orderId", orderId(cashier))).getInt("code"));
    }

    @Test
    public void weChatAnswersThroughWXPayEntryActivityAndTheCashierHearsIt() throws Exception {
        // A new process: no WeChat registration kept from another test, and WeChat installed.
        for (Class<?> type : new Class<?>[]{WXHelper.class, WeChat.class}) {
            // Each static field whose type is its own declaring class is set to null, which drops
            // the instance kept from an earlier test so that the helpers register with the SDK
            // again; the null receiver requires these fields to be static.
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // The WeChat SDK reads this package's name, signature and meta-data (SDK version and pay
        // entry class) to decide that WeChat is installed and can take a pay request.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_SIGNATURE)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        Session.logIn(BUYER);
        CashierActivity cashier = cashier("2006", "14", 1);
        cashier.findViewById(R.id.cashier_wechat_linear).performClick();
        cashier.findViewById(R.id.cashier_pay).performClick();

        // The app's pay request reaches WeChat with the prepay order the backend made.
        Await.until("the pay request", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // Asking the backend again for this order's prepay data; the asserts expect the same
        // prepayid and partnerid as the request sent to WeChat.
        JSONObject prepay = new JSONObject(Session.call(API + "wxPay/appPay", Map.of("orderId", orderId(cashier))).getString("data"));
        assertEquals(prepay.getString("prepayid"), request.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals(prepay.getString("partnerid"), request.getStringExtra("_wxapi_payreq_partnerid"));

        // WeChat answers: the user cancelled.
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = prepay.getString("prepayid");
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.content = "weixin://paysdk";
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), answer);
        // Screens.next builds the activity the message started, which handles the answer and
        // finishes.
        WXPayEntryActivity entry = Screens.next(WXPayEntryActivity.class);

        assertTrue(entry.isFinishing());
        assertEquals(2, Screens.started(OrderActivity.class).getIntExtra(OrderActivity.ORDER_SELECT_PAGE, -1));
        // After the cancel the order is still payable, shown by appPay still answering 200.
        assertEquals(200, Session.call(API + "aliPay/appPay", Map.of("orderId", orderId(cashier))).getInt("code"));
    }

    /** Buy now from a mall goods' specification popup, as the detail screen opens the preview; once loaded. */
    static ShopPreviewActivity buyNow(String goodsId, String skuId, int total) {
        // The extras mirror what the detail screen sends for buy now: order type "1", the goods id
        // in the cart-id extra, the quantity as a string and the sku id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPreviewActivity.class)
                .putExtra(ShopPreviewActivity.ORDER_TYPE, "1").putExtra(ShopPreviewActivity.ORDER_CART_ID, goodsId)
                .putExtra(ShopPreviewActivity.ORDER_ORDER_TYPE, "1").putExtra(ShopPreviewActivity.ORDER_TOTAL, "" + total)
                .putExtra(ShopPreviewActivity.SKUID, skuId);
        ShopPreviewActivity preview = Robolectric.buildActivity(ShopPreviewActivity.class, intent).setup().get();
        // An empty pay-money text means the preview has not loaded its data yet.
        Await.until("the preview", () -> !Screens.text(preview, R.id.shop_pay_money).isEmpty());
        return preview;
    }

    /** The cashier of a new order placed through the preview. */
    private static CashierActivity cashier(String goodsId, String skuId, int total) {
        ShopPreviewActivity preview = buyNow(goodsId, skuId, total);
        // Tapping the preview's pay button places the order; the cashier's intent then carries its
        // ORDER_ID, read by orderId().
        return Screens.follow(preview.findViewById(R.id.generate_order_pay_btn), CashierActivity.class);
    }

    /** Types the digits on the pay-password dialog's keyboard. */
    private static void type(String digits) {
        // The dialog appears only after the cashier has checked for a pay password, so the test
        // waits for it.
        Await.until("the pay-password dialog", () -> ShadowDialog.getLatestDialog() instanceof PswInputDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView keys = dialog.findViewById(R.id.gridView);
        for (char digit : digits.toCharArray()) {
            // Keys '1' to '9' sit at grid positions 0 to 8 and '0' at position 10, so "135790"
            // taps 0, 2, 4, 6, 8 and 10; position 9 is never tapped.
            int position = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(keys.getChildAt(position), position, position);
        }
    }

    /** Sets the pay password by SMS code, as SetPasswordActivity does. */
    private static void setPayPassword(String phone, String password) throws Exception {
        // Requests an SMS code first; updateWithdrawal needs that code, read back through
        // StandInOutput.smsCode.
        Session.call(API + "single/home/sms/codes", Map.of("phone", phone));
        JSONObject set = Session.call(API + "single/home/updateWithdrawal", Map.of("newpassword", password, "telephone", phone,
                "authCode", StandInOutput.smsCode(phone), "oldpassword", "   "));
        assertEquals(set.toString(), 200, set.getInt("code"));
    }

    private static JSONObject personal() throws Exception {
        // The personal-center data holds both "currency", the art coins, and "blance", the
        // balance.
        return Session.call(API + "interces/personalCenterHome", Map.of()).getJSONObject("data");
    }

    private static double balance() throws Exception {
        return Double.parseDouble(personal().getString("blance"));
    }

    private static String orderId(CashierActivity cashier) {
        return cashier.getIntent().getStringExtra(CashierActivity.ORDER_ID);
    }
}
