package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.BackendServer.Call;
import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend: start-up, sign-in, home, mall, teachers,
 * personal centre and file upload. Each answer is computed from {@link Store} and the request;
 * the JSON keys are the field names of the bean the app parses it into.
 */
class Endpoints {

    static void register(Map<String, Handler> routes) {
        // SplashBean: the cms texts, keyed "app.welcome.pic", "app.about.yunxi", "logout", …
        routes.put("/api/single/cms/welcome", call -> Store.data.getAsJsonObject("cms").deepCopy());

        // {phone}: sends a sign-in code; no data.
        routes.put("/api/single/home/sms/codes", call -> {
            Store.sendSmsCode(call.param("phone"));
            return null;
        });

        // {phone, authCode} -> LoginBean {token, tokenHead, userInfo}.
        routes.put("/api/single/home/loginByCode", call -> {
            String phone = call.param("phone");
            if (!Store.useSmsCode(phone, call.param("authCode"))) {
                throw new Refusal(500, "验证码错误");
            }
            JsonObject member = Store.memberByPhone(phone);
            JsonObject login = new JsonObject();
            login.addProperty("token", Store.newToken(member));
            login.addProperty("tokenHead", Store.TOKEN_HEAD);
            login.add("userInfo", userInfo(member));
            return login;
        });

        // [memberId] -> SettleInProgressBean / PlatformStatusBean {status}: 1 approved, 2 under
        // review, 3 rejected, 4 not applied; of the signed-in user unless memberId names another.
        routes.put("/api/store/getStoreStatus", call -> {
            JsonObject member = call.user();
            if (!call.param("memberId").isEmpty()) {
                member = Store.byId("members", call.param("memberId"));
                if (member == null) {
                    throw new Refusal(500, "用户不存在");
                }
            }
            JsonObject status = new JsonObject();
            status.add("status", member.get("storeStatus"));
            return status;
        });

        // {type} -> HomeTopBean {banners: [{url, typeApp, pic}]}: the home page banners.
        routes.put("/api/single/home/home", call -> {
            JsonArray banners = new JsonArray();
            for (JsonObject banner : banners("home")) {
                JsonObject item = new JsonObject();
                item.add("url", banner.get("target"));
                item.add("typeApp", banner.get("typeApp"));
                item.add("pic", banner.get("pic"));
                banners.add(item);
            }
            JsonObject top = new JsonObject();
            top.add("banners", banners);
            return top;
        });

        // {type} -> [BaseBannerBean {id, type, pic}]: the mall banners.
        routes.put("/api/single/home/getProductPic", call -> {
            JsonArray banners = new JsonArray();
            for (JsonObject banner : banners("mall")) {
                JsonObject item = new JsonObject();
                item.add("id", banner.get("target"));
                item.add("type", banner.get("typeApp"));
                item.add("pic", banner.get("pic"));
                banners.add(item);
            }
            return banners;
        });

        // -> [ShopShelfBean]: the goods picked for today.
        routes.put("/api/single/home/dayProductList/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject goods : Store.list("goods")) {
                if (goods.has("day") && goods.get("day").getAsBoolean()) {
                    list.add(shelfItem(goods));
                }
            }
            return list;
        });

        // {pageNum, pageSize} -> [ShopShelfBean]: the artworks on show, most viewed first.
        routes.put("/api/single/home/hotProductList/list", call -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject goods : Store.list("goods")) {
                if (Store.text(goods, "productType").equals("1") && !Store.text(goods, "isShow").equals("2") && Store.onSale(goods)) {
                    hot.add(goods);
                }
            }
            hot.sort(Comparator.comparingInt((JsonObject goods) -> goods.get("hit").getAsInt()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject goods : Store.slice(hot, call)) {
                list.add(shelfItem(goods));
            }
            return list;
        });

        // -> the artwork category tree [{id, name, childList}]; the app reads it as text.
        routes.put("/api/single/pms/getArtCategoryList", call -> categoryTree("1"));

        // -> the mall (own brand) category tree [{id, name, childList}]; read as text.
        routes.put("/api/single/pms/getAutarkyCategoryList", call -> categoryTree("0"));

        // Goods list with filters -> page {records: [ShopShelfBean / MyselfShopBean], total, …}.
        routes.put("/api/single/pmsCate/goods/list", Endpoints::goodsList);

        // {pageNum, pageSize, name} -> TeacherRecord page {records: [TeacherBean]}: the members
        // who run a store (teachers, artists, students), filtered by nickname.
        routes.put("/api/single/user/memberList", call -> {
            String name = call.param("name").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject member : Store.list("members")) {
                if (member.get("storeStatus").getAsInt() == 1 && Store.text(member, "nickname").contains(name)) {
                    JsonObject teacher = new JsonObject();
                    for (String key : Arrays.asList("id", "nickname", "icon", "job", "schoolName", "personalizedSignature", "storeId")) {
                        teacher.add(key, member.get(key));
                    }
                    found.add(teacher);
                }
            }
            return Store.page(found, call);
        });

        // -> PersonalBean: the signed-in user's profile, balance and art coins.
        routes.put("/api/interces/personalCenterHome", call -> {
            JsonObject user = call.user();
            JsonObject personal = new JsonObject();
            for (String key : Arrays.asList("icon", "phone", "nickname", "job", "schoolName", "address")) {
                personal.addProperty(key, Store.text(user, key));
            }
            personal.addProperty("blance", String.format("%.2f", Store.number(user, "balance")));
            personal.addProperty("currency", Store.text(user, "currency"));
            return personal;
        });

        // Multipart {type, file} -> the URL the kept file is served under.
        routes.put("/api/file/upload", call -> {
            call.user();
            BackendServer.Upload file = call.files.get("file");
            if (file == null) {
                throw new Refusal(500, "请选择文件");
            }
            return new JsonPrimitive("https://api.shop.example/files/" + Store.keepFile(file));
        });
    }

    /** LoginBean.userInfo: the member's id, store and profile. */
    private static JsonObject userInfo(JsonObject member) {
        JsonObject info = new JsonObject();
        for (String key : Arrays.asList("id", "storeId", "phone", "nickname", "icon")) {
            info.addProperty(key, Store.text(member, key));
        }
        return info;
    }

    private static List<JsonObject> banners(String place) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject banner : Store.list("banners")) {
            if (Store.text(banner, "place").equals(place)) {
                found.add(banner);
            }
        }
        return found;
    }

    /**
     * The top categories of a product type, each with its childList (recursively).
     */
    static JsonArray categoryTree(String productType) {
        JsonArray tree = new JsonArray();
        for (JsonObject category : Store.list("categories")) {
            if (Store.text(category, "parentId").equals("0") && Store.text(category, "productType").equals(productType)) {
                tree.add(categoryNode(category));
            }
        }
        return tree;
    }

    private static JsonObject categoryNode(JsonObject category) {
        JsonObject node = category.deepCopy();
        JsonArray children = new JsonArray();
        for (JsonObject child : Store.list("categories")) {
            if (Store.text(child, "parentId").equals(Store.text(category, "id"))) {
                children.add(categoryNode(child));
            }
        }
        node.add("childList", children);
        return node;
    }

    /**
     * A goods row as ShopShelfBean and MyselfShopBean read it: the goods with its store's name,
     * the store owner's job and its sales as count.
     */
    static JsonObject shelfItem(JsonObject goods) {
        JsonObject item = goods.deepCopy();
        item.remove("specifications");
        JsonObject store = Store.byId("stores", Store.text(goods, "storeId"));
        JsonObject owner = Store.byId("members", Store.text(store, "memberId"));
        item.addProperty("storeName", Store.text(store, "name"));
        item.addProperty("job", Store.text(owner, "job"));
        item.add("count", goods.get("sale"));
        item.addProperty("give", BrowseEndpoints.likes(goods));
        return item;
    }

    /**
     * {sort, minPrice, maxPrice, keyword, productType, productCategoryId (ids joined by commas; a
     * category matches its sub-categories), size, isShow ("2" the students' works, another value
     * the others), productId (left out), pageNum, pageSize}; size may join several by commas; areaName
     * and timeType come empty.
     * sort: 2 newest first, 3 price high to low, 4 price low to high, 5 best selling; others keep
     * the catalogue order.
     */
    private static JsonElement goodsList(Call call) {
        String productType = call.param("productType");
        Set<String> categories = new HashSet<>();
        for (String id : call.param("productCategoryId").split(",")) {
            if (!id.trim().isEmpty()) {
                categories.add(id.trim());
            }
        }
        String keyword = call.param("keyword").trim();
        String size = call.param("size");
        String isShow = call.param("isShow");
        String productId = call.param("productId");
        double minPrice = call.param("minPrice").isEmpty() ? Double.NEGATIVE_INFINITY : Double.parseDouble(call.param("minPrice"));
        double maxPrice = call.param("maxPrice").isEmpty() ? Double.POSITIVE_INFINITY : Double.parseDouble(call.param("maxPrice"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : Store.list("goods")) {
            JsonObject item = shelfItem(goods);
            double price = goods.get("price").getAsDouble();
            if ((productType.isEmpty() || Store.text(goods, "productType").equals(productType))
                    && (categories.isEmpty() || inCategories(Store.text(goods, "productCategoryId"), categories))
                    && (keyword.isEmpty() || Store.text(item, "name").contains(keyword) || Store.text(item, "storeName").contains(keyword))
                    && (size.isEmpty() || Arrays.asList(size.split(",")).contains(Store.text(goods, "size")))
                    && (isShow.isEmpty() || isShow.equals("2") == Store.text(goods, "isShow").equals("2"))
                    && !Store.text(goods, "id").equals(productId)
                    && price >= minPrice && price <= maxPrice && Store.onSale(goods)) {
                found.add(item);
            }
        }
        switch (call.intParam("sort", 1)) {
            case 2:
                found.sort(Comparator.comparing((JsonObject item) -> Store.text(item, "createTime")).reversed());
                break;
            case 3:
                found.sort(Comparator.comparingDouble((JsonObject item) -> item.get("price").getAsDouble()).reversed());
                break;
            case 4:
                found.sort(Comparator.comparingDouble(item -> item.get("price").getAsDouble()));
                break;
            case 5:
                found.sort(Comparator.comparingInt((JsonObject item) -> item.get("sale").getAsInt()).reversed());
                break;
            default:
                break;
        }
        return Store.page(found, call);
    }

    /** True when the category or one of its parents is in the set. */
    private static boolean inCategories(String categoryId, Set<String> categories) {
        while (!categoryId.isEmpty() && !categoryId.equals("0")) {
            if (categories.contains(categoryId)) {
                return true;
            }
            categoryId = Store.text(Store.byId("categories", categoryId), "parentId");
        }
        return false;
    }
}
