package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.BackendServer.Call;
import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend around buying: the cart, the order preview and
 * the order, paying it (by balance with the pay password; Alipay and WeChat are billing, so their
 * orders stay unpaid) and the delivery addresses. State: the top-level arrays "carts", "orders"
 * (in the shape described in OrderEndpoints) and "addresses" of {@link Store}; answers are computed
 * from it and the request.
 */
class ShopEndpoints {

    /** The merchant of the WeChat pay answers: app id, merchant id and the key the sign is made with. */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_PARTNER_ID = "1900000109";
    private static final String WX_KEY = "stand-in-merchant-key-0000000000";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, Handler> routes) {
        // {pageNum, pageSize} -> ShopCartBean {cartItemList: [MyselfShopBean]}: the user's cart.
        routes.put("/api/cart/list", call -> {
            JsonObject cart = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject row : Store.slice(Store.ofMember("carts", call.user()), call)) {
                items.add(row);
            }
            cart.add("cartItemList", items);
            return cart;
        });

        // {goodsId, skuId, total} -> the cart row; the same goods and specification adds up.
        routes.put("/api/cart/addCart", call -> {
            JsonObject user = call.user();
            Line line = line(call.param("goodsId"), call.param("skuId"), quantity(call.param("total")));
            for (JsonObject row : Store.ofMember("carts", user)) {
                if (Store.text(row, "productId").equals(Store.text(line.goods, "id"))
                        && Store.text(row, "productSkuId").equals(Store.text(line.sku, "id"))) {
                    row.addProperty("quantity", row.get("quantity").getAsInt() + line.quantity);
                    return row;
                }
            }
            JsonObject row = line.item();
            row.addProperty("id", Store.nextId("carts"));
            row.add("memberId", user.get("id"));
            row.addProperty("productSkuId", Store.text(line.sku, "id"));
            Store.data.getAsJsonArray("carts").add(row);
            return row;
        });

        // {id, quantity}: sets the quantity of a row of the user's cart.
        routes.put("/api/cart/update/quantity", call -> {
            JsonObject row = cartRow(call.user(), call.param("id"));
            row.addProperty("quantity", quantity(call.param("quantity")));
            return new JsonPrimitive("修改成功");
        });

        // {cart_id_list: "id,id,"}: removes those rows of the user's cart.
        routes.put("/api/cart/delete", call -> {
            JsonObject user = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (String id : call.param("cart_id_list").split(",")) {
                if (!id.trim().isEmpty()) {
                    rows.add(cartRow(user, id.trim()));
                }
            }
            if (rows.isEmpty()) {
                throw new Refusal(500, "请选择商品");
            }
            for (JsonObject row : rows) {
                Store.data.getAsJsonArray("carts").remove(row);
            }
            return new JsonPrimitive("删除成功");
        });

        // {orderType, type, goodsId, skuId, total | cartIds "id|qty,…" | artsId, zbId} ->
        // PreviewBean: the default address, balance, art coins, amounts and lines.
        routes.put("/api/single/oms/newSubmitPreview", call -> {
            JsonObject user = call.user();
            List<Line> lines = lines(call, user);
            JsonObject preview = new JsonObject();
            JsonObject address = defaultAddress(user);
            preview.add("address", address == null ? null : address.deepCopy());
            preview.add("blance", user.get("balance"));
            preview.add("currency", user.get("currency"));
            JsonObject amounts = new JsonObject();
            amounts.addProperty("totalAmount", total(lines));
            amounts.addProperty("freightAmount", 0);
            amounts.addProperty("payAmount", total(lines));
            preview.add("calcAmount", amounts);
            JsonArray items = new JsonArray();
            for (Line line : lines) {
                JsonObject item = line.item();
                item.addProperty("id", line.cartId == null ? Store.text(line.goods, "id") : line.cartId);
                items.add(item);
            }
            preview.add("cartPromotionItemList", items);
            return preview;
        });

        // The preview's fields plus {addressId, useCurrency (art coins deducted, 1 coin = 1 yuan)}
        // -> PlaceOrderBean {order}: a new unpaid order; ordered cart rows leave the cart.
        routes.put("/api/single/oms/newGenerateOrder", call -> {
            JsonObject user = call.user();
            List<Line> lines = lines(call, user);
            JsonObject address = Store.byId("addresses", call.param("addressId"));
            if (address == null || !Store.text(address, "memberId").equals(Store.text(user, "id"))) {
                throw new Refusal(500, "请选择收货地址");
            }
            double total = total(lines);
            double currency = money(call.param("useCurrency").isEmpty() ? 0 : Double.parseDouble(call.param("useCurrency")));
            if (currency < 0 || currency > Store.number(user, "currency")) {
                throw new Refusal(500, "艺币不足");
            }
            if (currency > total) {
                throw new Refusal(500, "艺币抵扣不能超过订单金额");
            }
            long id = Store.nextId(orders());
            long itemId = 1;
            for (JsonObject order : Store.list(orders())) {
                for (JsonObject item : Store.orderItems(order)) {
                    itemId = Math.max(itemId, item.get("id").getAsLong() + 1);
                }
            }
            JsonObject store = Store.byId("stores", Store.text(lines.get(0).goods, "storeId"));
            long now = System.currentTimeMillis();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("orderSn", String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", now, id));
            order.add("memberId", user.get("id"));
            order.add("storeId", store.get("id"));
            order.add("storeName", store.get("name"));
            order.addProperty("status", "12");
            order.addProperty("totalAmount", total);
            order.addProperty("freightAmount", 0);
            order.addProperty("discountAmount", 0);
            order.addProperty("currencyAmount", currency);
            order.addProperty("payAmount", money(total - currency));
            order.addProperty("payType", 0);
            order.addProperty("createTime", now);
            for (String time : Arrays.asList("paymentTime", "deliveryTime", "receiveTime")) {
                order.addProperty(time, 0);
            }
            order.add("receiverName", address.get("name"));
            order.add("receiverPhone", address.get("phoneNumber"));
            order.add("receiverProvince", address.get("province"));
            order.add("receiverCity", address.get("city"));
            order.add("receiverRegion", address.get("region"));
            order.add("receiverDetailAddress", address.get("detailAddress"));
            order.addProperty("deliveryCompany", "");
            order.addProperty("deliverySn", "");
            order.addProperty("isComment", 0);
            JsonArray items = new JsonArray();
            for (Line line : lines) {
                JsonObject item = new JsonObject();
                item.addProperty("id", itemId++);
                item.addProperty("orderId", id);
                item.add("productId", line.goods.get("id"));
                item.add("productName", line.goods.get("name"));
                item.add("productPic", line.goods.get("pic"));
                item.addProperty("productAttr", Store.text(line.sku, "sp1"));
                item.addProperty("productPrice", line.price());
                item.addProperty("productQuantity", line.quantity);
                item.addProperty("allowService", "");
                item.addProperty("applyId", "");
                items.add(item);
                if (line.cartId != null) {
                    Store.data.getAsJsonArray("carts").remove(cartRow(user, line.cartId));
                }
            }
            order.add("orderItemList", items);
            Store.data.getAsJsonArray(orders()).add(order);
            JsonObject placed = new JsonObject();
            placed.add("order", order);
            return placed;
        });

        // {orderId, pwdPay (MD5 of the pay password), payType 3}: pays the order from the balance
        // and spends the art coins it deducts.
        routes.put("/api/pay/balancePay", call -> {
            JsonObject user = call.user();
            JsonObject order = unpaidOrder(user, call.param("orderId"));
            if (!Store.payPasswordMatches(user, call.param("pwdPay"))) {
                throw new Refusal(500, "支付密码错误");
            }
            double pay = order.get("payAmount").getAsDouble();
            double currency = order.get("currencyAmount").getAsDouble();
            if (Store.number(user, "balance") < pay) {
                throw new Refusal(500, "余额不足");
            }
            if (Store.number(user, "currency") < currency) {
                throw new Refusal(500, "艺币不足");
            }
            user.addProperty("balance", money(Store.number(user, "balance") - pay));
            user.addProperty("currency", money(Store.number(user, "currency") - currency));
            Store.addRecord("balanceRecords", user, -pay, "订单支付 " + Store.text(order, "orderSn"));
            if (currency > 0) {
                Store.addRecord("currencyRecords", user, -currency, "订单抵扣 " + Store.text(order, "orderSn"));
            }
            order.addProperty("status", "2");
            order.addProperty("payType", 3);
            order.addProperty("paymentTime", System.currentTimeMillis());
            return new JsonPrimitive("支付成功");
        });

        // {orderId} -> the order string the app hands to Alipay. Billing: the order stays unpaid.
        routes.put("/api/aliPay/appPay", call -> {
            JsonObject order = unpaidOrder(call.user(), call.param("orderId"));
            // The answer carries only three fields, unsigned and not URL-encoded, so the Alipay
            // SDK cannot open a payment with it. A real Alipay app-pay order string also holds the
            // app id, method, biz_content and an RSA sign.
            return new JsonPrimitive("out_trade_no=" + Store.text(order, "orderSn") + "&total_amount="
                    + String.format("%.2f", order.get("payAmount").getAsDouble()) + "&subject=" + Store.text(order, "storeName"));
        });

        // {orderId} -> the parameters of a WeChat app-pay prepay order {appid, partnerid,
        // prepayid, noncestr, timestamp, package, sign}; sign is the upper-case MD5 of the sorted
        // parameters and the merchant key. Billing: the order stays unpaid.
        routes.put("/api/wxPay/appPay", call -> {
            JsonObject order = unpaidOrder(call.user(), call.param("orderId"));
            Map<String, String> params = new TreeMap<>();
            params.put("appid", WX_APP_ID);
            params.put("partnerid", WX_PARTNER_ID);
            // The prepay id here is made from the orderSn. In WeChat Pay a prepay id comes only
            // from its unified-order call, so the WeChat SDK cannot complete a payment with these
            // parameters, even though the sign is computed in WeChat's way.
            params.put("prepayid", "wx" + Store.text(order, "orderSn"));
            params.put("noncestr", Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("package", "Sign=WXPay");
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                signed.append(param.getKey()).append('=').append(param.getValue()).append('&');
            }
            JsonObject answer = new JsonObject();
            params.forEach(answer::addProperty);
            answer.addProperty("sign", Store.md5(signed + "key=" + WX_KEY).toUpperCase());
            return answer;
        });

        // -> [AddressBean {id, nicakname, phone, province, city, region, addressDeilt, address,
        // postCode, status}]: the user's addresses.
        routes.put("/api/interces/moduleAddress", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject address : Store.ofMember("addresses", call.user())) {
                JsonObject bean = new JsonObject();
                bean.add("id", address.get("id"));
                bean.add("nicakname", address.get("name"));
                bean.add("phone", address.get("phoneNumber"));
                bean.add("province", address.get("province"));
                bean.add("city", address.get("city"));
                bean.add("region", address.get("region"));
                bean.add("addressDeilt", address.get("detailAddress"));
                bean.addProperty("address", Store.text(address, "province") + Store.text(address, "city")
                        + Store.text(address, "region") + Store.text(address, "detailAddress"));
                bean.add("postCode", address.get("postCode"));
                bean.add("status", address.get("defaultStatus"));
                list.add(bean);
            }
            return list;
        });

        // {name, defaultStatus, postCode, phoneNumber, province, city, region, detailAddress}.
        routes.put("/api/interces/saveAddress", call -> {
            JsonObject user = call.user();
            JsonObject address = new JsonObject();
            address.addProperty("id", Store.nextId("addresses"));
            address.add("memberId", user.get("id"));
            fillAddress(user, address, call);
            Store.data.getAsJsonArray("addresses").add(address);
            return new JsonPrimitive("添加成功");
        });

        // {id, …the fields of saveAddress}: changes one of the user's addresses.
        routes.put("/api/interces/editAddress", call -> {
            JsonObject user = call.user();
            JsonObject address = Store.byId("addresses", call.param("id"));
            if (address == null || !Store.text(address, "memberId").equals(Store.text(user, "id"))) {
                throw new Refusal(500, "地址不存在");
            }
            fillAddress(user, address, call);
            return new JsonPrimitive("修改成功");
        });
    }

    /** One line of a cart, preview or order: a goods, its chosen specification (or null) and a quantity. */
    private static class Line {
        final JsonObject goods;
        final JsonObject sku;
        final int quantity;
        String cartId;

        Line(JsonObject goods, JsonObject sku, int quantity) {
            this.goods = goods;
            this.sku = sku;
            this.quantity = quantity;
        }

        double price() {
            return (sku == null ? goods : sku).get("price").getAsDouble();
        }

        /** The line as MyselfShopBean reads it (cart and preview rows). */
        JsonObject item() {
            JsonObject item = new JsonObject();
            item.add("productId", goods.get("id"));
            item.add("productName", goods.get("name"));
            item.add("productPic", sku == null ? goods.get("pic") : sku.get("pic"));
            item.addProperty("productAttr", Store.text(sku, "sp1"));
            item.addProperty("price", price());
            item.addProperty("quantity", quantity);
            return item;
        }
    }

    /** The goods with the specification the id names; a goods with specifications needs one. */
    private static Line line(String goodsId, String skuId, int quantity) {
        JsonObject goods = Store.byId("goods", goodsId);
        if (goods == null) {
            throw new Refusal(500, "商品不存在");
        }
        JsonObject sku = null;
        if (goods.has("specifications") && goods.getAsJsonArray("specifications").size() > 0) {
            for (JsonElement spec : goods.getAsJsonArray("specifications")) {
                if (Store.text(spec.getAsJsonObject(), "id").equals(skuId)) {
                    sku = spec.getAsJsonObject();
                }
            }
            if (sku == null) {
                throw new Refusal(500, "请选择规格");
            }
        }
        return new Line(goods, sku, quantity);
    }

    /**
     * The lines a preview or order is for: orderType 1 with type 1 one goods (goodsId, skuId,
     * total), orderType 1 with type 2 cart rows (cartIds "id|qty,…"), orderType 7 an artwork
     * (artsId, total, 1 when absent).
     */
    private static List<Line> lines(Call call, JsonObject user) {
        List<Line> lines = new ArrayList<>();
        String orderType = call.param("orderType");
        if (orderType.equals("7")) {
            JsonObject artwork = Store.byId("goods", call.param("artsId"));
            if (artwork == null || !Store.text(artwork, "productType").equals("1")) {
                throw new Refusal(500, "作品不存在");
            }
            lines.add(new Line(artwork, null, call.params.containsKey("total") ? quantity(call.param("total")) : 1));
        } else if (orderType.equals("1") && call.param("type").equals("1")) {
            lines.add(line(call.param("goodsId"), call.param("skuId"), quantity(call.param("total"))));
        } else if (orderType.equals("1") && call.param("type").equals("2")) {
            for (String pair : call.param("cartIds").split(",")) {
                String[] idAndQuantity = pair.split("\\|");
                if (idAndQuantity.length != 2) {
                    continue;
                }
                JsonObject row = cartRow(user, idAndQuantity[0].trim());
                Line line = line(Store.text(row, "productId"), Store.text(row, "productSkuId"), quantity(idAndQuantity[1]));
                line.cartId = Store.text(row, "id");
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            throw new Refusal(500, "请选择商品");
        }
        return lines;
    }

    private static double total(List<Line> lines) {
        double total = 0;
        for (Line line : lines) {
            total += line.price() * line.quantity;
        }
        return money(total);
    }

    private static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** A quantity of at least 1. */
    private static int quantity(String text) {
        try {
            int quantity = Integer.parseInt(text.trim());
            if (quantity >= 1) {
                return quantity;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal(500, "购买数量有误");
    }

    private static JsonObject cartRow(JsonObject user, String id) {
        JsonObject row = Store.byId("carts", id);
        if (row == null || !Store.text(row, "memberId").equals(Store.text(user, "id"))) {
            throw new Refusal(500, "购物车中没有该商品");
        }
        return row;
    }

    /** The name of the orders array, made empty when the data has none yet. */
    private static String orders() {
        return Store.arrayName("orders");
    }

    /** The user's order of that id, while it waits for payment. */
    private static JsonObject unpaidOrder(JsonObject user, String orderId) {
        JsonObject order = Store.byId(orders(), orderId);
        if (order == null || !Store.text(order, "memberId").equals(Store.text(user, "id"))) {
            throw new Refusal(500, "订单不存在");
        }
        if (!Store.text(order, "status").equals("12")) {
            throw new Refusal(500, "订单不是待支付状态");
        }
        return order;
    }

    /** The address marked default, else the first one, else null. */
    private static JsonObject defaultAddress(JsonObject user) {
        List<JsonObject> addresses = Store.ofMember("addresses", user);
        for (JsonObject address : addresses) {
            if (Store.text(address, "defaultStatus").equals("1")) {
                return address;
            }
        }
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    /** Sets the address fields from the request; a new default address makes the others not default. */
    private static void fillAddress(JsonObject user, JsonObject address, Call call) {
        for (String key : Arrays.asList("name", "phoneNumber", "province", "city", "region", "detailAddress")) {
            if (call.param(key).trim().isEmpty()) {
                throw new Refusal(500, "请填写完整的收货信息");
            }
            address.addProperty(key, call.param(key).trim());
        }
        address.addProperty("postCode", call.param("postCode").trim());
        String defaultStatus = call.param("defaultStatus").equals("1") ? "1" : "0";
        if (defaultStatus.equals("1")) {
            for (JsonObject other : Store.ofMember("addresses", user)) {
                other.addProperty("defaultStatus", "0");
            }
        }
        address.addProperty("defaultStatus", defaultStatus);
    }
}
