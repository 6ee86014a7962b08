package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the stand-in for the app's backend, in memory: seeded from stubs/server/data.json
 * (members, stores, categories, goods, banners, notices, lottery, cms texts) and changed by the
 * requests. Also holds the sign-in codes sent by SMS, the tokens of signed-in users and the
 * uploaded files. Handlers call it while holding the Store class lock.
 */
class Store {

    /** Prefix the app puts before the token in its Authorization header. */
    static final String TOKEN_HEAD = "Bearer ";

    static JsonObject data;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, BackendServer.Upload> files = new HashMap<>();

    static void load(String path) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The objects of a top-level array of the data, e.g. "goods". */
    static List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(name)) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    /** The object of the array whose "id" reads as the given text, or null. */
    static JsonObject byId(String name, String id) {
        for (JsonObject item : list(name)) {
            if (text(item, "id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** A member's value as text, "" when absent or null. */
    static String text(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A member's number, 0 when absent or null. */
    static double number(JsonObject item, String key) {
        return text(item, key).isEmpty() ? 0 : item.get(key).getAsDouble();
    }

    /** The next free id of a top-level array. */
    static long nextId(String name) {
        long max = 0;
        for (JsonObject item : list(name)) {
            max = Math.max(max, item.get("id").getAsLong());
        }
        return max + 1;
    }

    // ---- sign-in ----

    /** Makes a random 6-digit code for the phone and "sends" it: prints it to System.out. */
    static void sendSmsCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    /** True when the code is the one last sent to the phone; a matching code is used up. */
    static boolean useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** The member with this phone; a phone not seen before signs up as a new member. */
    static JsonObject memberByPhone(String phone) {
        for (JsonObject member : list("members")) {
            if (text(member, "phone").equals(phone)) {
                return member;
            }
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", nextId("members"));
        member.addProperty("phone", phone);
        member.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        member.addProperty("icon", "");
        member.addProperty("gender", "0");
        member.addProperty("job", "");
        member.addProperty("schoolName", "");
        member.addProperty("personalizedSignature", "");
        member.addProperty("address", "");
        member.addProperty("balance", 0);
        member.addProperty("currency", 0);
        member.addProperty("storeId", "");
        member.addProperty("storeStatus", 4);
        member.addProperty("createTime", now());
        data.getAsJsonArray("members").add(member);
        return member;
    }

    /** Issues a new token for the member. */
    static String newToken(JsonObject member) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), text(member, "id"));
        return token.toString();
    }

    /** The member the Authorization header names (token head + token), or null. */
    static JsonObject userByToken(String header) {
        if (header == null) {
            return null;
        }
        String token = header.startsWith(TOKEN_HEAD) ? header.substring(TOKEN_HEAD.length()) : header;
        String id = tokens.get(token);
        return id == null ? null : byId("members", id);
    }

    // ---- pay password and money records ----

    /** Keeps the pay password as the SHA-256 of its lower-case MD5, the form the app checks it in. */
    static void setPayPassword(JsonObject member, String plain) {
        member.addProperty("payPassword", sha256(md5(plain)));
    }

    /** True when the member has a pay password and md5 (as the app sends it) is its MD5. */
    static boolean payPasswordMatches(JsonObject member, String md5) {
        String kept = text(member, "payPassword");
        return !kept.isEmpty() && kept.equals(sha256(md5.trim().toLowerCase()));
    }

    static String md5(String text) {
        return hex("MD5", text);
    }

    private static String sha256(String text) {
        return hex("SHA-256", text);
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds a row to a member's money history, "balanceRecords" or "currencyRecords", in the keys
     * of HistoryBean's list rows (number signed, title, time) plus memberId and changeType
     * (1 in, 2 out).
     */
    static void addRecord(String records, JsonObject member, double change, String title) {
        if (!data.has(records)) {
            data.add(records, new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.add("memberId", member.get("id"));
        row.addProperty("changeType", change >= 0 ? 1 : 2);
        row.addProperty("number", (change >= 0 ? "+" : "") + String.format("%.2f", change));
        row.addProperty("title", title);
        row.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        data.getAsJsonArray(records).add(row);
    }

    // ---- files ----

    /** Keeps an uploaded file and returns the name it is served under at /files/. */
    static String keepFile(BackendServer.Upload upload) {
        String name = upload.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot);
        String kept = (files.size() + 1) + "-" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + ext;
        files.put(kept, upload);
        return kept;
    }

    static BackendServer.Upload file(String name) {
        synchronized (Store.class) {
            return files.get(name);
        }
    }

    // ---- lists ----

    /** The items of page pageNum (from 1) of pageSize items. */
    static List<JsonObject> slice(List<JsonObject> items, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize)));
    }

    /** A page object as the app's *Record beans read it: records, total, size, current, pages. */
    static JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        JsonObject page = new JsonObject();
        JsonArray records = new JsonArray();
        for (JsonObject item : slice(items, pageNum, pageSize)) {
            records.add(item);
        }
        page.add("records", records);
        page.addProperty("total", items.size());
        page.addProperty("size", pageSize);
        page.addProperty("current", pageNum);
        page.addProperty("pages", (items.size() + pageSize - 1) / pageSize);
        return page;
    }

    /** True when buyers may see the goods: approved (verifyStatus 1 or none) and on the shelf (publishStatus 1 or none). */
    static boolean onSale(JsonObject goods) {
        return !text(goods, "verifyStatus").matches("[02]") && !text(goods, "publishStatus").equals("0");
    }

    /** Keeps a file of the seed data under its own name at /files/. */
    static void keepFileAs(String name, BackendServer.Upload upload) {
        files.put(name, upload);
    }

    /** The name of the top-level array, made empty when the data has none yet. */
    static String arrayName(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return name;
    }

    /** The rows of a top-level array, none when the data has no such array. */
    static List<JsonObject> listOrEmpty(String name) {
        return data.has(name) ? list(name) : new ArrayList<>();
    }

    /** The member's store application ("storeApplications"), or null. */
    static JsonObject storeApplication(JsonObject member) {
        for (JsonObject application : listOrEmpty("storeApplications")) {
            if (member != null && text(application, "memberId").equals(text(member, "id"))) {
                return application;
            }
        }
        return null;
    }

    /** The items by the key (epoch ms or "yyyy-MM-dd HH:mm:ss"), then by their order, newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> items, String key) {
        List<JsonObject> sorted = new ArrayList<>(items);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JsonObject item) -> String.format("%20s", text(item, key))).reversed());
        return sorted;
    }

    /** The page of the items that the call's pageNum (from 1) and pageSize (10 when left out) name. */
    static List<JsonObject> slice(List<JsonObject> items, BackendServer.Call call) {
        return slice(items, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
    }

    /** The page object of the items for the call's pageNum and pageSize, as {@link #page(List, int, int)}. */
    static JsonObject page(List<JsonObject> items, BackendServer.Call call) {
        return page(items, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
    }

    /** The time now as the app shows it, "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The items ("orderItemList") of the order. */
    static List<JsonObject> orderItems(JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : order.getAsJsonArray("orderItemList")) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    /** The rows of a top-level array that belong to the member (their memberId is its id). */
    static List<JsonObject> ofMember(String name, JsonObject member) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : list(name)) {
            if (text(row, "memberId").equals(text(member, "id"))) {
                rows.add(row);
            }
        }
        return rows;
    }
}
