package com.example.drawmap.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

/**
 * The truck's route, drawn on the map as one line.
 */
public class TruckRouteView {

    private final AMap mAMap;
    private Polyline mRoute;

    /**
     * Only the map is kept. The context is not used.
     */
    public TruckRouteView(Context context, AMap aMap) {
        mAMap = aMap;
    }

    /**
     * Puts the route line on the map, in place of the one added before.
     */
    public void addToMap() {
        // Removing the old line first keeps at most one route line on the map, however often this
        // is called.
        if (mRoute != null) {
            mRoute.remove();
        }
        mRoute = mAMap.addPolyline(new PolylineOptions());
    }
}
