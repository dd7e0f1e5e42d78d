// Stand-in for Huawei Map Kit (com.huawei.hms:maps, Huawei's own repository only). There is no HMS
// map renderer here: the map keeps its camera, settings and shapes as plain state and draws nothing.
// The app only takes its HMS paths when HMS is available, which the HMS base stand-in never reports.
package com.huawei.hms.maps;

public final class MapsInitializer {

    private static String apiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
