// Stand-in for Huawei Map Kit's coordinates (see com/huawei/hms/maps/MapsInitializer.java).
package com.huawei.hms.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
