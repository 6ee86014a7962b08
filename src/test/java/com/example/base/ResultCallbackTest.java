/*
 * Passes raw response text straight to ResultCallback.onHttpSuccess and records which callback
 * runs, and with what. With code 200, data is decoded into the subclass's type argument, or handed
 * on untouched when that type is String. Code 401 goes to tokenInvalid and other codes go to
 * onFailed with msg. Text that is not an envelope, or data that does not fit the declared type,
 * reaches no callback.
 */
package com.example.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.base.helper.callback.ResultCallback;
import com.example.base.ui.banner.BaseBannerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules by which ResultCallback reads the backend's {code,msg,data} envelope. */
@RunWith(RobolectricTestRunner.class)
public class ResultCallbackTest {

    /**
     * Anonymous classes can only capture effectively final locals, so what the callback sees goes
     * into a list held by a final local.
     */
    private static class Recorder<T> {
        final List<Object> results = new ArrayList<>();
    }

    @Test
    public void code200ParsesDataAsTheCallersType() {
        Recorder<BaseBannerBean> one = new Recorder<>();
        new ResultCallback<BaseBannerBean>() {
            @Override
            public void onSuccess(BaseBannerBean data) {
                one.results.add(data);
            }
        }.onHttpSuccess("{\"code\":200,\"msg\":\"\",\"data\":{\"id\":\"7\",\"type\":\"1\",\"pic\":\"p.png\"}}");
        assertEquals("7", ((BaseBannerBean) one.results.get(0)).getId());

        Recorder<ArrayList<BaseBannerBean>> list = new Recorder<>();
        new ResultCallback<ArrayList<BaseBannerBean>>() {
            @Override
            public void onSuccess(ArrayList<BaseBannerBean> data) {
                // The element type of a list is honoured too: the second element comes back as a
                // BaseBannerBean whose pic is "b".
                list.results.add(data.get(1).getPic());
            }
        }.onHttpSuccess("{\"code\":200,\"data\":[{\"pic\":\"a\"},{\"pic\":\"b\"}]}");
        assertEquals("b", list.results.get(0));

        // A String result is handed on raw, even when it is JSON text.
        Recorder<String> text = new Recorder<>();
        new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                text.results.add(data);
            }
        }.onHttpSuccess("{\"code\":200,\"data\":\"{\\\"appid\\\":\\\"x\\\"}\"}");
        // The JSON string held in data is unescaped once and arrives as plain text. It is not
        // parsed into an object.
        assertEquals("{\"appid\":\"x\"}", text.results.get(0));
    }

    @Test
    public void nullDataReachesOnSuccessAsNull() {
        Recorder<BaseBannerBean> r = new Recorder<>();
        new ResultCallback<BaseBannerBean>() {
            @Override
            public void onSuccess(BaseBannerBean data) {
                // The marker shows that onSuccess ran. A lone null entry could not tell a call
                // with null from no call at all.
                r.results.add("called");
                r.results.add(data);
            }
        }.onHttpSuccess("{\"code\":200,\"msg\":\"\",\"data\":null}");
        assertEquals("called", r.results.get(0));
        assertNull(r.results.get(1));
    }

    @Test
    public void code401CallsTokenInvalidAndOtherCodesCallOnFailedWithMsg() {
        List<String> calls = new ArrayList<>();
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                calls.add("success");
            }

            @Override
            public void onFailed(String response) {
                calls.add("failed:" + response);
            }

            @Override
            public void tokenInvalid() {
                calls.add("token");
            }
        };
        // Order matters for the expected list: 401 is sent first and only calls tokenInvalid, not
        // onFailed. The 500's msg is what reaches onFailed.
        callback.onHttpSuccess("{\"code\":401,\"msg\":\"请重新登录\",\"data\":null}");
        callback.onHttpSuccess("{\"code\":500,\"msg\":\"验证码错误\",\"data\":null}");
        assertEquals(List.of("token", "failed:验证码错误"), calls);
    }

    @Test
    public void unparsableAnswerCallsNothing() {
        List<String> calls = new ArrayList<>();
        ResultCallback<BaseBannerBean> callback = new ResultCallback<BaseBannerBean>() {
            @Override
            public void onSuccess(BaseBannerBean data) {
                calls.add("success");
            }

            @Override
            public void onFailed(String response) {
                calls.add("failed");
            }
        };
        callback.onHttpSuccess("<html>502</html>");
        // A well-formed code-200 envelope whose data is a string cannot become a BaseBannerBean,
        // and that mismatch also calls neither onSuccess nor onFailed.
        callback.onHttpSuccess("{\"code\":200,\"data\":\"not an object\"}");
        assertTrue(calls.isEmpty());
    }
}
