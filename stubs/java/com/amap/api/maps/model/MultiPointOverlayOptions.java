/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), whose native map renderer can't load here.
 */
package com.amap.api.maps.model;

/**
 * What a point layer added with AMap.addMultiPointOverlay is to be.
 */
public class MultiPointOverlayOptions {
}
