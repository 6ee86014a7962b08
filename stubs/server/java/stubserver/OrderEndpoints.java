package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Call;
import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend around orders after checkout: the buyer's order
 * list and detail, cancel, confirm receipt, logistics, reviews, refund and return applications;
 * the seller's shipping, confirming a returned item and refunding. Answers are computed from
 * {@link Store}: the "orders" array (status "12" unpaid, "2" paid, "3" shipped, "4" received,
 * "5" closed), "returnApplies", "pmsComments", "deliveryCompanies" and "returnReasons".
 * <p>
 * A return application's status: "0" applied, under review; "1" approved, the buyer sends the
 * goods back; "2" the goods are on their way back (the buyer gave the logistics); "3" the seller
 * received them and a refund is due; "4" done. The order item's allowService follows it: "4" the
 * item may be returned, "0" under review (applied, or on its way back), "1" the buyer is to give
 * the logistics, "2" refunded.
 */
class OrderEndpoints {

    static void register(Map<String, Handler> routes) {
        // {status: "0" all or an order status, pageNum, pageSize} -> OrderRecord: the signed-in
        // member's orders, newest first.
        routes.put("/api/single/oms/order/list", call -> {
            String memberId = Store.text(call.user(), "id");
            String status = call.param("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : Store.list("orders")) {
                if (Store.text(order, "memberId").equals(memberId)
                        && (status.equals("0") || status.isEmpty() || Store.text(order, "status").equals(status))) {
                    found.add(order.deepCopy());
                }
            }
            found.sort(Comparator.comparingLong((JsonObject order) -> order.get("createTime").getAsLong()).reversed());
            return Store.page(found, call);
        });

        // {id: order id or orderSn} -> OrderDetailBean, for its buyer or its seller.
        routes.put("/api/single/oms/detail", call -> order(call, call.param("id"), true).deepCopy());

        // {orderId}: the buyer cancels an unpaid order (its art coins are taken only when it is paid).
        routes.put("/api/single/oms/closeOrder", call -> {
            JsonObject order = order(call, call.param("orderId"), false);
            needStatus(order, "12", "只能取消待付款的订单");
            order.addProperty("status", "5");
            return new JsonPrimitive("订单已取消");
        });

        // {orderId}: the buyer confirms receipt of a shipped order; it may then be reviewed.
        routes.put("/api/single/oms/confimDelivery", call -> {
            JsonObject order = order(call, call.param("orderId"), false);
            needStatus(order, "3", "订单未发货");
            order.addProperty("status", "4");
            order.addProperty("receiveTime", System.currentTimeMillis());
            order.addProperty("isComment", 1);
            return new JsonPrimitive("已确认收货");
        });

        // {id: order id or orderSn} -> LogisticsBean: the shipment's company, number and the
        // steps the order went through.
        routes.put("/api/single/oms/kuaidi", call -> {
            JsonObject order = order(call, call.param("id"), true);
            if (Store.text(order, "deliverySn").isEmpty()) {
                throw new Refusal(500, "订单暂无物流信息");
            }
            // Every trace is built from the order's own delivery and receive times, so there are
            // never more than two steps; no courier's tracking is looked up, as a real logistics
            // query would do.
            boolean received = order.get("receiveTime").getAsLong() > 0;
            // Newest first; Action "0" marks the latest step, "1" the earlier ones.
            JsonArray traces = new JsonArray();
            if (received) {
                traces.add(trace(order.get("receiveTime").getAsLong(), "已签收，签收人：" + Store.text(order, "receiverName"), "0"));
            }
            traces.add(trace(order.get("deliveryTime").getAsLong(), "卖家已发货，" + companyName(Store.text(order, "deliveryCompany")) + "已揽件", received ? "1" : "0"));
            JsonObject logistics = new JsonObject();
            logistics.addProperty("LogisticCode", Store.text(order, "deliverySn"));
            logistics.addProperty("ShipperCode", Store.text(order, "deliveryCompany"));
            logistics.addProperty("ShipperName", companyName(Store.text(order, "deliveryCompany")));
            logistics.addProperty("OrderCode", Store.text(order, "orderSn"));
            logistics.addProperty("State", received ? "3" : "2");
            logistics.addProperty("Success", true);
            logistics.add("Traces", traces);
            return logistics;
        });

        // -> [DeliveryBean {expressCorpId, expressCorpName}]: the courier companies.
        routes.put("/api/single/oms/getCompany", call -> Store.data.getAsJsonArray("deliveryCompanies").deepCopy());

        // {orderId: order id or orderSn, deliveryCompany (a company id), deliverySn}: the seller
        // ships a paid order.
        routes.put("/api/single/oms/update/delivery", call -> {
            JsonObject order = order(call, call.param("orderId"), true);
            if (!Store.text(order, "storeId").equals(Store.text(call.user(), "storeId"))) {
                throw new Refusal(500, "只能为本店的订单发货");
            }
            if (companyName(call.param("deliveryCompany")).isEmpty()) {
                throw new Refusal(500, "请选择快递公司");
            }
            if (call.param("deliverySn").trim().isEmpty() || call.param("deliverySn").equals("null")) {
                throw new Refusal(500, "请填写快递单号");
            }
            needStatus(order, "2", "订单不是待发货状态");
            order.addProperty("status", "3");
            order.addProperty("deliveryCompany", call.param("deliveryCompany"));
            order.addProperty("deliverySn", call.param("deliverySn").trim());
            order.addProperty("deliveryTime", System.currentTimeMillis());
            return new JsonPrimitive("发货成功");
        });

        // {productId, star, content, pics (URLs joined by commas), productAttribute}: the buyer
        // reviews a product of a received order that may still be reviewed.
        routes.put("/api/single/pms/savePmsComment", call -> {
            JsonObject member = call.user();
            double star;
            try {
                star = Double.parseDouble(call.param("star"));
            } catch (NumberFormatException e) {
                throw new Refusal(500, "请为商品评分");
            }
            for (JsonObject order : Store.list("orders")) {
                if (!Store.text(order, "memberId").equals(Store.text(member, "id")) || !Store.text(order, "status").equals("4")
                        || order.get("isComment").getAsInt() != 1) {
                    continue;
                }
                for (JsonObject item : Store.orderItems(order)) {
                    if (Store.text(item, "productId").equals(call.param("productId")) && !item.has("commentId")) {
                        JsonObject comment = new JsonObject();
                        comment.addProperty("id", Store.nextId(Store.arrayName("pmsComments")));
                        comment.add("memberId", member.get("id"));
                        comment.add("nickname", member.get("nickname"));
                        comment.add("orderId", order.get("id"));
                        comment.add("productId", item.get("productId"));
                        comment.addProperty("star", star);
                        comment.addProperty("content", call.param("content"));
                        comment.add("pics", list(call.param("pics")));
                        comment.addProperty("productAttribute", call.param("productAttribute"));
                        comment.addProperty("createTime", Store.now());
                        Store.data.getAsJsonArray("pmsComments").add(comment);
                        item.add("commentId", comment.get("id"));
                        boolean all = true;
                        for (JsonObject other : Store.orderItems(order)) {
                            all &= other.has("commentId");
                        }
                        order.addProperty("isComment", all ? 0 : 1);
                        return new JsonArray();
                    }
                }
            }
            throw new Refusal(500, "没有可评价的订单商品");
        });

        // -> [AfterReasonBean {name}]: the reasons a return may be asked for.
        routes.put("/api/single/oms/get/getList", call -> Store.data.getAsJsonArray("returnReasons").deepCopy());

        // {items: JSON of {returnAmount, items (an order-item id), type ("1" refund only, "2"
        // return only, "3" return and refund), desc, images (URLs joined by commas), quantity}}:
        // the buyer applies for a refund or return of an item of a paid order.
        routes.put("/api/single/oms/applyRe", call -> {
            JsonObject member = call.user();
            JsonObject form;
            try {
                form = JsonParser.parseString(call.param("items")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refusal(500, "申请内容有误");
            }
            String itemId = Store.text(form, "items");
            for (JsonObject order : Store.list("orders")) {
                if (!Store.text(order, "memberId").equals(Store.text(member, "id"))) {
                    continue;
                }
                for (JsonObject item : Store.orderItems(order)) {
                    if (!Store.text(item, "id").equals(itemId)) {
                        continue;
                    }
                    if (!List.of("2", "3", "4").contains(Store.text(order, "status"))) {
                        throw new Refusal(500, "订单未付款，不能申请售后");
                    }
                    if (List.of("0", "1", "2").contains(Store.text(item, "allowService"))) {
                        throw new Refusal(500, "该商品的售后申请正在处理");
                    }
                    double amount = Double.parseDouble(Store.text(form, "returnAmount"));
                    if (amount <= 0 || amount > item.get("productPrice").getAsDouble() * item.get("productQuantity").getAsInt()) {
                        throw new Refusal(500, "退款金额有误");
                    }
                    JsonObject apply = new JsonObject();
                    apply.addProperty("id", Store.nextId("returnApplies"));
                    apply.add("memberId", member.get("id"));
                    apply.add("orderId", order.get("id"));
                    apply.add("orderItemId", item.get("id"));
                    apply.add("productId", item.get("productId"));
                    apply.add("storeId", order.get("storeId"));
                    apply.addProperty("type", Store.text(form, "type"));
                    apply.addProperty("desc", Store.text(form, "desc"));
                    apply.add("images", list(Store.text(form, "images")));
                    apply.addProperty("returnAmount", amount);
                    apply.addProperty("quantity", Store.text(form, "quantity"));
                    apply.addProperty("status", "0");
                    apply.addProperty("logisticsCompany", "");
                    apply.addProperty("logisticsNum", "");
                    apply.addProperty("createTime", Store.now());
                    Store.data.getAsJsonArray("returnApplies").add(apply);
                    item.addProperty("allowService", "0");
                    item.addProperty("applyId", Store.text(apply, "id"));
                    return new JsonArray();
                }
            }
            throw new Refusal(500, "订单商品不存在");
        });

        // {id: an application id, logisticsNum, logisticsCompany (a company id)}: the buyer gives
        // the logistics of an approved return.
        routes.put("/api/interces/updateApplyByProductId", call -> {
            JsonObject apply = Store.byId("returnApplies", call.param("id"));
            if (apply == null || !Store.text(apply, "memberId").equals(Store.text(call.user(), "id"))) {
                throw new Refusal(500, "售后申请不存在");
            }
            if (!Store.text(apply, "status").equals("1")) {
                throw new Refusal(500, "售后申请不是待退货状态");
            }
            if (companyName(call.param("logisticsCompany")).isEmpty()) {
                throw new Refusal(500, "请选择快递公司");
            }
            if (call.param("logisticsNum").trim().isEmpty() || call.param("logisticsNum").equals("null")) {
                throw new Refusal(500, "请填写快递单号");
            }
            apply.addProperty("logisticsCompany", call.param("logisticsCompany"));
            apply.addProperty("logisticsNum", call.param("logisticsNum").trim());
            setStatus(apply, "2", "0");
            return new JsonPrimitive("提交成功");
        });

        // {productId, appType, status}: the seller confirms that the returned item arrived.
        // Answers "2" when a refund is now due (types "1" and "3"), "4" when the return is done.
        routes.put("/api/single/oms/updateReturnApply2", call -> {
            JsonObject apply = sellersApply(call, "2", "3");
            if (Store.text(apply, "type").equals("2")) {
                setStatus(apply, "4", "2");
                return new JsonPrimitive("4");
            }
            setStatus(apply, "3", "0");
            return new JsonPrimitive("2");
        });

        // {productId}: the seller refunds a return it confirmed; the money goes to the buyer's
        // balance.
        routes.put("/api/aliPay/tradeRefund", call -> {
            JsonObject apply = sellersApply(call, "3");
            JsonObject buyer = Store.byId("members", Store.text(apply, "memberId"));
            double amount = apply.get("returnAmount").getAsDouble();
            buyer.addProperty("balance", Store.number(buyer, "balance") + amount);
            Store.addRecord("balanceRecords", buyer, amount, "退款");
            apply.addProperty("refundTime", Store.now());
            setStatus(apply, "4", "2");
            return new JsonPrimitive(String.format("%.2f", amount));
        });
    }

    /**
     * The order named by its id or orderSn; the signed-in member must be its buyer, or, when the
     * seller may see it, the owner of its store.
     */
    private static JsonObject order(Call call, String key, boolean sellerToo) {
        JsonObject member = call.user();
        for (JsonObject order : Store.list("orders")) {
            if ((Store.text(order, "id").equals(key) || Store.text(order, "orderSn").equals(key))
                    && (Store.text(order, "memberId").equals(Store.text(member, "id"))
                    || sellerToo && Store.text(order, "storeId").equals(Store.text(member, "storeId")))) {
                return order;
            }
        }
        throw new Refusal(500, "订单不存在");
    }

    private static void needStatus(JsonObject order, String status, String refusal) {
        if (!Store.text(order, "status").equals(status)) {
            throw new Refusal(500, refusal);
        }
    }

    /** The open return of the product in one of the given statuses, for the seller signed in. */
    private static JsonObject sellersApply(Call call, String... statuses) {
        String storeId = Store.text(call.user(), "storeId");
        for (JsonObject apply : Store.list("returnApplies")) {
            if (Store.text(apply, "productId").equals(call.param("productId")) && !storeId.isEmpty()
                    && Store.text(apply, "storeId").equals(storeId) && List.of(statuses).contains(Store.text(apply, "status"))) {
                return apply;
            }
        }
        throw new Refusal(500, "没有待处理的退货");
    }

    /** Sets the application's status and its order item's allowService. */
    private static void setStatus(JsonObject apply, String status, String allowService) {
        apply.addProperty("status", status);
        for (JsonObject item : Store.orderItems(Store.byId("orders", Store.text(apply, "orderId")))) {
            if (Store.text(item, "id").equals(Store.text(apply, "orderItemId"))) {
                item.addProperty("allowService", allowService);
            }
        }
    }

    /** The courier company's name, "" for an unknown id. */
    private static String companyName(String id) {
        for (JsonObject company : Store.list("deliveryCompanies")) {
            if (Store.text(company, "expressCorpId").equals(id)) {
                return Store.text(company, "expressCorpName");
            }
        }
        return "";
    }

    private static JsonObject trace(long time, String station, String action) {
        JsonObject trace = new JsonObject();
        trace.addProperty("AcceptTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
        trace.addProperty("AcceptStation", station);
        trace.addProperty("Action", action);
        return trace;
    }

    /** The non-empty parts of a comma-joined list. */
    private static JsonArray list(String joined) {
        JsonArray parts = new JsonArray();
        for (String part : joined.split(",")) {
            if (!part.trim().isEmpty() && !part.trim().equals("null")) {
                parts.add(part.trim());
            }
        }
        return parts;
    }
}
