// Stand-in for Huawei Map Kit's visible region (see com/huawei/hms/maps/MapsInitializer.java).
package com.huawei.hms.maps.model;

public class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
