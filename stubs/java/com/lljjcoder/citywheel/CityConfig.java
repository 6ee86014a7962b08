/*
 * Stand-in for the CityPickerView library (com.lljjcoder, liji.library.dev), which no registry here
 * serves.
 */
package com.lljjcoder.citywheel;

/**
 * How a {@link com.lljjcoder.style.citypickerview.CityPickerView} looks and which region it
 * shows first. Made with {@link Builder}.
 */
public class CityConfig {

    /** Which levels the picker shows. */
    public enum WheelType {
        /** Province, city and district. */
        PRO_CITY_DIS
    }

    private String title;
    private int titleTextSize;
    private String titleTextColor;
    private String titleBackgroundColor;
    private String confirmTextColor;
    private String confirmText;
    private int confirmTextSize;
    private String cancelTextColor;
    private String cancelText;
    private int cancelTextSize;
    private boolean showBackground;
    private String defaultProvince;
    private String defaultCity;
    private String defaultDistrict;
    private boolean provinceCyclic;
    private boolean cityCyclic;
    private boolean districtCyclic;
    private boolean showGAT;

    public String getTitle() {
        return title;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getConfirmTextSize() {
        return confirmTextSize;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public String getDefaultProvince() {
        return defaultProvince;
    }

    public String getDefaultCity() {
        return defaultCity;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    /** Whether Hong Kong, Macau and Taiwan are listed. */
    public boolean isShowGAT() {
        return showGAT;
    }

    /**
     * Builds a {@link CityConfig}; callers set every value. Sizes are in sp, colours are "#RRGGBB"
     * strings. The wheels are the platform's number pickers, which draw their own item count,
     * shadows and divider line, so those settings are taken but have no effect.
     */
    public static class Builder {

        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            config.titleTextSize = size;
            return this;
        }

        public Builder titleTextColor(String color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            config.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            config.confirmTextColor = color;
            return this;
        }

        public Builder confirmText(String text) {
            config.confirmText = text;
            return this;
        }

        public Builder confirmTextSize(int size) {
            config.confirmTextSize = size;
            return this;
        }

        public Builder cancelTextColor(String color) {
            config.cancelTextColor = color;
            return this;
        }

        public Builder cancelText(String text) {
            config.cancelText = text;
            return this;
        }

        public Builder cancelTextSize(int size) {
            config.cancelTextSize = size;
            return this;
        }

        /** The picker always shows all three levels, the one type there is. */
        public Builder setCityWheelType(WheelType type) {
            return this;
        }

        /** Whether the screen behind the picker is dimmed. */
        public Builder showBackground(boolean show) {
            config.showBackground = show;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** The province shown first. */
        public Builder province(String province) {
            config.defaultProvince = province;
            return this;
        }

        /** The city shown first. */
        public Builder city(String city) {
            config.defaultCity = city;
            return this;
        }

        /** The district shown first. */
        public Builder district(String district) {
            config.defaultDistrict = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        public Builder drawShadows(boolean draw) {
            return this;
        }

        public Builder setLineColor(String color) {
            return this;
        }

        public Builder setLineHeigh(int height) {
            return this;
        }

        /** Whether Hong Kong, Macau and Taiwan are listed. */
        public Builder setShowGAT(boolean show) {
            config.showGAT = show;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
