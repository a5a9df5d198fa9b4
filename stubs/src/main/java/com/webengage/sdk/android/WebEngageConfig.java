// Stand-in for the WebEngage SDK (not served by any registry here): only the members the app calls.
package com.webengage.sdk.android;

public class WebEngageConfig {
    private final String webEngageKey;
    private final LocationTrackingStrategy locationTrackingStrategy;
    private final int pushLargeIcon;
    private final int pushSmallIcon;
    private final boolean debugMode;

    private WebEngageConfig(Builder builder) {
        webEngageKey = builder.webEngageKey;
        locationTrackingStrategy = builder.locationTrackingStrategy;
        pushLargeIcon = builder.pushLargeIcon;
        pushSmallIcon = builder.pushSmallIcon;
        debugMode = builder.debugMode;
    }

    public static class Builder {
        private String webEngageKey;
        private LocationTrackingStrategy locationTrackingStrategy = LocationTrackingStrategy.DISABLED;
        private int pushLargeIcon;
        private int pushSmallIcon;
        private boolean debugMode;

        public Builder setWebEngageKey(String key) {
            this.webEngageKey = key;
            return this;
        }

        public Builder setLocationTrackingStrategy(LocationTrackingStrategy strategy) {
            this.locationTrackingStrategy = strategy;
            return this;
        }

        public Builder setPushLargeIcon(int icon) {
            this.pushLargeIcon = icon;
            return this;
        }

        public Builder setPushSmallIcon(int icon) {
            this.pushSmallIcon = icon;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * Nothing reads the stored settings, so the key, the icons and debug mode change nothing
         * here; in the WebEngage SDK the key picks the account and debug mode turns on logging.
         */
        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
