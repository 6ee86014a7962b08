/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), whose native map renderer can't load here.
 */
package com.amap.api.maps;

/**
 * The map's on-screen controls.
 */
public class UiSettings {

    UiSettings() {
    }

    /** The plain stand-in map draws no zoom controls, so there is nothing to show or hide. */
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
