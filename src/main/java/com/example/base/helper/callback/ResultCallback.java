/*
 * Base callback for responses wrapped as a JSON object with an integer code, a data field and a
 * msg field. Code 200 delivers data, converted to the subclass's Result type, to onSuccess. Code
 * 401 calls tokenInvalid, and any other code passes msg to onFailed. Subclasses must directly fix
 * Result to a concrete type, because it is read from the generic superclass.
 */
package com.example.base.helper.callback;

import android.util.Log;

import com.example.base.helper.interfaces.IHttpCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public abstract class ResultCallback<Result> implements IHttpCallback {
    public abstract void onSuccess(Result data);

    public void onFailed(String response) {
    }

    public void tokenInvalid() {
    }

    @Override
    public void onHttpSuccess(InputStream inputStream) {
    }


    @Override
    public void onHttpSuccess(String response) {
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 200) { // 请求成功
                // A null or absent data field yields onSuccess(null), so handlers must accept
                // null.
                if (jsonObject.isNull("data")) { // data默认回传null
                    onSuccess(null);
                } else {
                    String data = jsonObject.getString("data");
                    Type clazz = analysisClazzInfo(this);
                    Log.i("======", "onHttpSuccess: clazz " + clazz.toString());
                    if (clazz instanceof List) {
                        clazz = new TypeToken<Result>() {
                        }.getType();
                    }
                    // getString returns data as text, so a String Result is passed as is. Any
                    // other type is parsed from that text by Gson; for example, data {"id":1} with
                    // Result User becomes a User.
                    if (clazz == String.class) {
                        onSuccess((Result) data);
                    } else {
                        onSuccess(gson.fromJson(data, clazz));
                    }
                }
            } else if (code == 401) { // 请重新登录
                tokenInvalid();
            } else { // 请求失败
                onFailed(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Type analysisClazzInfo(Object object) {
        Type genType = object.getClass().getGenericSuperclass();
        Log.i("=========", "analysisClazzInfo: genType " + genType.toString());
        return ((ParameterizedType) genType).getActualTypeArguments()[0];
    }
}
