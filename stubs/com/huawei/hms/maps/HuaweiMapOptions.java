// Stand-in for Huawei Map Kit's map options (see MapsInitializer.java).
package com.huawei.hms.maps;

public class HuaweiMapOptions {

    boolean zoomControlsEnabled;

    public HuaweiMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }
}
