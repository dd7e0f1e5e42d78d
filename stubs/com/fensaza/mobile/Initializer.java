// Stand-in for the VWO SDK's launcher (see VWO.java). There is no campaign server to load
// variations from, so a launch returns at once.
package com.fensaza.mobile;

public class Initializer {

    /**
     * The config is dropped here, while the VWO SDK keeps it for the launch.
     */
    public Initializer config(VWOConfig config) {
        return this;
    }

    public void launchSynchronously(long timeoutMillis) {
    }
}
