package com.example.drawmap.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;

/**
 * The violation spots (speed limits, cameras), drawn on the map as one layer of points.
 */
public class ViolationOverlay {

    private final AMap mAMap;
    private MultiPointOverlay mOverlay;

    /**
     * Only the map is kept. The context is not used.
     */
    public ViolationOverlay(Context context, AMap aMap) {
        mAMap = aMap;
    }

    /**
     * Puts the point layer on the map, in place of the one added before.
     */
    public void addToMap() {
        // Removing the old layer first keeps at most one point layer on the map, so repeated calls
        // do not stack layers.
        if (mOverlay != null) {
            mOverlay.remove();
        }
        mOverlay = mAMap.addMultiPointOverlay(new MultiPointOverlayOptions());
    }
}
