package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What the backend stand-in now holds: the rows of a top-level array, for the tests to check. */
public final class Rows {
    private Rows() {
    }

    public static List<JsonObject> of(String name) {
        synchronized (Store.class) {
            return Store.data.has(name) ? Store.list(name) : new ArrayList<>();
        }
    }
}
