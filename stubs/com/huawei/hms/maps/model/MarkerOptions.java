// Stand-in for Huawei Map Kit's marker options (see com/huawei/hms/maps/MapsInitializer.java).
package com.huawei.hms.maps.model;

public class MarkerOptions {

    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
