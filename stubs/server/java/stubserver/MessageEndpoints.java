package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Call;
import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend around messages: the system notices
 * ("notices") and the schools' enrolment information ("schoolInfos"), each read by a member once
 * it is opened; the customer-service chat ("customerServices", "chatTalkers", "chatMessages"), its
 * ratings ("serviceComments") and the feedback ("feedbacks"). Answers are computed from
 * {@link Store}.
 */
class MessageEndpoints {

    /** A school information's notice id is this prefix and its id, apart from the notices' ids. */
    private static final String INFO = "info-";

    static void register(Map<String, Handler> routes) {
        // -> the number of system notices the signed-in member has not read.
        routes.put("/api/single/user/getNoticeCount", call -> new JsonPrimitive(String.valueOf(unread(call, notices(call)))));

        // {areaName} -> the number of school informations of the area not read.
        routes.put("/api/single/user/getInfoCount", call -> new JsonPrimitive(String.valueOf(unread(call, infos(call)))));

        // -> SystemMessageBean {records}: the system notices, newest first.
        routes.put("/api/single/user/getNotice", call -> records(call, notices(call)));

        // {areaName} -> SystemMessageBean {records}: the schools' enrolment information of the
        // area ("全国" all), newest first.
        routes.put("/api/single/user/schoolInfo", call -> records(call, infos(call)));

        // {id, readType}: opens a notice or school information; it is read from now on.
        routes.put("/api/single/user/noticeDetail", call -> {
            String id = call.param("id");
            JsonObject notice = id.startsWith(INFO) && Store.data.has("schoolInfos")
                    ? Store.byId("schoolInfos", id.substring(INFO.length())) : Store.byId("notices", id);
            if (notice == null) {
                throw new Refusal(500, "消息不存在");
            }
            if (!notice.has("readBy")) {
                notice.add("readBy", new JsonArray());
            }
            if (!notice.getAsJsonArray("readBy").contains(call.user().get("id"))) {
                notice.getAsJsonArray("readBy").add(call.user().get("id"));
            }
            return null;
        });

        // -> data: the signed-in member's chat (talker), msg: its customer-service agent. A
        // member's first call opens a chat with the agent who has the fewest.
        routes.put("/api/interces/getCustomer", call -> {
            JsonObject member = call.user();
            JsonObject chat = null;
            for (JsonObject talker : Store.list("chatTalkers")) {
                if (Store.text(talker, "memberId").equals(Store.text(member, "id"))) {
                    chat = talker;
                }
            }
            if (chat == null) {
                JsonObject agent = null;
                int fewest = Integer.MAX_VALUE;
                for (JsonObject service : Store.list("customerServices")) {
                    int chats = 0;
                    for (JsonObject talker : Store.list("chatTalkers")) {
                        chats += Store.text(talker, "customerId").equals(Store.text(service, "id")) ? 1 : 0;
                    }
                    if (chats < fewest) {
                        agent = service;
                        fewest = chats;
                    }
                }
                chat = new JsonObject();
                chat.addProperty("talker", "T" + Store.text(member, "id"));
                chat.add("memberId", member.get("id"));
                chat.add("customerId", agent.get("id"));
                Store.data.getAsJsonArray("chatTalkers").add(chat);
            }
            call.msg = Store.text(chat, "customerId");
            return chat.get("talker");
        });

        // {talker} -> [ChatBean {msgType, isSend, icon, content, createTime}]: the chat's messages.
        routes.put("/api/interces/custonerService", call -> {
            JsonObject chat = chat(call);
            JsonArray messages = new JsonArray();
            for (JsonObject message : Store.list("chatMessages")) {
                if (Store.text(message, "talker").equals(Store.text(chat, "talker"))) {
                    JsonObject row = message.deepCopy();
                    JsonObject from = Store.text(message, "isSend").equals("1")
                            ? Store.byId("members", Store.text(chat, "memberId"))
                            : Store.byId("customerServices", Store.text(chat, "customerId"));
                    row.addProperty("icon", Store.text(from, "icon"));
                    messages.add(row);
                }
            }
            return messages;
        });

        // {msgType (1 text, 2 image URL), isSend, content, talker, customerId}: a message sent in
        // the chat.
        routes.put("/api/interces/insterCustonerService", call -> {
            JsonObject chat = chat(call);
            if (call.param("content").trim().isEmpty()) {
                throw new Refusal(500, "消息内容不能为空");
            }
            JsonObject message = new JsonObject();
            message.add("talker", chat.get("talker"));
            message.addProperty("msgType", call.param("msgType"));
            message.addProperty("isSend", call.param("isSend"));
            message.addProperty("content", call.param("content"));
            message.addProperty("createTime", Store.now());
            Store.data.getAsJsonArray("chatMessages").add(message);
            return null;
        });

        // {score, content ("未解决" or "已解决"), talker, customerId}: the member rates the service.
        routes.put("/api/interces/insterServiceComment", call -> {
            JsonObject chat = chat(call);
            JsonObject comment = new JsonObject();
            comment.add("memberId", chat.get("memberId"));
            comment.add("talker", chat.get("talker"));
            comment.add("customerId", chat.get("customerId"));
            comment.addProperty("score", call.intParam("score", 0));
            comment.addProperty("content", call.param("content"));
            comment.addProperty("createTime", Store.now());
            add("serviceComments", comment);
            return null;
        });

        // {feedback}: the member's feedback text.
        routes.put("/api/interces/feedback", call -> {
            JsonObject member = call.user();
            if (call.param("feedback").trim().isEmpty()) {
                throw new Refusal(500, "请输入描述内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.add("memberId", member.get("id"));
            feedback.addProperty("feedback", call.param("feedback"));
            feedback.addProperty("createTime", Store.now());
            add("feedbacks", feedback);
            return null;
        });
    }

    private static List<JsonObject> notices(Call call) {
        call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject notice : Store.list("notices")) {
            JsonObject row = notice.deepCopy();
            row.addProperty("noticeId", Store.text(notice, "id"));
            rows.add(row);
        }
        return rows;
    }

    /** The school informations of the area: all for "全国", else those of stores whose owner's address names it. */
    private static List<JsonObject> infos(Call call) {
        call.user();
        String area = call.param("areaName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject info : Store.listOrEmpty("schoolInfos")) {
            JsonObject store = Store.byId("stores", Store.text(info, "storeId"));
            if (!area.equals("全国") && !area.isEmpty() && !Store.text(Store.byId("members", Store.text(store, "memberId")), "address").contains(area)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("noticeId", INFO + Store.text(info, "id"));
            row.addProperty("title", Store.text(info, "title"));
            row.addProperty("noticeTitle", Store.text(store, "name"));
            row.addProperty("noticeContent", Store.text(info, "content"));
            row.addProperty("pic", Store.text(info, "minPic"));
            row.addProperty("time", Store.text(info, "createTime"));
            row.add("readBy", info.get("readBy"));
            rows.add(row);
        }
        return rows;
    }

    /** How many of the rows the signed-in member has not read. */
    private static int unread(Call call, List<JsonObject> rows) {
        int unread = 0;
        for (JsonObject row : rows) {
            unread += read(call, row) ? 0 : 1;
        }
        return unread;
    }

    private static boolean read(Call call, JsonObject row) {
        JsonElement readBy = row.get("readBy");
        return readBy != null && readBy.isJsonArray() && readBy.getAsJsonArray().contains(call.user().get("id"));
    }

    /** SystemMessageBean: the rows newest first, readType "1" while unread, "0" once read. */
    private static JsonObject records(Call call, List<JsonObject> rows) {
        rows.sort((a, b) -> Store.text(b, "time").compareTo(Store.text(a, "time")));
        JsonArray records = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject record = new JsonObject();
            for (String key : List.of("noticeId", "title", "noticeTitle", "noticeContent", "pic", "time")) {
                record.addProperty(key, Store.text(row, key));
            }
            record.addProperty("readType", read(call, row) ? "0" : "1");
            records.add(record);
        }
        JsonObject bean = new JsonObject();
        bean.add("records", records);
        return bean;
    }

    /** The chat the talker names, which must be the signed-in member's. */
    private static JsonObject chat(Call call) {
        JsonObject member = call.user();
        for (JsonObject talker : Store.list("chatTalkers")) {
            if (Store.text(talker, "talker").equals(call.param("talker"))
                    && Store.text(talker, "memberId").equals(Store.text(member, "id"))) {
                return talker;
            }
        }
        throw new Refusal(500, "会话不存在");
    }

    private static void add(String name, JsonObject row) {
        Store.data.getAsJsonArray(Store.arrayName(name)).add(row);
    }
}
