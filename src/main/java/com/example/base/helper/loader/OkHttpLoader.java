/*
 * Implements IHttpLoader on OkHttp: each method builds a request, enqueues it on the single
 * OkHttpClient shared by the class, and relays the outcome to an IHttpCallback. OkHttp's callbacks
 * run off the main thread, so the body is read there and the callback itself is always posted
 * through handler, which runs on the main Looper. All requests except download carry the
 * Authorization header from BaseConfig.TOKEN_PARAMS. A loader must have been constructed before
 * any method is called, since the constructor is what creates the client.
 */
package com.example.base.helper.loader;

import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.example.base.BaseConfig;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.helper.interfaces.IHttpLoader;
import com.example.base.helper.tool.XHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpLoader implements IHttpLoader {
    /**
     * Static, so it is shared by all instances; each new OkHttpLoader replaces it with a fresh
     * client, and until the first construction it is null.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Built on the main Looper, so posted callbacks run on the UI thread whichever OkHttp worker
     * thread finished the call.
     */
    public static XHandler handler = new XHandler(Looper.getMainLooper());

    /**
     * Used as the content type of every uploaded file in postFiles, whatever the file really is.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Builds a socket factory from an SSLContext initialised with the platform trust managers and
     * a fresh SecureRandom; any checked failure is rethrown unchecked, so callers need no try
     * block.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getTrustManager(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 使用系统默认的证书校验
    private static TrustManager[] getTrustManager() throws GeneralSecurityException {
        // Passing a null KeyStore is what selects the default store; a lookup or init failure
        // surfaces as a GeneralSecurityException to getSSLSocketFactory.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Returns the JVM-wide default verifier of HttpsURLConnection, so any change made there
        // through setDefaultHostnameVerifier shows up here too.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }


    public OkHttpLoader() {
        // 使用OkHttp默认的证书和主机名校验
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        // The builder starts from a default client, so timeouts and the connection pool are
        // OkHttp's defaults; the result overwrites the shared static client.
        mOkHttpClient = builder.build();
    }

    /**
     * 执行Get请求
     *
     * @param url          url
     * @param params       参数
     * @param httpCallback 回调处理
     */
    @Override
    public void get(String url, Map<String, Object> params, IHttpCallback httpCallback) {
        Log.d("http=====", "====================start====================");

        // params must not be null here, unlike in postFiles. Values are URL-encoded; keys are
        // appended as they are.
        Set<String> keySet = params.keySet();
        StringBuilder paramsStr = new StringBuilder();
        paramsStr.append(url);
        for (String s : keySet) {
            String value = Uri.encode(String.valueOf(params.get(s)));
            //封装参数
            if (paramsStr.toString().equals(url)) { // 第一个参数
                paramsStr.append("?").append(s).append("=").append(value);
            } else {
                paramsStr.append("&").append(s).append("=").append(value);
            }
        }
        Log.d("http=====", "get: url " + paramsStr);
        Log.d("http=====", "Authorization : <hidden>");

        // Authorization is sent on every GET; the request is enqueued, so this method returns
        // before any response arrives.
        final Request request = new Request.Builder().addHeader("Authorization", BaseConfig.TOKEN_PARAMS).get().url(paramsStr.toString()).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====", "get:  onFailure   " + e.toString());
                // e is a network-level failure such as a timeout or refused connection; its
                // toString text, class name included, is what the callback receives.
                handler.post(() -> httpCallback.onFailed(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    // A null body throws here, inside the worker callback, and no callback of
                    // httpCallback is posted.
                    Objects.requireNonNull(responseBody);
                    // string() reads the whole body and closes it on the OkHttp worker thread, so
                    // only the finished String crosses to the main thread.
                    String string = responseBody.string();
                    Log.d("http=====", "get: onResponse " + string);
                    handler.post(() -> httpCallback.onHttpSuccess(string));
                    Log.d("http=====", "====================end====================");
                } else {
                    Log.d("http=====", "get:  Failure" + response.message());
                    // Non-2xx statuses still arrive in onResponse; the callback gets only the
                    // reason phrase, for example Not Found for a 404, never the body.
                    handler.post(() -> httpCallback.onFailed(response.message()));
                    response.close();
                    Log.d("http=====", "====================end====================");
                }
            }


        });
    }

    /**
     * 执行POST请求
     *
     * @param url    url
     * @param params params
     * @param handle handle
     */
    @Override
    public void post(String url, Map<String, Object> params, IHttpCallback handle) {
        Log.d("http=====", "====================start====================");
        Log.d("http=====", "post: url " + url);
        Log.d("http=====", "Authorization : <hidden>");

        FormBody.Builder formBuilder = new FormBody.Builder();
        // params must be non-null here as in get; an empty map produces an empty form body.
        Set<String> keys = params.keySet();
        for (String key : keys) {
            Object o = params.get(key);
            // Each value goes through String.valueOf, so numbers become their decimal text and
            // null becomes null; FormBody does the URL encoding.
            formBuilder.add(key, String.valueOf(o));
            Log.d("http=====", "post: params key:" + key + "  value:" + o);
        }
        final Request request = new Request.Builder().addHeader("Authorization", BaseConfig.TOKEN_PARAMS).post(formBuilder.build()).url(url).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====", "post:  onFailure   " + e.toString());
                handler.post(() -> {
                    handle.onFailed(e.toString());

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    Objects.requireNonNull(responseBody);
                    String string = responseBody.string();

                    Log.d("http=====", "post: onResponse " + string);
                    handler.post(() -> handle.onHttpSuccess(string));

                } else {
                    Log.d("http=====", "post:  Failure" + response.message());

                    handler.post(() -> handle.onFailed(response.message()));
                    response.close();

                }
                Log.d("http=====", "====================end====================");


            }

        });
    }

    /**
     * 文件上传
     *
     * @param url      url
     * @param params   params
     * @param fileKey  key
     * @param files    files
     * @param callback callback
     */
    @Override
    public void postFiles(String url, Map<String, Object> params, String fileKey, List<File> files, IHttpCallback callback) {

        // FORM makes this a multipart/form-data body, with text fields and file parts in the order
        // they are added.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);

        // Unlike get and post, both params and files may be null here; either is then simply left
        // out of the body.
        if (params != null) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                Object o = params.get(key);
                multipartBuilder.addFormDataPart(key, String.valueOf(o));
                Log.d("http=====", "post: params key:" + key + "  value:" + o);
            }
        }

        if (files != null) {//把files中所有文件加入builder，以fileKey作为网络请求的key
            for (File file : files) {

                // All files share the one fileKey, so the server receives several parts under the
                // same name, each labelled with its file name; the file is read when OkHttp writes
                // the body, not here.
                multipartBuilder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        RequestBody requestBody = multipartBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.addHeader("Authorization", BaseConfig.TOKEN_PARAMS);
        requestBuilder.post(requestBody);
        final Request request = requestBuilder.build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====", "post:  onFailure  " + e.toString());
                handler.post(() -> callback.onFailed(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    Objects.requireNonNull(responseBody);
                    String string = responseBody.string();

                    Log.d("http=====", "post: onResponse " + string);
                    handler.post(() -> callback.onHttpSuccess(string));

                } else {
                    Log.d("http=====", "post:  Failure  " + response.message());

                    handler.post(() -> callback.onFailed(response.message()));
                    response.close();

                }
                Log.d("http=====", "====================end====================");
            }
        });
    }

    @Override
    public void post(String url, IHttpCallback httpCallback) {
        // An empty FormBody still makes this a POST, with a zero-length form body and no
        // parameters.
        FormBody.Builder formBuilder = new FormBody.Builder();
        final Request request = new Request.Builder().addHeader("Authorization", BaseConfig.TOKEN_PARAMS).post(formBuilder.build()).url(url).build();
        Log.d("http=====", "====================start====================");
        Log.d("http=====", "post: url " + url);
        Log.d("http=====", "Authorization : <hidden>");
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====", "post:  onFailure  " + e.toString());
                handler.post(() -> httpCallback.onFailed(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    Objects.requireNonNull(responseBody);
                    String string = responseBody.string();
                    Log.d("http=====", "post: onResponse " + string);
                    handler.post(() -> httpCallback.onHttpSuccess(string));
                } else {
                    Log.d("http=====", "post:  Failure  " + response.message());
                    handler.post(() -> httpCallback.onFailed(response.message()));
                    response.close();
                }
                Log.d("http=====", "====================end====================");
            }
        });

    }

    @Override
    public void download(String url, IHttpCallback httpCallback) {
        // No Authorization header is added here, unlike the other requests.
        final Request request = new Request.Builder().get().url(url).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====", "post:  onFailure  " + e.toString());
                handler.post(() -> httpCallback.onFailed(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    Objects.requireNonNull(responseBody);
                    // The body is not read here: the open stream goes to the callback, which
                    // consumes the download and must close it to release the connection.
                    InputStream inputStream = responseBody.source().inputStream();
                    Log.d("http=====", "post: onResponse stream");
                    // This uses the InputStream overload of onHttpSuccess, while the other methods
                    // pass a String.
                    handler.post(() -> httpCallback.onHttpSuccess(inputStream));
                } else {
                    Log.d("http=====", "post:  Failure  " + response.message());
                    handler.post(() -> httpCallback.onFailed(response.message()));
                    response.close();
                }
                Log.d("http=====", "====================end====================");
            }
        });
    }

    /**
     * Builds a url-encoded form body from params; a null or empty map gives an empty body, while a
     * null value throws when toString is called on it.
     */
    private RequestBody appendBody(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params == null || params.isEmpty()) return builder.build();
        for (Map.Entry<String, Object> entry : params.entrySet()) builder.add(entry.getKey(), entry.getValue().toString());
        return builder.build();
    }

}
