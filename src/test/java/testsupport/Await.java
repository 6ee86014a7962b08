package testsupport;

import static org.junit.Assert.fail;

import com.example.base.helper.loader.OkHttpLoader;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/** Idles the main looper until a condition holds: HTTP answers are posted to it from OkHttp's threads. */
public final class Await {
    private Await() {
    }

    /**
     * Each round idles the main looper before checking, because answers posted from OkHttp's
     * threads only run when it is idled. The wait fails after 10 s and sleeps 10 ms between
     * rounds.
     */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until no HTTP call is in flight and the answers have been handled, including the calls
     * those answers start: a screen that asks twice for the same page must not answer a later
     * step with its stale second answer.
     */
    public static void settled() {
        // Handling an answer may start another call. So after a zero count the looper is idled
        // again, and the count must still be zero.
        until("the answers in flight", () -> {
            if (inFlight() > 0) {
                return false;
            }
            ShadowLooper.idleMainLooper();
            return inFlight() == 0;
        });
    }

    private static int inFlight() {
        try {
            Field field = OkHttpLoader.class.getDeclaredField("mOkHttpClient");
            field.setAccessible(true);
            // A loader that has made no client yet has no calls in flight, so it counts 0.
            OkHttpClient client = (OkHttpClient) field.get(null);
            // Queued calls count too: a call waiting in the dispatcher is still to come.
            return client == null ? 0 : client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
