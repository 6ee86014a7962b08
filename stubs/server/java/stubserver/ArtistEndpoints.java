package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Call;
import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend around the artists: settle-in applications
 * ("storeApplications", one per member, in the keys saveStore sends; the review status is the
 * member's storeStatus: 1 approved, 2 under review, 3 rejected, 4 not applied), the rules texts,
 * publishing works as rows of "goods" (verifyStatus 0 in review, 1 approved, 2 rejected;
 * publishStatus 1 on the shelf, 0 off), the seller's works lists and counts, school enrolment
 * information ("schoolInfos") and the decoration companies. Answers are computed from {@link Store}.
 */
class ArtistEndpoints {

    /** The saveStore fields kept in an application, besides memberId, storeId and registerType. */
    private static final List<String> APPLICATION_KEYS = Arrays.asList("addressProvince", "addressCity", "addressArea",
            "addressDetail", "entranceTime", "graduationTime", "birthday", "education", "type", "contactQq", "schoolName",
            "teacher", "personalizedSignature", "name", "zsfzImg", "fsfzImg", "logo", "zxgzsImg");

    static void register(Map<String, Handler> routes) {
        // saveStore fields: applies to settle in, or changes the application of an approved store.
        // A first application opens a store; one that is not yet approved goes under review (2).
        routes.put("/api/store/saveStore", call -> {
            JsonObject member = call.user();
            if (call.intParam("registerType", -1) < 0) {
                throw new Refusal(500, "请选择入驻角色");
            }
            JsonObject store = Store.byId("stores", Store.text(member, "storeId"));
            if (store == null) {
                store = new JsonObject();
                store.addProperty("id", Store.nextId("stores"));
                store.add("memberId", member.get("id"));
                Store.data.getAsJsonArray("stores").add(store);
                member.add("storeId", store.get("id"));
            }
            store.addProperty("name", call.param("name"));
            JsonObject application = Store.storeApplication(member);
            if (application == null) {
                application = new JsonObject();
                Store.data.getAsJsonArray("storeApplications").add(application);
            }
            application.add("memberId", member.get("id"));
            application.add("storeId", store.get("id"));
            application.addProperty("registerType", call.intParam("registerType", 0));
            for (String key : APPLICATION_KEYS) {
                application.addProperty(key, call.param(key));
            }
            if (member.get("storeStatus").getAsInt() != 1) {
                member.addProperty("storeStatus", 2);
            }
            return new JsonPrimitive("提交成功");
        });

        // {storeId} -> the settle-in rules (HTML text).
        routes.put("/api/single/cms/rule", call -> Store.data.getAsJsonObject("artistRules").get("settleIn"));

        // -> the shop (publishing) rules (HTML text).
        routes.put("/api/single/cms/shopRule", call -> Store.data.getAsJsonObject("artistRules").get("publish"));

        // -> the signed-in member's settle-in role (registerType) as text.
        routes.put("/api/single/user/store/getType", call -> {
            JsonObject application = Store.storeApplication(call.user());
            if (application == null || call.user().get("storeStatus").getAsInt() != 1) {
                throw new Refusal(500, "您还没有入驻");
            }
            return new JsonPrimitive(Store.text(application, "registerType"));
        });

        // -> PriceCheckBean {minprice, price, maxprice}: the price range of an artist's work.
        routes.put("/api/single/pms/goods/getPrice", call -> Store.data.getAsJsonObject("workPrice"));

        // A new work of the signed-in store, in review.
        routes.put("/api/single/pms/createArtGoods", call -> {
            JsonObject member = call.user();
            String storeId = Store.text(member, "storeId");
            if (storeId.isEmpty() || member.get("storeStatus").getAsInt() != 1) {
                throw new Refusal(500, "您还没有入驻");
            }
            JsonObject goods = new JsonObject();
            goods.addProperty("id", Store.nextId("goods"));
            goods.addProperty("storeId", Long.parseLong(storeId));
            goods.addProperty("isShow", Store.text(Store.storeApplication(member), "registerType").equals("0") ? "2" : "1");
            for (String key : Arrays.asList("hit", "sale", "give")) {
                goods.addProperty(key, 0);
            }
            goods.addProperty("day", false);
            goods.addProperty("type", 1);
            goods.addProperty("createTime", Store.now());
            writeWork(goods, call);
            Store.data.getAsJsonArray("goods").add(goods);
            return new JsonPrimitive(Store.text(goods, "id"));
        });

        // {id, …the fields of createArtGoods}: changes a work of the signed-in store; it goes back
        // into review.
        routes.put("/api/single/pms/updateGoods", call -> {
            JsonObject goods = ownWork(call);
            writeWork(goods, call);
            return new JsonPrimitive(Store.text(goods, "id"));
        });

        // {title, pic, content, minPic}: a school's enrolment information.
        routes.put("/api/single/user/createInfo", call -> {
            JsonObject member = call.user();
            if (member.get("storeStatus").getAsInt() != 1 || !Store.text(Store.storeApplication(member), "registerType").equals("6")) {
                throw new Refusal(500, "仅入驻的学校/机构可发布招生信息");
            }
            if (call.param("title").trim().isEmpty()) {
                throw new Refusal(500, "请填写标题");
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", Store.nextId(Store.arrayName("schoolInfos")));
            info.add("storeId", member.get("storeId"));
            for (String key : Arrays.asList("title", "pic", "content", "minPic")) {
                info.addProperty(key, call.param(key));
            }
            info.addProperty("createTime", Store.now());
            Store.data.getAsJsonArray("schoolInfos").add(info);
            return new JsonPrimitive("招生信息「" + call.param("title") + "」已发布");
        });

        // {type, status, storeId, pageNum, pageSize} -> [LocalArtworkBean]: the signed-in store's
        // works; type "1" those whose verifyStatus is status, type "2" the sold items of its orders.
        routes.put("/api/interces/getProduct", call -> {
            String storeId = Store.text(call.user(), "storeId");
            List<JsonObject> rows = call.param("type").equals("2") ? soldItems(storeId) : works(storeId, call.param("status"));
            JsonArray list = new JsonArray();
            for (JsonObject row : Store.slice(rows, call)) {
                list.add(row);
            }
            return list;
        });

        // {storeId} -> WorksNumberBean: counts of the sold, published, in-review and rejected tabs.
        routes.put("/api/interces/getProductCount", call -> {
            String storeId = Store.text(call.user(), "storeId");
            JsonObject counts = new JsonObject();
            counts.addProperty("shop", String.valueOf(soldItems(storeId).size()));
            counts.addProperty("publis", String.valueOf(works(storeId, "1").size()));
            counts.addProperty("verify", String.valueOf(works(storeId, "0").size()));
            counts.addProperty("reject", String.valueOf(works(storeId, "2").size()));
            return counts;
        });

        // {id, status}: puts an approved work of the signed-in store on (1) or off (0) the shelf.
        routes.put("/api/interces/updatePublic", call -> {
            JsonObject goods = ownWork(call);
            if (!Store.text(goods, "verifyStatus").isEmpty() && !Store.text(goods, "verifyStatus").equals("1")) {
                throw new Refusal(500, "作品未通过审核");
            }
            goods.addProperty("publishStatus", call.param("status").equals("1") ? 1 : 0);
            return new JsonPrimitive(call.param("status"));
        });

        // {id}: deletes a work of the signed-in store.
        routes.put("/api/interces/updateDelete", call -> {
            JsonObject goods = ownWork(call);
            Store.data.getAsJsonArray("goods").remove(goods);
            return new JsonPrimitive(call.param("id"));
        });

        // {province, pageNum, pageSize} -> [WorkMountBean {name, phone, address}]: the page of the
        // approved decoration companies (role 5) of the province the given address starts with;
        // of all of them for no address.
        routes.put("/api/zhfw/companyList", call -> {
            String province = call.param("province").equals("null") ? "" : call.param("province");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject application : Store.list("storeApplications")) {
                JsonObject member = Store.byId("members", Store.text(application, "memberId"));
                String companyProvince = Store.text(application, "addressProvince");
                if (Store.text(application, "registerType").equals("5") && member.get("storeStatus").getAsInt() == 1
                        && (province.isEmpty() || province.startsWith(companyProvince))) {
                    JsonObject company = new JsonObject();
                    company.addProperty("name", Store.text(Store.byId("stores", Store.text(application, "storeId")), "name"));
                    company.addProperty("phone", Store.text(member, "phone"));
                    company.addProperty("address", companyProvince + Store.text(application, "addressCity")
                            + Store.text(application, "addressArea") + Store.text(application, "addressDetail"));
                    list.add(company);
                }
            }
            JsonArray page = new JsonArray();
            Store.slice(list, call).forEach(page::add);
            return page;
        });
    }

    /** The goods row the id names, refused unless it is a work of the signed-in store. */
    private static JsonObject ownWork(Call call) {
        JsonObject goods = Store.byId("goods", call.param("id"));
        if (goods == null || !Store.text(goods, "storeId").equals(Store.text(call.user(), "storeId"))) {
            throw new Refusal(500, "作品不存在");
        }
        return goods;
    }

    /**
     * Writes the submitted fields of a work into its goods row and puts it in review: the first
     * album picture is its picture, the size name its size. A price must be a number.
     */
    private static void writeWork(JsonObject goods, Call call) {
        if (call.param("name").trim().isEmpty()) {
            throw new Refusal(500, "请填写作品名称");
        }
        double price;
        try {
            price = Double.parseDouble(call.param("price"));
        } catch (NumberFormatException e) {
            throw new Refusal(500, "价格格式错误");
        }
        for (String key : Arrays.asList("name", "description", "video", "isPaiMai", "productCategoryName",
                "productCategoryId", "attrSize", "attrName", "albumPics", "detailMobileHtml")) {
            goods.addProperty(key, call.param(key));
        }
        goods.addProperty("productType", call.intParam("productType", 1));
        goods.addProperty("price", price);
        goods.addProperty("yijia", price == 0 ? "议价" : call.param("price"));
        goods.addProperty("size", call.param("attrName"));
        goods.addProperty("pic", call.param("albumPics").split(",")[0]);
        goods.addProperty("verifyStatus", 0);
        goods.addProperty("publishStatus", 1);
    }

    /** The store's works whose verifyStatus (1 when absent) is status, as LocalArtworkBean rows. */
    private static List<JsonObject> works(String storeId, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : Store.list("goods")) {
            String verify = Store.text(goods, "verifyStatus").isEmpty() ? "1" : Store.text(goods, "verifyStatus");
            if (!storeId.isEmpty() && Store.text(goods, "storeId").equals(storeId) && verify.equals(status)) {
                JsonObject row = new JsonObject();
                for (String key : Arrays.asList("id", "name", "pic", "description", "video", "productCategoryName", "isPaiMai")) {
                    row.addProperty(key, Store.text(goods, key));
                }
                row.addProperty("price", Store.text(goods, "price"));
                row.addProperty("mqprice", Store.text(goods, "price"));
                row.addProperty("keywords", Store.text(goods, "size"));
                row.addProperty("status", Store.text(goods, "publishStatus").isEmpty() ? "1" : Store.text(goods, "publishStatus"));
                row.addProperty("overdueStatus", "0");
                row.addProperty("classifyStr", Store.text(goods, "productCategoryName"));
                row.addProperty("sizeStr", Store.text(goods, "size").isEmpty() ? "" : "尺寸 / " + Store.text(goods, "size"));
                row.add("bannerStrings", pictures(Store.text(goods, "albumPics").isEmpty() ? Store.text(goods, "pic") : Store.text(goods, "albumPics")));
                row.add("detailStrings", pictures(Store.text(goods, "detailMobileHtml")));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The items of the store's paid orders as sold rows, with their return's status as applySatus. */
    private static List<JsonObject> soldItems(String storeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : Store.listOrEmpty("orders")) {
            if (storeId.isEmpty() || !Store.text(order, "storeId").equals(storeId)
                    || !Arrays.asList("2", "3", "4").contains(Store.text(order, "status"))) {
                continue;
            }
            for (JsonObject item : Store.orderItems(order)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.text(item, "productId"));
                row.addProperty("name", Store.text(item, "productName"));
                row.addProperty("pic", Store.text(item, "productPic"));
                row.addProperty("price", Store.text(item, "productPrice"));
                row.addProperty("mqprice", Store.text(order, "payAmount"));
                row.addProperty("keywords", Store.text(item, "productAttr"));
                row.addProperty("orderSn", Store.text(order, "orderSn"));
                row.addProperty("status", Store.text(order, "status"));
                String returnStatus = Store.text(Store.byId("returnApplies", Store.text(item, "applyId")), "status");
                row.addProperty("applySatus", returnStatus.equals("3") ? "2" : returnStatus);
                row.addProperty("isPaiMai", "1");
                rows.add(row);
            }
        }
        return rows;
    }

    /** The non-empty parts of a comma-joined list of picture URLs. */
    private static JsonArray pictures(String joined) {
        JsonArray pictures = new JsonArray();
        for (String url : joined.split(",")) {
            if (!url.trim().isEmpty()) {
                pictures.add(url.trim());
            }
        }
        return pictures;
    }
}
