/*
 * Turns the app's callback-based HttpHelper post into a blocking call, so a test can reach the
 * stub backend the way the app does and read the raw reply.
 */
package testsupport;

import com.example.base.helper.HttpHelper;
import com.example.base.helper.interfaces.IHttpCallback;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Posts a form through the app's HttpHelper and waits for the raw answer (or the failure text). */
public final class Backend {
    private Backend() {
    }

    public static String post(String url, Map<String, String> params) {
        // Set from the callback and polled by Await; it stays null until an answer arrives.
        AtomicReference<String> answer = new AtomicReference<>();
        HttpHelper.ob().post(url, new HashMap<String, Object>(params), new IHttpCallback() {
            @Override
            public void onHttpSuccess(String response) {
                answer.set(response);
            }

            // This stream variant sets nothing, so such an answer leaves the wait to time out
            // after Await's 10 s.
            @Override
            public void onHttpSuccess(InputStream inputStream) {
            }

            @Override
            public void onFailed(String response) {
                // A failure also ends the wait; its prefix lets a caller tell it apart from a
                // reply.
                answer.set("failed: " + response);
            }
        });
        Await.until(url, () -> answer.get() != null);
        return answer.get();
    }
}
