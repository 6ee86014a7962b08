/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), whose native map renderer can't load here.
 */
package com.amap.api.maps.model;

import java.util.List;

/**
 * A line on the map, in the map's list of layers until it is removed.
 */
public class Polyline {
    private final List<Object> mLayers;

    public Polyline(List<Object> layers) {
        mLayers = layers;
    }

    public void remove() {
        mLayers.remove(this);
    }
}
