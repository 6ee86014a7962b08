package testsupport;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/** What the backend stand-in now holds (its Store.data, read by reflection), for the tests to check. */
public final class StandIn {
    private StandIn() {
    }

    /** The stand-in's state. */
    public static JsonObject backend() throws ReflectiveOperationException {
        // Started first so the store holds data.
        BackendServer.start();
        Field data = store().getDeclaredField("data");
        data.setAccessible(true);
        return (JsonObject) data.get(null);
    }

    /** The object of the backend's array whose field has the value, or null. */
    public static JsonObject backendRow(String array, String field, String value) {
        for (JsonObject row : rows(array)) {
            // Values are compared as strings, so the number 5 matches "5". A field that is an
            // object or array throws.
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The rows of a top-level array (none when it is missing). */
    public static List<JsonObject> rows(String name) {
        JsonObject data;
        Class<?> store;
        try {
            data = backend();
            store = store();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The list is copied under the Store class's lock, but the rows in it stay the live
        // objects.
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            // A missing array gives an empty list. A name holding no array throws.
            if (data.has(name)) {
                for (JsonElement row : data.getAsJsonArray(name)) {
                    rows.add(row.getAsJsonObject());
                }
            }
            return rows;
        }
    }

    private static Class<?> store() throws ClassNotFoundException {
        return Class.forName("stubserver.Store");
    }
}
