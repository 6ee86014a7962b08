/*
 * Starts BaseMapActivity from an explicit intent that must resolve against the manifest and takes
 * it through setup. It then checks that the AMap has traffic on and zoom buttons off. After a
 * pause and resume, the map must hold exactly one Polyline and then one MultiPointOverlay.
 */
package com.example.drawmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The map screen, started as the system starts a declared activity. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @Test
    public void theMapOpensWithTrafficAndEachLayerOnceAfterPauseAndResume() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), BaseMapActivity.class.getName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ActivityController<BaseMapActivity> controller = Robolectric.buildActivity(BaseMapActivity.class, intent).setup();
        AMap map = controller.get().aMap;
        assertTrue(map.isTrafficEnabled());
        assertFalse(map.getUiSettings().isZoomControlsEnabled());

        // Pausing and resuming runs the activity's lifecycle again. A layer count of 2 afterwards
        // shows each layer was added once, not once per resume.
        controller.pause().resume();
        List<Object> layers = map.getLayers();
        assertEquals(2, layers.size());
        assertTrue(layers.get(0) instanceof Polyline);
        assertTrue(layers.get(1) instanceof MultiPointOverlay);
    }
}
