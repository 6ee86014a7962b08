/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), whose native map renderer can't load here.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map shown by a {@link MapView}: its settings and the layers added to it.
 */
public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> layers = new ArrayList<>();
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

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public Polyline addPolyline(PolylineOptions options) {
        // The options are ignored here, unlike AMap, which draws the line they describe.
        Polyline polyline = new Polyline(layers);
        layers.add(polyline);
        return polyline;
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        MultiPointOverlay overlay = new MultiPointOverlay(layers);
        layers.add(overlay);
        return overlay;
    }

    /** The lines and point layers on the map, in the order they were added (the stand-in's own view). */
    public List<Object> getLayers() {
        return Collections.unmodifiableList(layers);
    }
}
