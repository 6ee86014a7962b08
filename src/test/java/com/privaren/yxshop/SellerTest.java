/*
 * Covers the seller's handling of sold works from the works list: works() opens the personal tab
 * as the seller and goes to WorksActivity, and each test finds a work's row by its title with
 * Screens.row and taps a button on it. The results are checked in the backend's rows through
 * StandIn.backendRow and StandIn.backend. The shipping test then starts the app as the buyer and
 * follows the order to its logistics.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privaren.yxshop.databinding.ActivityDeliverGoodsBinding;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.artwork.DeliverGoodsActivity;
import com.privaren.yxshop.ui.artwork.WorksActivity;
import com.privaren.yxshop.ui.order.LogisticsActivity;
import com.privaren.yxshop.ui.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.Session;
import testsupport.StandIn;

/**
 * The seller's side of sold works: 王墨 (store 101) ships one bought by 小禾 and
 * refunds one that 林小雨 returned, from my works.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerTest {
    private static final String SELLER = "13900000002";

    private static WorksActivity works() throws Exception {
        MainActivity main = Session.startOnPersonal(SELLER);
        main.findViewById(R.id.personal_fragment_artwork).performClick();
        return Screens.next(WorksActivity.class);
    }

    @Test
    public void sellerShipsASoldWorkAndTheBuyerSeesItShipped() throws Exception {
        WorksActivity works = works();
        View sold = Screens.row(() -> works.findViewById(R.id.works_recycle), "春山图");
        // The deliver button must be visible on the sold work's row before it is tapped.
        assertTrue(sold.findViewById(R.id.works_deliver_goods_btn_item).isShown());
        sold.findViewById(R.id.works_deliver_goods_btn_item).performClick();
        DeliverGoodsActivity deliver = Screens.next(DeliverGoodsActivity.class);
        ActivityDeliverGoodsBinding view = ActivityDeliverGoodsBinding.bind(Screens.content(deliver));
        // Submitting before the order's price has loaded would test an empty form, so the test
        // waits for it.
        testsupport.Await.until("the order", () -> view.deliverGoodsNowPrice.getText().toString().equals("¥ 12000.0"));
        // Submitting without a courier company is refused with a toast and the screen stays open.
        view.deliverGoodsSubmit.performClick();
        Screens.awaitToast("请选择快递公司");
        assertFalse(deliver.isFinishing());
        OrderTest.chooseCompany(view, "顺丰速运");
        view.deliverGoodsNumber.setText("SF9988776655");
        view.deliverGoodsSubmit.performClick();
        Screens.awaitToast("发货成功");

        // The order is found by the tracking number just entered, and its status must now be "3".
        assertEquals("3", StandIn.backendRow("orders", "deliverySn", "SF9988776655").get("status").getAsString());

        // The buyer's orders awaiting receipt show it, and its logistics carry the number.
        MainActivity buyer = Session.startOnPersonal("13800000000");
        buyer.findViewById(R.id.personal_fragment_archive).performClick();
        OrderActivity orders = Screens.next(OrderActivity.class);
        // The buyer's row must show both the work's title and the "卖家已发货" text before its
        // logistics button is tapped.
        Screens.row(() -> orders.getSupportFragmentManager().findFragmentByTag("f3").getView().findViewById(com.example.base.R.id.base_recycle),
                "春山图", "卖家已发货").findViewById(R.id.order_Logistics_btn_item).performClick();
        LogisticsActivity logistics = Screens.next(LogisticsActivity.class);
        testsupport.Await.until("the logistics", () -> Screens.texts(Screens.content(logistics)).contains("快递单号: SF9988776655"));
    }

    @Test
    public void sellerConfirmsAReturnedItemAndRefundsTheBuyer() throws Exception {
        // The buyer's balance before the refund; the row object is read again after the refund, so
        // the test expects backendRow to return the backend's live row.
        JsonObject buyer = StandIn.backendRow("members", "id", "5");
        double balance = buyer.get("balance").getAsDouble();
        WorksActivity works = works();
        View returned = Screens.row(() -> works.findViewById(R.id.works_recycle), "荷塘清趣").findViewById(R.id.works_confirm_receipt_btn_item);
        assertTrue(returned.isShown());
        returned.performClick();
        // The first confirm accepts the returned item, which then brings up a second popup asking
        // whether to refund.
        Screens.tapInPopup("确定");
        Screens.awaitPopup("是否确认退款?");
        Screens.tapInPopup("确定");
        Screens.awaitToast("退款成功");

        assertEquals("4", StandIn.backendRow("returnApplies", "id", "2").get("status").getAsString());
        assertEquals(balance + 6800, buyer.get("balance").getAsDouble(), 0.001);
        JsonObject record = null;
        // The loop keeps only the array's last row, so record is the last balance record in the
        // backend.
        for (JsonElement row : StandIn.backend().getAsJsonArray("balanceRecords")) {
            record = row.getAsJsonObject();
        }
        assertEquals("+6800.00", record.get("number").getAsString());
        // The returned order's first item now has allowService "2".
        assertEquals("2", StandIn.backendRow("orders", "id", "10").getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("allowService").getAsString());
    }
}
