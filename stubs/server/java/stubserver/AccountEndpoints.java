package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Call;
import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend around the user's account: the pay password,
 * the profile, the balance and art-coin history, withdrawal and account deletion. Answers are
 * computed from {@link Store}.
 */
class AccountEndpoints {

    static void register(Map<String, Handler> routes) {
        // -> "1" when the signed-in user has a pay password, "2" when not.
        routes.put("/api/interces/withdrawalPasswordStatus", call ->
                new JsonPrimitive(Store.text(call.user(), "payPassword").isEmpty() ? "2" : "1"));

        // {newpassword, telephone, authCode, oldpassword}: sets the pay password of the member
        // with that phone when authCode is the SMS code last sent to it.
        routes.put("/api/single/home/updateWithdrawal", call -> {
            String phone = call.param("telephone");
            if (!Store.useSmsCode(phone, call.param("authCode"))) {
                throw new Refusal(500, "验证码错误");
            }
            JsonObject member = Store.memberByPhone(phone);
            Store.setPayPassword(member, call.param("newpassword"));
            return null;
        });

        // {newPassword}: the MD5 of the typed pay password; refused unless it is the user's.
        routes.put("/api/interces/valiPassword", call -> {
            if (!Store.payPasswordMatches(call.user(), call.param("newPassword"))) {
                throw new Refusal(500, "支付密码错误");
            }
            return null;
        });

        // -> PersonalChangeBean: the signed-in user's profile, own invite code and inviter.
        routes.put("/api/single/user/detail", call -> {
            JsonObject user = call.user();
            JsonObject detail = new JsonObject();
            for (String key : Arrays.asList("id", "storeId", "icon", "nickname", "phone", "gender", "job", "createTime", "memberCode")) {
                detail.addProperty(key, Store.text(user, key));
            }
            detail.addProperty("username", Store.text(user, "phone"));
            detail.addProperty("invitecode", inviteCode(user));
            detail.addProperty("memberName", Store.text(inviter(Store.text(user, "memberCode")), "nickname"));
            return detail;
        });

        // {nickname, gender, icon, invitecode}: saves the fields that are not empty; invitecode is
        // the code of the member who invited the user and must be another member's.
        routes.put("/api/single/user/updateMember", call -> {
            JsonObject user = call.user();
            String code = call.param("invitecode").trim();
            if (!code.isEmpty()) {
                JsonObject inviter = inviter(code);
                if (inviter == null || inviter == user) {
                    throw new Refusal(500, "邀请码不存在");
                }
                user.addProperty("memberCode", code);
            }
            for (String key : Arrays.asList("nickname", "gender", "icon")) {
                if (!call.param(key).trim().isEmpty()) {
                    user.addProperty(key, call.param(key).trim());
                }
            }
            return null;
        });

        // {changeType, pageNum, pageSize} (memberId left out: the token names the user) ->
        // HistoryBean {sums, list}: the balance and a page of its changes, newest first.
        routes.put("/api/interces/perBlanceHistory", call ->
                history(call, "balanceRecords", String.format("%.2f", Store.number(call.user(), "balance"))));

        // The same for the art coins.
        routes.put("/api/interces/perCurrencyHistory", call ->
                history(call, "currencyRecords", Store.text(call.user(), "currency")));

        // {money, bankName, accountName, cardNumber}: withdraws to the account; the balance goes
        // down and the bills list it as a withdrawal (changeType 5).
        routes.put("/api/interces/tocashService", call -> {
            JsonObject user = call.user();
            double money;
            try {
                money = Double.parseDouble(call.param("money").trim());
            } catch (NumberFormatException e) {
                throw new Refusal(500, "请输入提现金额");
            }
            double balance = Store.number(user, "balance");
            if (money <= 0) {
                throw new Refusal(500, "请输入提现金额");
            }
            if (money > balance) {
                throw new Refusal(500, "可提现余额不足，当前余额" + String.format("%.2f", balance) + "元");
            }
            user.addProperty("balance", balance - money);
            Store.addRecord("balanceRecords", user, -money, "提现到" + call.param("bankName") + " " + call.param("cardNumber"));
            JsonArray rows = Store.data.getAsJsonArray("balanceRecords");
            rows.get(rows.size() - 1).getAsJsonObject().addProperty("changeType", 5);
            return null;
        });

        // {phone, authCode}: checks the SMS code last sent to the phone.
        routes.put("/api/single/home/sms/viliCodes", call -> {
            if (!Store.useSmsCode(call.param("phone"), call.param("authCode"))) {
                throw new Refusal(500, "验证码错误");
            }
            return null;
        });

        // Deletes the signed-in user's account; its tokens then name no one.
        routes.put("/api/interces/deleteAccount", call -> {
            Store.data.getAsJsonArray("members").remove(call.user());
            return null;
        });
    }

    /** The member's own invite code, made when first asked for. */
    static String inviteCode(JsonObject member) {
        if (!member.has("invitecode")) {
            member.addProperty("invitecode", String.format("YX%06d", member.get("id").getAsLong()));
        }
        return Store.text(member, "invitecode");
    }

    /** The member whose invite code this is, or null. */
    private static JsonObject inviter(String code) {
        for (JsonObject member : Store.list("members")) {
            if (!code.isEmpty() && inviteCode(member).equals(code)) {
                return member;
            }
        }
        return null;
    }

    /** HistoryBean: sums and the page of the user's rows of records with that changeType ("" all). */
    private static JsonElement history(Call call, String records, String sums) {
        JsonObject user = call.user();
        String changeType = call.param("changeType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Store.listOrEmpty(records)) {
            if (Store.text(row, "memberId").equals(Store.text(user, "id"))
                    && (changeType.isEmpty() || Store.text(row, "changeType").equals(changeType))) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        JsonArray list = new JsonArray();
        for (JsonObject row : Store.slice(rows, call)) {
            list.add(row);
        }
        JsonObject history = new JsonObject();
        history.addProperty("sums", sums);
        history.add("list", list);
        return history;
    }
}
