/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), whose native map renderer can't load here.
 */
package com.amap.api.maps;

/**
 * The map shown by a {@link MapView}: its settings and layers.
 */
public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private boolean trafficEnabled;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Shows or hides the live traffic layer. */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    boolean isTrafficEnabled() {
        return trafficEnabled;
    }
}
