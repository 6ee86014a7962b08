package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import stubserver.BackendServer.Handler;

/**
 * Endpoints of the stand-in for the app's backend that the start calls beyond {@link Endpoints}:
 * the lottery status the home tab asks for. Answers are computed from {@link Store}.
 */
class StartEndpoints {

    static void register(Map<String, Handler> routes) {
        // -> the id of the running lottery activity as text, "0" when none runs (status 1 runs).
        routes.put("/api/single/sms/luckDrawActivityStatus", call -> {
            JsonObject lottery = Store.data.getAsJsonObject("lottery");
            if (!Store.text(lottery, "status").equals("1")) {
                return new JsonPrimitive("0");
            }
            return new JsonPrimitive(Store.text(lottery, "id"));
        });
    }
}
