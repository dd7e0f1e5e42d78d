// Stand-in for Huawei Map Kit's camera position (see com/huawei/hms/maps/MapsInitializer.java).
package com.huawei.hms.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
