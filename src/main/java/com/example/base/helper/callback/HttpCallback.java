package com.example.base.helper.callback;

import com.example.base.helper.interfaces.IHttpCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The subclass must fix Result to a concrete type, because the type is read from its generic
 * superclass.
 */
public abstract class HttpCallback<Result> implements IHttpCallback {
    public abstract void onSuccess(Result data);

    public void onFailed(String response) {
    }

    public void onHttpSuccess(InputStream inputStream) {
    }

    /**
     * Parses the whole response as Result; any parse or callback exception is printed and onFailed
     * is not called.
     */
    public void onHttpSuccess(String response) {
        Gson gson = new Gson();
        try {
            Type clazz = analysisClazzInfo ( this );
            if (clazz instanceof List) {
                onSuccess(gson.fromJson(response, new TypeToken<Result>() {
                }.getType()));
            } else {
                onSuccess(gson.fromJson(response, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Works only on a direct subclass, such as new HttpCallback<User>(){} or
     * new HttpCallback<List<User>>(){}; otherwise the cast throws.
     */
    private Type analysisClazzInfo(Object object) {
        Type genType = object.getClass().getGenericSuperclass();
        return ((ParameterizedType) genType).getActualTypeArguments()[0];
    }
}
