/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), whose native map renderer can't load here.
 * It is a plain view: it draws no map tiles.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view that holds an {@link AMap}. It follows its activity's lifecycle through onCreate,
 * onResume, onPause, onDestroy and onSaveInstanceState; it shows a plain background.
 */
public class MapView extends View {

    private static final String KEY_TRAFFIC = "com.amap.api.maps.MapView.traffic";

    private final AMap map = new AMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#F2EFE9"));
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the map's state saved by {@link #onSaveInstanceState(Bundle)}, if any. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            map.setTrafficEnabled(savedInstanceState.getBoolean(KEY_TRAFFIC));
        }
    }

    /**
     * Empty here; the real MapView resumes its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_TRAFFIC, map.isTrafficEnabled());
    }
}
