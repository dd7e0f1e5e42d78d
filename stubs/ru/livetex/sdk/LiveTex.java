// Stand-in for the LiveTex chat SDK (com.github.LiveTex:sdk-android, JitPack only), which no registry
// here serves. It keeps the push token it is given; there is no LiveTex server to register it with.
package ru.livetex.sdk;

public class LiveTex {

    private static LiveTex instance;

    private final String token;
    private final String deviceToken;

    private LiveTex(String token, String deviceToken) {
        this.token = token;
        this.deviceToken = deviceToken;
    }

    public static class Builder {
        private final String token;
        private String deviceToken;

        public Builder(String token) {
            this.token = token;
        }

        public Builder setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public LiveTex build() {
            instance = new LiveTex(token, deviceToken);
            return instance;
        }
    }
}
