/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), whose native map renderer can't load here.
 */
package com.amap.api.maps;

/**
 * The map's on-screen controls. The plain stand-in map draws none; it keeps what is asked.
 */
public class UiSettings {
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
