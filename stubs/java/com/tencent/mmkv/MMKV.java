/*
 * Stand-in for Tencent's MMKV key-value store (com.tencent.mmkv), whose native library can't load
 * here.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.base.BaseApplication;

/**
 * A key-value store kept across app restarts, backed by the application's SharedPreferences
 * file "mmkv.default".
 */
public class MMKV {

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * The store of the running application (taken from {@link BaseApplication#getContext()}).
     */
    public static MMKV defaultMMKV() {
        // Works without MMKV.initialize(), unlike MMKV, whose defaultMMKV throws until initialize
        // has run.
        Context context = BaseApplication.getContext();
        return new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    /** The stored string, or null. */
    public String decodeString(String key) {
        return mPreferences.getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    /** Stores the value; true when it is written. */
    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    /** Removes every key. */
    public void clear() {
        mPreferences.edit().clear().commit();
    }
}
