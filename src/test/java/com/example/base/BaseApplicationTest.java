package com.example.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.base.helper.HttpHelper;
import com.example.base.helper.interfaces.IHttpCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.BackendServer;
import testsupport.Await;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void manifestApplicationStartsAsMainProcessAndSetsUpHttp() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.isMainProcess());
        assertSame(app, BaseApplication.getContext());

        // appInit gave HttpHelper its loader: a call reaches the backend and answers on the main looper.
        BackendServer.start();
        AtomicReference<String> answer = new AtomicReference<>();
        HttpHelper.ob().post("https://api.shop.example/api/single/cms/welcome", new IHttpCallback() {
            @Override
            public void onHttpSuccess(String response) {
                answer.set(response);
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {
            }

            @Override
            public void onFailed(String response) {
                answer.set("failed: " + response);
            }
        });
        Await.until("the welcome answer", () -> answer.get() != null);
        assertTrue(answer.get(), answer.get().startsWith("{\"code\":200"));
    }
}
