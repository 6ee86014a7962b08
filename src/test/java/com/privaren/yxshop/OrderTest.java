/*
 * Robolectric tests of the buyer's order screens. Each test signs in the fixed buyer, opens
 * OrderActivity from one of the Personal tab's entries, finds rows in the tab fragments by their
 * texts, and taps row buttons and popups. It then checks toasts, the screens that start next, and
 * the backend's JSON rows read through StandIn, so the assertions cover what the app sent and not
 * only what it shows. statuses and changed work as a pair: a snapshot taken before an action,
 * compared afterwards, finds the single order the action touched without hard-coding its id. Some
 * tests change seeded rows before opening a screen.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privaren.yxshop.databinding.ActivityAppraiseBinding;
import com.privaren.yxshop.databinding.ActivityDeliverGoodsBinding;
import com.privaren.yxshop.databinding.ActivityOrderDetailBinding;
import com.privaren.yxshop.databinding.ActivityRefundApplicationBinding;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.artwork.DeliverGoodsActivity;
import com.privaren.yxshop.ui.order.AppraiseActivity;
import com.privaren.yxshop.ui.order.LogisticsActivity;
import com.privaren.yxshop.ui.order.OrderActivity;
import com.privaren.yxshop.ui.order.OrderDetailsActivity;
import com.privaren.yxshop.ui.order.RefundApplicationActivity;
import com.privaren.yxshop.ui.shop.CashierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import testsupport.Await;
import testsupport.StandIn;
import testsupport.Session;
import testsupport.Screens;
import testsupport.Backend;

/** The buyer's orders after checkout, from the Personal tab, against the stand-in's seeded orders of member 1. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Phone number of the buyer. statuses() filters the backend's orders by memberId "1", which
     * these tests take to be this account.
     */
    private static final String BUYER = "13800000000";

    /** Opens the orders from the Personal tab's entry with the given id. */
    private static OrderActivity orders(int entry) throws Exception {
        MainActivity main = Session.startOnPersonal(BUYER);
        main.findViewById(entry).performClick();
        return Screens.next(OrderActivity.class);
    }

    /** The order list of the tab at the position. */
    private static Supplier<View> tab(OrderActivity orders, int position) {
        // Returned as a Supplier so that each get() looks the fragment up again. A tab not yet
        // created, or one without a view, yields null instead of throwing.
        return () -> {
            // Finds the tab's fragment by the tag "f" followed by its position, for example "f3"
            // for tab 3.
            Fragment page = orders.getSupportFragmentManager().findFragmentByTag("f" + position);
            return page == null || page.getView() == null ? null : page.getView().findViewById(com.example.base.R.id.base_recycle);
        };
    }

    private static void select(OrderActivity orders, int position) {
        orders.<com.google.android.material.tabs.TabLayout>findViewById(R.id.order_tab).getTabAt(position).select();
    }

    /** Taps the button of the row, which must show. */
    private static void tap(View row, int button) {
        // Asserting isShown first makes the test fail on a hidden button, which performClick alone
        // would still fire.
        assertTrue(row.findViewById(button).isShown());
        row.findViewById(button).performClick();
    }

    private static JsonObject order(int id) throws ReflectiveOperationException {
        // Matches on the id as a string, so the int is converted first.
        return StandIn.backendRow("orders", "id", String.valueOf(id));
    }

    /** The status of each order of the buyer, by id. */
    private static Map<String, String> statuses() throws ReflectiveOperationException {
        Map<String, String> statuses = new HashMap<>();
        for (JsonElement order : StandIn.backend().getAsJsonArray("orders")) {
            // Orders of other members are skipped, so only the buyer's orders are compared.
            if (order.getAsJsonObject().get("memberId").getAsString().equals("1")) {
                statuses.put(order.getAsJsonObject().get("id").getAsString(), order.getAsJsonObject().get("status").getAsString());
            }
        }
        return statuses;
    }

    /** The one order of the buyer whose status is no longer the one it had before. */
    private static JsonObject changed(Map<String, String> before) throws ReflectiveOperationException {
        Map<String, String> now = statuses();
        // Drops every order whose status equals its earlier value. An order missing from before
        // compares against null and so stays in the map.
        now.entrySet().removeIf(entry -> entry.getValue().equals(before.get(entry.getKey())));
        // Exactly one order must have changed. On failure the message is the map's text, listing
        // every order that changed.
        assertEquals(now.toString(), 1, now.size());
        return order(Integer.parseInt(now.keySet().iterator().next()));
    }

    @Test
    public void cancelledAndReceivedOrdersMoveToTheirNewTabs() throws Exception {
        OrderActivity orders = orders(R.id.personal_fragment_payment);
        View unpaid = Screens.row(tab(orders, 1), "西湖晨光", "待付款");
        // Counted before the cancel, so the later check can require exactly one row fewer.
        int rows = ((RecyclerView) tab(orders, 1).get()).getAdapter().getItemCount();
        // Snapshot taken so changed() can find the order the cancel closed without knowing its id.
        Map<String, String> before = statuses();
        tap(unpaid, R.id.order_cancel_order_btn_item);
        Screens.tapInPopup("确定");
        Screens.awaitToast("订单已取消！");
        JsonObject cancelled = changed(before);
        // The cancelled order must now have status "5" and be the one holding 西湖晨光. The same order
        // is then expected on tab 0 as closed.
        assertEquals("5", cancelled.get("status").getAsString());
        assertEquals("西湖晨光", cancelled.getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("productName").getAsString());
        assertEquals(rows - 1, ((RecyclerView) tab(orders, 1).get()).getAdapter().getItemCount());
        select(orders, 0);
        Screens.row(tab(orders, 0), "西湖晨光", "订单已关闭");

        select(orders, 3);
        View shipped = Screens.row(tab(orders, 3), "楷书千字文");
        tap(shipped, R.id.order_receive_btn_item);
        Screens.tapInPopup("确定");
        Screens.awaitToast("订单已收货！");
        // Confirming receipt sets order 3's status to "4". After that it lists on tab 4 with the
        // 交易成功 label.
        assertEquals("4", order(3).get("status").getAsString());
        select(orders, 4);
        assertTrue(Screens.texts(Screens.row(tab(orders, 4), "楷书千字文")).contains("交易成功"));
    }

    @Test
    public void orderDetailPaysThroughTheCashierAndConfirmsReceipt() throws Exception {
        OrderActivity orders = orders(R.id.personal_fragment_payment);
        Screens.row(tab(orders, 1), "兰亭序临本").performClick();
        OrderDetailsActivity detail = Screens.next(OrderDetailsActivity.class);
        ActivityOrderDetailBinding view = ActivityOrderDetailBinding.bind(Screens.content(detail));
        // The order number fills in once the detail has loaded. The status and price checks before
        // that point would read empty text.
        Await.until("the detail", () -> !view.orderOnNumber.getText().toString().isEmpty());
        assertEquals("待付款", view.orderStatusTitle.getText().toString());
        // The amount shows with the ￥ sign and Java's default double text, so a whole amount still
        // carries ".0", as in 3600.0.
        assertEquals("￥3600.0", view.orderPayPrice.getText().toString());
        view.orderPayBtn.performClick();
        // The cashier is not run. Its starting Intent is read from the application's shadow so its
        // extras can be checked against the backend row.
        Intent cashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        // The orderId extra selects the backend row. That row's orderSn must equal the number
        // shown, and its payAmount must equal the payMoney extra exactly, which reads 0 if the
        // extra is absent.
        JsonObject unpaid = order(Integer.parseInt(cashier.getStringExtra("orderId")));
        assertEquals(unpaid.get("orderSn").getAsString(), view.orderOnNumber.getText().toString());
        assertEquals(unpaid.get("payAmount").getAsDouble(), cashier.getDoubleExtra("payMoney", 0), 0);

        select(orders, 3);
        Screens.row(tab(orders, 3), "秋山行旅").performClick();
        OrderDetailsActivity shipped = Screens.next(OrderDetailsActivity.class);
        ActivityOrderDetailBinding shippedView = ActivityOrderDetailBinding.bind(Screens.content(shipped));
        // Waits for the shipped title, the sign the second detail has loaded, before checking the
        // receive button.
        Await.until("the shipped detail", () -> shippedView.orderStatusTitle.getText().toString().equals("卖家已发货"));
        assertTrue(shippedView.orderReceiveBtn.isShown());
        shippedView.orderReceiveBtn.performClick();
        Screens.tapInPopup("确定");
        Screens.awaitToast("订单已收货！");
        // Confirming receipt from the detail screen gives order 4 the same status "4" as
        // confirming from the list.
        assertEquals("4", order(4).get("status").getAsString());
    }

    @Test
    public void logisticsOfAShippedOrderCopyItsNumber() throws Exception {
        OrderActivity orders = orders(R.id.personal_fragment_archive);
        tap(Screens.row(tab(orders, 3), "手绘青花茶杯"), R.id.order_Logistics_btn_item);
        LogisticsActivity logistics = Screens.next(LogisticsActivity.class);
        // Logistics arrive later, so the test waits for the exact "快递单号: ..." label before reading
        // the other texts.
        Await.until("the logistics", () -> Screens.texts(logistics.getWindow().getDecorView()).contains("快递单号: SF1000000005"));
        assertTrue(Screens.texts(logistics.getWindow().getDecorView()).contains("快递公司: SF"));
        // The first argument prints every text on the screen if the tracking line is missing.
        assertTrue(Screens.texts(logistics.getWindow().getDecorView()).toString(), Screens.texts(logistics.getWindow().getDecorView()).contains("卖家已发货，顺丰速运已揽件"));
        logistics.findViewById(R.id.logistics_number_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts only the number on the clipboard, without its "快递单号: " label.
        assertEquals("SF1000000005", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void reviewIsHeldWithTheUploadedPhoto() throws Exception {
        OrderActivity orders = orders(R.id.personal_fragment_refund);
        tap(Screens.row(tab(orders, 4), "蔚县剪纸·福"), R.id.shop_comment_btn_item);
        AppraiseActivity appraise = Screens.next(AppraiseActivity.class);
        ActivityAppraiseBinding view = ActivityAppraiseBinding.bind(Screens.content(appraise));
        view.appraiseEdit.setText("剪得很精细");
        addPicture(view.appraiseSelectImageRecycle, "review.png");
        view.appraiseInfoSubmit.performClick();
        // Submitting without a rating only shows this toast and leaves the screen open.
        Screens.awaitToast("请为商品评分");
        assertFalse(appraise.isFinishing());
        // A rating of 4 is stored as star 4.0.
        view.rbHappiness.setRating(4);
        view.appraiseInfoSubmit.performClick();
        Screens.awaitToast("商品已评价");
        assertTrue(appraise.isFinishing());

        JsonObject comment = StandIn.backendRow("pmsComments", "productId", "2001");
        assertEquals("剪得很精细", comment.get("content").getAsString());
        assertEquals(4.0, comment.get("star").getAsDouble(), 0);
        // The photo must be sent as an upload URL under the files path, not as a local path.
        assertTrue(comment.get("pics").getAsJsonArray().get(0).getAsString().startsWith("https://api.shop.example/files/"));
        assertEquals(0, order(6).get("isComment").getAsInt());
    }

    @Test
    public void refundApplicationWithAReasonAndAPhotoIsHeld() throws Exception {
        // A unit price with cents, bought twice.
        JsonObject fan = order(7).getAsJsonArray("orderItemList").get(0).getAsJsonObject();
        // 134.5 × 2 = 269.0, which the refund screen must show as ¥269.0 and send as returnAmount
        // 269.
        fan.addProperty("productPrice", 134.5);
        fan.addProperty("productQuantity", 2);
        OrderActivity orders = orders(R.id.personal_fragment_refund);
        tap(Screens.row(tab(orders, 4), "苏绣团扇"), R.id.shop_btn_item);
        RefundApplicationActivity refund = Screens.next(RefundApplicationActivity.class);
        ActivityRefundApplicationBinding view = ActivityRefundApplicationBinding.bind(Screens.content(refund));
        assertEquals("¥269.0", view.refundApplicationMoney.getText().toString());
        // The reasons load later, so the test waits for all four before choosing one by index.
        Await.until("the reasons", () -> view.refundApplicationSpinner.getCount() == 4);
        view.refundTypeSpinner.setSelection(0);
        // Refund type 0 and reason 2 are sent as type "1" and desc 商品破损, as checked below.
        view.refundApplicationSpinner.setSelection(2);
        addPicture(view.refundApplicationImageRecycle, "refund.png");
        view.refundApplicationSubmit.performClick();
        Screens.awaitToast("申请成功");

        // The application row is looked up by its order item id, "71".
        JsonObject apply = StandIn.backendRow("returnApplies", "orderItemId", "71");
        assertEquals("商品破损", apply.get("desc").getAsString());
        assertEquals("1", apply.get("type").getAsString());
        assertEquals(269, apply.get("returnAmount").getAsDouble(), 0);
        assertTrue(apply.get("images").getAsJsonArray().get(0).getAsString().startsWith("https://api.shop.example/files/"));
        // After the application the item's allowService is "0", the first of the after-sale codes
        // listed on the item bean.
        assertEquals("0", order(7).getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("allowService").getAsString());
    }

    @Test
    public void returnLogisticsAreSentForAnApprovedReturn() throws Exception {
        OrderActivity orders = orders(R.id.personal_fragment_refund);
        View item = Screens.row(tab(orders, 4), "黄杨木雕摆件");
        // The row already offers the logistics step, which marks this item's return as the one
        // waiting for the buyer's shipment.
        assertTrue(Screens.texts(item).contains("完善物流信息"));
        tap(item, R.id.shop_btn_item);
        DeliverGoodsActivity deliver = Screens.next(DeliverGoodsActivity.class);
        ActivityDeliverGoodsBinding view = ActivityDeliverGoodsBinding.bind(Screens.content(deliver));
        // The buyer title, the name and phone joined by three spaces, appears once the order has
        // loaded.
        Await.until("the order", () -> view.deliverGoodsBuyerTitle.getText().toString().equals("小禾   13800000000"));
        // The company is chosen by its display name but must be sent as its code, "YTO".
        chooseCompany(view, "圆通速递");
        view.deliverGoodsNumber.setText("YT123456789");
        view.deliverGoodsSubmit.performClick();
        Screens.awaitToast("提交成功");

        JsonObject apply = StandIn.backendRow("returnApplies", "id", "1");
        // Sending the return logistics sets the application's status to "2".
        assertEquals("2", apply.get("status").getAsString());
        assertEquals("YTO", apply.get("logisticsCompany").getAsString());
        assertEquals("YT123456789", apply.get("logisticsNum").getAsString());
    }

    @Test
    public void aCancelTheBackendRefusesShowsItsReasonAndKeepsTheRow() throws Exception {
        OrderActivity orders = orders(R.id.personal_fragment_payment);
        View unpaid = Screens.row(tab(orders, 1), "中国山水画技法");
        // Meanwhile the order is cancelled from another device.
        for (String id : statuses().keySet()) {
            if (order(Integer.parseInt(id)).toString().contains("中国山水画技法")) {
                // Closes every buyer order that holds this product directly through the backend
                // API. The app's list, loaded earlier, still shows the order as unpaid.
                Backend.post("https://api.shop.example/api/single/oms/closeOrder", Map.of("orderId", id));
            }
        }
        tap(unpaid, R.id.order_cancel_order_btn_item);
        Screens.tapInPopup("确定");
        // The backend's refusal text becomes the toast, and the row must still be listed on the
        // unpaid tab afterwards.
        Screens.awaitToast("只能取消待付款的订单");
        assertTrue(Screens.texts(tab(orders, 1).get()).contains("中国山水画技法"));
    }

    /** Taps the add tile of the picture grid and picks a picture; waits until it is uploaded and shown. */
    static void addPicture(RecyclerView grid, String name) throws Exception {
        // The grid starts with one tile, the add tile. A count of two after picking means the add
        // tile plus the uploaded picture.
        Await.until("the add tile", () -> grid.getChildCount() == 1);
        Screens.openPicker(grid.getChildAt(0));
        Screens.pick(Screens.picture(name));
        Await.until("the uploaded picture", () -> grid.getAdapter().getItemCount() == 2);
    }

    /** Opens the company list (once the companies have come) and picks the company. */
    static void chooseCompany(ActivityDeliverGoodsBinding view, String company) {
        // Retries the whole open-and-check cycle. Until the companies arrive the popup lacks the
        // name, so it is dismissed and opened again on the next attempt.
        Await.until("the companies", () -> {
            view.deliverGoodsCompany.performClick();
            android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (Screens.withText(popup.getWindow().getDecorView(), company) != null) {
                return true;
            }
            // Dismissed so that retries do not stack popups and getLatestDialog reads the new one.
            popup.dismiss();
            return false;
        });
        Screens.tapInPopup(company);
        // The chosen name must appear in the company field itself.
        assertEquals(company, view.deliverGoodsCompany.getText().toString());
    }
}
