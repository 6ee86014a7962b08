/*
 * Hosts an AMap map view in a view-bound activity and forwards each lifecycle callback (create,
 * resume, pause, save state, destroy) to that view. Once init has fetched the map, it builds a
 * truck route view and a violation overlay on it; every resume turns on live traffic and adds both
 * to the map.
 */
package com.example.drawmap;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.example.base.ui.BaseActivity;
import com.example.drawmap.databinding.ActivityBaseMapBinding;
import com.example.drawmap.view.TruckRouteView;
import com.example.drawmap.view.ViolationOverlay;

public class BaseMapActivity extends BaseActivity<ActivityBaseMapBinding> {

    /**
     * Set only in init; onResume uses it without a null check, so init must run before the first
     * resume.
     */
    protected AMap aMap;

    private TruckRouteView truckRouteView;
    private ViolationOverlay violationOverlay;

    @Override
    protected ActivityBaseMapBinding getViewBinding() {
        return ActivityBaseMapBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The map view gets the saved state before getMap is called on it.
        mViewBind.map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mViewBind.map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }
        // Both overlays take the map, so they are built only after it has been fetched.
        truckRouteView = new TruckRouteView(this, aMap);
        violationOverlay = new ViolationOverlay(this, aMap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBind.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBind.map.onResume();
        aMap.setTrafficEnabled(true);   //打开路况

        // This runs on every resume, not only the first one.
        truckRouteView.addToMap();
        violationOverlay.addToMap();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBind.map.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewBind.map.onSaveInstanceState(outState);
    }
}
