// Stand-in for AppMetrica's (com.yandex.android:mobmetricalib) activation settings: see YandexMetrica.
// The builder keeps the API key and the options the app sets; nothing checks or sends the key.
package com.yandex.metrica;

/**
 * Keeps the API key and the three options this builder offers; an option the app never sets stays
 * null, and no method here checks the key or any option.
 */
public final class YandexMetricaConfig {

    public final String apiKey;
    public final Boolean firstActivationAsUpdate;
    public final Boolean locationTracking;
    public final Boolean statisticsSending;

    private YandexMetricaConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.firstActivationAsUpdate = builder.firstActivationAsUpdate;
        this.locationTracking = builder.locationTracking;
        this.statisticsSending = builder.statisticsSending;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private Boolean firstActivationAsUpdate;
        private Boolean locationTracking;
        private Boolean statisticsSending;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder handleFirstActivationAsUpdate(boolean value) {
            this.firstActivationAsUpdate = value;
            return this;
        }

        public Builder withLocationTracking(boolean enabled) {
            this.locationTracking = enabled;
            return this;
        }

        public Builder withStatisticsSending(boolean enabled) {
            this.statisticsSending = enabled;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
