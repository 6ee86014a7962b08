/*
 * Checks the application Robolectric builds from the manifest: it is a BaseApplication in its main
 * process and is what getContext returns. Its HTTP setup also lets a post, made once the backend
 * server is started, come back as a code-200 envelope.
 */
package com.example.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void manifestApplicationStartsAsMainProcessAndSetsUpHttp() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.isMainProcess());
        assertSame(app, BaseApplication.getContext());

        // appInit gave HttpHelper its loader: a call reaches the backend and answers on the main looper.
        BackendServer.start();
        // The answer text is also the assertion message, so a failure shows what came back.
        String answer = Backend.post("https://api.shop.example/api/single/cms/welcome", Map.of());
        assertTrue(answer, answer.startsWith("{\"code\":200"));
    }
}
