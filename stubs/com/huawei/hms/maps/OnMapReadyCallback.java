// Stand-in for Huawei Map Kit's map callback (see MapsInitializer.java).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
