// Stand-in for the VWO A/B testing SDK (com.vwo:mobile, renamed here to com.fensaza.mobile), which no
// registry serves. There is no VWO campaign server, so no variation is ever assigned and every
// lookup gives the caller's default.
package com.fensaza.mobile;

public final class VWO {

    private VWO() {
    }

    public static Object getObjectForKey(String key, Object defaultValue) {
        return defaultValue;
    }

    public static boolean getBooleanForKey(String key, boolean defaultValue) {
        return defaultValue;
    }

    public static int getIntegerForKey(String key, int defaultValue) {
        return defaultValue;
    }

    public static String getStringForKey(String key, String defaultValue) {
        return defaultValue;
    }
}
