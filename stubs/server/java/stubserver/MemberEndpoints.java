package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend around members: the members a user invited
 * (whose "memberCode" is the user's invite code, see {@link AccountEndpoints}), their settle-in
 * applications waiting for review, an application's details and the review. Applications are the rows of "storeApplications" (memberId, storeId,
 * registerType and the fields saveStore sends); the review status is the member's "storeStatus"
 * (1 approved, 2 under review, 3 rejected, 4 not applied). Also the user's collections and
 * footprints, which the detail screens write ("collections", "footprints").
 */
class MemberEndpoints {

    static void register(Map<String, Handler> routes) {
        // {type, memberId, pageNum, pageSize} -> [MemberBean]: type "1" the members the signed-in
        // user invited, otherwise the members that memberId invited.
        routes.put("/api/interces/memberFenxiao", call -> {
            String inviterId = Store.text(call.user(), "id");
            if (!call.param("type").equals("1")) {
                inviterId = call.param("memberId");
            }
            return memberRows(Store.slice(invitedBy(inviterId), call));
        });

        // -> [MemberBean]: the members the signed-in user invited whose application is under review.
        routes.put("/api/store/memberListToBeApproved", call -> {
            List<JsonObject> pending = new ArrayList<>();
            for (JsonObject member : invitedBy(Store.text(call.user(), "id"))) {
                if (Store.text(member, "storeStatus").equals("2")) {
                    pending.add(member);
                }
            }
            return memberRows(pending);
        });

        // {memberId} -> MemberDetailBean: the member's application with its store name and the
        // member's profile; the signed-in user's own when memberId is empty or "null".
        routes.put("/api/store/applicationInformation", call -> {
            JsonObject member = call.user();
            if (!call.param("memberId").isEmpty() && !call.param("memberId").equals("null")) {
                member = Store.byId("members", call.param("memberId"));
            }
            JsonObject application = Store.storeApplication(member);
            if (application == null) {
                throw new Refusal(500, "您还没有入驻");
            }
            JsonObject detail = application.deepCopy();
            for (String key : Arrays.asList("phone", "icon", "nickname", "job", "gender", "createTime")) {
                detail.addProperty(key, Store.text(member, key));
            }
            detail.addProperty("storeId", Store.text(application, "storeId"));
            detail.addProperty("storeName", Store.text(Store.byId("stores", Store.text(application, "storeId")), "name"));
            return detail;
        });

        // {storeId, status, reason}: the reviewer's decision on the application of the store's
        // member (status 1 approved, 3 rejected). With no storeId (SettledInActivity) a rejected
        // applicant applies again -> SettleInProgressBean {status 4}.
        routes.put("/api/store/updateStoreStatus", call -> {
            JsonObject user = call.user();
            if (call.param("storeId").isEmpty()) {
                if (user.get("storeStatus").getAsInt() != 3) {
                    throw new Refusal(500, "当前状态无需重新申请");
                }
                user.addProperty("storeStatus", 4);
                JsonObject status = new JsonObject();
                status.addProperty("status", 4);
                return status;
            }
            JsonObject store = Store.byId("stores", call.param("storeId"));
            JsonObject member = Store.byId("members", Store.text(store, "memberId"));
            if (member == null || Store.storeApplication(member) == null) {
                throw new Refusal(500, "店铺不存在");
            }
            if (member.get("storeStatus").getAsInt() != 2) {
                throw new Refusal(500, "该申请已审核");
            }
            member.addProperty("storeStatus", call.intParam("status", 3));
            Store.storeApplication(member).addProperty("reason", call.param("reason"));
            return new JsonPrimitive("审核成功");
        });

        // {pageNum, type, pageSize} -> CollectRecord page: the signed-in user's collections of
        // that type (4 artists, 3 works and goods), newest first.
        routes.put("/api/collection/listCollect", call -> {
            String memberId = Store.text(call.user(), "id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject collection : Store.newestFirst(Store.listOrEmpty("collections"), "createTime")) {
                if (Store.text(collection, "memberId").equals(memberId) && Store.text(collection, "type").equals(call.param("type"))) {
                    found.add(collection);
                }
            }
            return Store.page(found, call);
        });

        // {pageNum, pageSize} -> CollectRecord page {records: [{productId, goodsPic, goodsName,
        // goodsPrice, time}]}: the goods the signed-in user viewed, each once, last viewed first.
        routes.put("/api/single/pms/viewList", call -> {
            String memberId = Store.text(call.user(), "id");
            List<String> seen = new ArrayList<>();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject footprint : Store.newestFirst(Store.listOrEmpty("footprints"), "time")) {
                String productId = Store.text(footprint, "productId");
                JsonObject goods = Store.byId("goods", productId);
                if (Store.text(footprint, "memberId").equals(memberId) && goods != null && !seen.contains(productId)) {
                    seen.add(productId);
                    JsonObject row = new JsonObject();
                    row.addProperty("productId", productId);
                    row.add("goodsPic", goods.get("pic"));
                    row.add("goodsName", goods.get("name"));
                    row.addProperty("goodsPrice", Store.text(goods, "price"));
                    row.add("time", footprint.get("time"));
                    found.add(row);
                }
            }
            return Store.page(found, call);
        });
    }

    /** The members whose memberCode is the invite code of the member with that id. */
    private static List<JsonObject> invitedBy(String inviterId) {
        JsonObject inviter = Store.byId("members", inviterId);
        List<JsonObject> invited = new ArrayList<>();
        for (JsonObject member : Store.list("members")) {
            if (inviter != null && Store.text(member, "memberCode").equals(AccountEndpoints.inviteCode(inviter))) {
                invited.add(member);
            }
        }
        return invited;
    }

    /** MemberBean rows: the member's id, names, phone, store name and how many it invited. */
    private static JsonArray memberRows(List<JsonObject> members) {
        JsonArray rows = new JsonArray();
        for (JsonObject member : members) {
            JsonObject row = new JsonObject();
            row.addProperty("memberId", Store.text(member, "id"));
            row.addProperty("nickname", Store.text(member, "nickname"));
            row.addProperty("username", Store.text(member, "phone"));
            row.addProperty("phone", Store.text(member, "phone"));
            row.addProperty("icon", Store.text(member, "icon"));
            row.addProperty("job", Store.text(member, "job"));
            row.addProperty("createTime", Store.text(member, "createTime"));
            row.addProperty("inviteCode", AccountEndpoints.inviteCode(member));
            row.addProperty("storename", Store.text(Store.byId("stores", Store.text(member, "storeId")), "name"));
            row.addProperty("sum", String.valueOf(invitedBy(Store.text(member, "id")).size()));
            rows.add(row);
        }
        return rows;
    }
}
