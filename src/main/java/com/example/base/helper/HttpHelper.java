/*
 * Singleton facade that forwards each HTTP request (get, post, file upload, download) unchanged to
 * the IHttpLoader supplied through init. The loader sits in a static field shared by all callers.
 * init must therefore run before the first request, and a later init replaces the loader for
 * everyone.
 */
package com.example.base.helper;

import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.helper.interfaces.IHttpLoader;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpHelper implements IHttpLoader {
    private static IHttpLoader mHttpLoader;

    private HttpHelper() {
    }

    /**
     * The holder class defers creating the instance until ob() first touches it, and class
     * initialization makes that creation happen once.
     */
    private static class HttpHelperHolder {
        private static HttpHelper INSTANCE = new HttpHelper();
    }

    public static void init(IHttpLoader httpLoader) {
        mHttpLoader = httpLoader;
    }

    public static HttpHelper ob() {
        return HttpHelperHolder.INSTANCE;
    }

    @Override
    public void get(String url, Map<String, Object> params, IHttpCallback callback) {
        mHttpLoader.get(url, params, callback);
    }

    @Override
    public void post(String url, Map<String, Object> params, IHttpCallback callback) {
        mHttpLoader.post(url, params, callback);
    }

    @Override
    public void post(String url, IHttpCallback callback) {
        mHttpLoader.post(url, callback);
    }

    @Override
    public void postFiles(String url, Map<String, Object> params, String fileParamName, List<File> files, IHttpCallback callback) {
        mHttpLoader.postFiles(url, params, fileParamName, files, callback);
    }

    @Override
    public void download(String url, IHttpCallback callback) {
        mHttpLoader.download(url, callback);
    }
}
