package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.BackendServer.Call;
import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend behind the browse and detail screens: goods
 * detail (it records a footprint of a signed-in user), likes, collections and follows, category
 * and size lists, specifications, reports and the artist profile with its works and apprentices.
 * Answers are computed from {@link Store}; rows are kept in the top-level arrays "likes"
 * ({memberId, productId}), "collections", "footprints", "apprentices" and "reports".
 */
class BrowseEndpoints {

    static void register(Map<String, Handler> routes) {
        // {id} -> ArtworkDetailBean / ShopDetailBean: the goods with its pictures, its detail page
        // as HTML (htmlPic), counts and the signed-in user's like and collect.
        routes.put("/api/single/pms/goods/detail", BrowseEndpoints::detail);

        // {id, type} -> text: likes the goods, or takes the like back when the user has one.
        routes.put("/api/single/pms/goods/give", call -> {
            JsonObject user = call.user();
            JsonObject goods = goods(call.param("id"));
            for (JsonObject like : rows("likes")) {
                if (mine(like, user) && Store.text(like, "productId").equals(Store.text(goods, "id"))) {
                    Store.data.getAsJsonArray("likes").remove(like);
                    return new JsonPrimitive("取消点赞");
                }
            }
            JsonObject like = new JsonObject();
            like.add("memberId", user.get("id"));
            like.add("productId", goods.get("id"));
            Store.data.getAsJsonArray("likes").add(like);
            return new JsonPrimitive("点赞成功");
        });

        // {objId, type (3 goods, 4 artist collected, 5 artist followed), name, meno1..3, …} ->
        // text: adds the collection row, or removes it when the user has one.
        routes.put("/api/collection/favoriteSave", call -> {
            JsonObject user = call.user();
            String type = call.param("type");
            boolean follow = type.equals("5");
            for (JsonObject row : rows("collections")) {
                if (mine(row, user) && Store.text(row, "type").equals(type) && Store.text(row, "objId").equals(call.param("objId"))) {
                    Store.data.getAsJsonArray("collections").remove(row);
                    return new JsonPrimitive(follow ? "取消关注" : "取消收藏");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.nextId("collections"));
            row.add("memberId", user.get("id"));
            for (String key : new String[]{"objId", "type", "name", "meno1", "meno2", "meno3"}) {
                row.addProperty(key, call.param(key));
            }
            JsonObject goods = type.equals("3") ? Store.byId("goods", call.param("objId")) : null;
            row.addProperty("goodsPic", Store.text(goods, "pic"));
            row.addProperty("goodsName", Store.text(goods, "name"));
            row.addProperty("goodsPrice", Store.text(goods, "price"));
            row.addProperty("createTime", System.currentTimeMillis());
            Store.data.getAsJsonArray("collections").add(row);
            return new JsonPrimitive(follow ? "关注成功" : "收藏成功");
        });

        // {productType} -> [ArtworkBean {id, name, childList}]: the category tree of the type.
        routes.put("/api/single/pms/getGoodsTypes", call -> Endpoints.categoryTree(call.param("productType")));

        // {productType} -> [SizeBean {name: "尺寸", list: [{name, value}]}]: the sizes of its goods.
        routes.put("/api/single/pmsCate/getGoodsTypes", call -> {
            Set<String> sizes = new LinkedHashSet<>();
            for (JsonObject goods : Store.list("goods")) {
                if (Store.text(goods, "productType").equals(call.param("productType")) && !Store.text(goods, "size").isEmpty()) {
                    sizes.add(Store.text(goods, "size"));
                }
            }
            JsonArray list = new JsonArray();
            for (String size : sizes) {
                JsonObject item = new JsonObject();
                item.addProperty("name", size);
                item.addProperty("value", size);
                list.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", "尺寸");
            group.add("list", list);
            JsonArray groups = new JsonArray();
            groups.add(group);
            return groups;
        });

        // {id} -> [SpecifictionBean {id, sp1, pic, price}]: the goods' specifications.
        routes.put("/api/single/pms/getPmsGg", call -> {
            JsonObject goods = goods(call.param("id"));
            return goods.has("specifications") ? goods.get("specifications").deepCopy() : new JsonArray();
        });

        // {productId, cate, content} -> BaseDataBean: keeps the report.
        routes.put("/api/single/pms/report", call -> {
            JsonObject goods = goods(call.param("productId"));
            JsonObject user = Store.userByToken(call.token);
            JsonObject report = new JsonObject();
            report.addProperty("id", Store.nextId(Store.arrayName("reports")));
            report.add("productId", goods.get("id"));
            report.addProperty("cate", call.param("cate"));
            report.addProperty("content", call.param("content"));
            report.add("memberId", user == null ? null : user.get("id"));
            report.addProperty("createTime", System.currentTimeMillis());
            Store.data.getAsJsonArray("reports").add(report);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.addProperty("msg", "举报成功");
            answer.addProperty("data", Store.text(report, "id"));
            return answer;
        });

        // {id} -> ArtistDetailsBean: the member's profile, the counts of works, views, collects and
        // follows, flag (an approved store) and the accepted apprentices as list.
        routes.put("/api/interces/memberShow", call -> {
            JsonObject member = Store.byId("members", call.param("id"));
            if (member == null) {
                throw new Refusal(500, "用户不存在");
            }
            JsonObject artist = new JsonObject();
            for (String key : new String[]{"id", "storeId", "nickname", "icon", "job", "address", "schoolName", "personalizedSignature"}) {
                artist.addProperty(key, Store.text(member, key));
            }
            int hits = 0;
            List<JsonObject> works = storeGoods(Store.text(member, "storeId"), "");
            for (JsonObject goods : works) {
                hits += goods.get("hit").getAsInt();
            }
            artist.addProperty("works", works.size());
            artist.addProperty("hits", hits);
            artist.addProperty("favorites", collected("4", call.param("id")));
            artist.addProperty("follow", collected("5", call.param("id")));
            artist.addProperty("flag", Store.text(member, "storeStatus").equals("1"));
            JsonArray disciples = new JsonArray();
            for (JsonObject row : rows("apprentices")) {
                if (Store.text(row, "teaId").equals(call.param("id")) && Store.text(row, "status").equals("1")) {
                    disciples.add(row);
                }
            }
            artist.add("list", disciples);
            return artist;
        });

        // {storeId, type ("2": a store's works), productType, pageNum, pageSize} -> page of
        // ShopShelfBean: the store's goods of the type.
        routes.put("/api/single/pms/goods/list", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject goods : storeGoods(call.param("storeId"), call.param("productType"))) {
                items.add(Endpoints.shelfItem(goods));
            }
            return Store.page(items, call);
        });

        // {teaId, teaName, stuId} -> text: the signed-in user asks to be the teacher's apprentice
        // (status 0 until the teacher accepts).
        routes.put("/api/interces/apprentice", call -> {
            JsonObject user = call.user();
            for (JsonObject row : rows("apprentices")) {
                if (Store.text(row, "teaId").equals(call.param("teaId")) && Store.text(row, "stuId").equals(Store.text(user, "id"))) {
                    throw new Refusal(500, "已申请拜师");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.nextId("apprentices"));
            row.addProperty("teaId", call.param("teaId"));
            row.addProperty("teaName", call.param("teaName"));
            row.addProperty("stuId", Store.text(user, "id"));
            row.addProperty("stuName", Store.text(user, "nickname"));
            row.addProperty("status", 0);
            row.addProperty("createTime", System.currentTimeMillis());
            Store.data.getAsJsonArray("apprentices").add(row);
            return new JsonPrimitive("申请成功");
        });
    }

    private static JsonElement detail(Call call) {
        JsonObject goods = goods(call.param("id"));
        JsonObject user = Store.userByToken(call.token);
        String id = Store.text(goods, "id");
        JsonObject detail = Endpoints.shelfItem(goods);
        JsonObject category = Store.byId("categories", Store.text(goods, "productCategoryId"));
        detail.addProperty("titleA", (Store.text(category, "name") + " " + Store.text(goods, "size")).trim());
        detail.addProperty("codes", "YX" + id);
        JsonArray pics = new JsonArray();
        pics.add(goods.get("pic"));
        detail.add("headPic", pics);
        detail.add("mainPic", pics.deepCopy());
        detail.addProperty("htmlPic", "<h3>" + Store.text(goods, "name") + "</h3><p>" + Store.text(detail, "titleA")
                + "</p><img src=\"" + Store.text(goods, "pic") + "\">");
        int likes = likes(goods);
        detail.addProperty("give", likes);
        detail.addProperty("givePrice", likes);
        detail.addProperty("collect", collected("3", id));
        boolean liked = false;
        boolean favorite = false;
        if (user != null) {
            for (JsonObject like : rows("likes")) {
                liked |= mine(like, user) && Store.text(like, "productId").equals(id);
            }
            for (JsonObject row : rows("collections")) {
                favorite |= mine(row, user) && Store.text(row, "type").equals("3") && Store.text(row, "objId").equals(id);
            }
            JsonArray footprints = Store.data.getAsJsonArray(Store.arrayName("footprints"));
            for (JsonObject footprint : rows("footprints")) {
                if (mine(footprint, user) && Store.text(footprint, "productId").equals(id)) {
                    footprints.remove(footprint);
                }
            }
            JsonObject footprint = new JsonObject();
            footprint.add("memberId", user.get("id"));
            footprint.add("productId", goods.get("id"));
            footprint.addProperty("time", System.currentTimeMillis());
            footprints.add(footprint);
        }
        detail.addProperty("isGive", liked);
        detail.addProperty("isFavorite", favorite);
        JsonObject store = Store.byId("stores", Store.text(goods, "storeId"));
        JsonObject owner = Store.byId("members", Store.text(store, "memberId"));
        JsonObject memberStore = new JsonObject();
        memberStore.addProperty("icon", Store.text(owner, "icon"));
        memberStore.addProperty("nickname", owner == null ? Store.text(store, "name") : Store.text(owner, "nickname"));
        memberStore.addProperty("school", Store.text(owner, "schoolName"));
        memberStore.addProperty("job", Store.text(owner, "job"));
        detail.add("memberStore", memberStore);
        return detail;
    }

    /** The goods' likes: those it came with ("give") and the users' like rows. */
    static int likes(JsonObject goods) {
        int likes = goods.get("give").getAsInt();
        for (JsonObject like : rows("likes")) {
            if (Store.text(like, "productId").equals(Store.text(goods, "id"))) {
                likes++;
            }
        }
        return likes;
    }

    private static JsonObject goods(String id) {
        JsonObject goods = Store.byId("goods", id);
        if (goods == null) {
            throw new Refusal(500, "商品不存在");
        }
        return goods;
    }

    /** How many collection rows of the type there are on the object. */
    private static int collected(String type, String objId) {
        int count = 0;
        for (JsonObject row : rows("collections")) {
            if (Store.text(row, "type").equals(type) && Store.text(row, "objId").equals(objId)) {
                count++;
            }
        }
        return count;
    }

    private static List<JsonObject> storeGoods(String storeId, String productType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : Store.list("goods")) {
            if (Store.text(goods, "storeId").equals(storeId) && Store.onSale(goods)
                    && (productType.isEmpty() || Store.text(goods, "productType").equals(productType))) {
                found.add(goods);
            }
        }
        return found;
    }

    private static boolean mine(JsonObject row, JsonObject user) {
        return Store.text(row, "memberId").equals(Store.text(user, "id"));
    }

    /** The rows of a top-level array, made empty the first time. */
    private static List<JsonObject> rows(String name) {
        return Store.list(Store.arrayName(name));
    }
}
