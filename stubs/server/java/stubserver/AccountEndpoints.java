package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend around the user's account: the pay password.
 * Answers are computed from {@link Store}.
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
    }
}
