package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Call;
import stubserver.BackendServer.Handler;
import stubserver.BackendServer.Refusal;

/**
 * Endpoints of the stand-in for the app's backend around the prize wheel ("lottery": its rules,
 * wheel picture and prizes, each with its sector "sort" counted from 1 and its chance "rate") and
 * the draws ("lotteryLogs": wid, pid, memberId, nickname, pname, isGoods, playDate in epoch ms).
 * A member may spin once a day. The wheel picture is stubs/server/wheel.png.
 */
class LotteryEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, Handler> routes) {
        Path wheel = Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json")).resolveSibling("wheel.png");
        try {
            Store.keepFileAs("wheel.png", new BackendServer.Upload("wheel.png", "image/png", Files.readAllBytes(wheel)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        // {id} -> LotteryActivityBean {content, wheel, goodsCount}.
        routes.put("/api/single/sms/luckDrawActivity", call -> {
            JsonObject lottery = running(call);
            JsonObject activity = new JsonObject();
            activity.add("content", lottery.get("content"));
            activity.add("wheel", lottery.get("wheel"));
            activity.addProperty("goodsCount", lottery.getAsJsonArray("prizes").size());
            return activity;
        });

        // {id} -> LogsListBean {logsList}: the activity's draws, newest first.
        routes.put("/api/single/sms/luckDrawActivityLogs", call -> {
            String id = Store.text(running(call), "id");
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject log : newestFirst(Store.list("lotteryLogs"))) {
                if (Store.text(log, "wid").equals(id)) {
                    logs.add(log);
                }
            }
            return logsList(logs);
        });

        // {id} -> LotteryResultBean: draws a prize by the prizes' rates and records it; refused
        // when the signed-in user has spun today already.
        routes.put("/api/single/sms/wheelprizeResult", call -> {
            JsonObject user = call.user();
            JsonObject lottery = running(call);
            LocalDate today = LocalDate.now();
            for (JsonObject log : Store.list("lotteryLogs")) {
                if (Store.text(log, "memberId").equals(Store.text(user, "id")) && Store.text(log, "wid").equals(Store.text(lottery, "id"))
                        && Instant.ofEpochMilli(log.get("playDate").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(today)) {
                    throw new Refusal(500, "今日抽奖次数已用完");
                }
            }
            JsonArray prizes = lottery.getAsJsonArray("prizes");
            double total = 0;
            for (int i = 0; i < prizes.size(); i++) {
                total += prizes.get(i).getAsJsonObject().get("rate").getAsDouble();
            }
            double pick = RANDOM.nextDouble() * total;
            JsonObject prize = prizes.get(prizes.size() - 1).getAsJsonObject();
            for (int i = 0; i < prizes.size(); i++) {
                pick -= prizes.get(i).getAsJsonObject().get("rate").getAsDouble();
                if (pick < 0) {
                    prize = prizes.get(i).getAsJsonObject();
                    break;
                }
            }
            JsonObject log = new JsonObject();
            log.addProperty("id", Store.nextId("lotteryLogs"));
            log.add("wid", lottery.get("id"));
            log.add("pid", prize.get("id"));
            log.add("memberId", user.get("id"));
            log.add("nickname", user.get("nickname"));
            log.add("pname", prize.get("pname"));
            log.add("isGoods", prize.get("isGoods"));
            log.addProperty("playDate", System.currentTimeMillis());
            Store.data.getAsJsonArray("lotteryLogs").add(log);
            JsonObject result = prize.deepCopy();
            result.add("wid", lottery.get("id"));
            return result;
        });

        // -> MyLogyBean {logsList}: the signed-in user's draws, newest first.
        routes.put("/api/single/sms/luckDrawActivityMyLogs", call -> {
            String memberId = Store.text(call.user(), "id");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject log : newestFirst(Store.list("lotteryLogs"))) {
                if (Store.text(log, "memberId").equals(memberId)) {
                    mine.add(log);
                }
            }
            return logsList(mine);
        });
    }

    /** The lottery activity the id names, refused unless it runs. */
    private static JsonObject running(Call call) {
        JsonObject lottery = Store.data.getAsJsonObject("lottery");
        if (!Store.text(lottery, "id").equals(call.param("id")) || !Store.text(lottery, "status").equals("1")) {
            throw new Refusal(500, "活动已结束");
        }
        return lottery;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        return Store.newestFirst(items, "playDate");
    }

    private static JsonObject logsList(List<JsonObject> logs) {
        JsonObject list = new JsonObject();
        JsonArray rows = new JsonArray();
        logs.forEach(rows::add);
        list.add("logsList", rows);
        return list;
    }
}
