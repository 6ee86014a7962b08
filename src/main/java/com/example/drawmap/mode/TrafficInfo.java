/*
 * Mutable data holder for traffic data: a TrafficInfo carries a nested LimitspeedBean with two
 * speed strings, plus a camera string. Each field is exposed through a plain getter and setter
 * with no checks or conversion.
 */
package com.example.drawmap.mode;

/**
 * Holds the speed-limit bean and the camera string; both stay null until set.
 */
public class TrafficInfo {
    private LimitspeedBean limitspeed;
    private String camera;

    public LimitspeedBean getLimitspeed() {
        return limitspeed;
    }

    public void setLimitspeed(LimitspeedBean limitspeed) {
        this.limitspeed = limitspeed;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    /**
     * Static nested class, so it can be created without an outer TrafficInfo; speeds are kept as
     * strings, not numbers.
     */
    public static class LimitspeedBean {
        private String speed80;
        private String speed40;

        public String getSpeed80() {
            return speed80;
        }

        public void setSpeed80(String speed80) {
            this.speed80 = speed80;
        }

        public String getSpeed40() {
            return speed40;
        }

        public void setSpeed40(String speed40) {
            this.speed40 = speed40;
        }
    }
}
