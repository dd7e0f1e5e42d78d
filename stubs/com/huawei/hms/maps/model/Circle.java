// Stand-in for Huawei Map Kit's circle (see com/huawei/hms/maps/MapsInitializer.java).
package com.huawei.hms.maps.model;

public class Circle {

    private final CircleOptions options;
    private boolean removed;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public void remove() {
        // Only sets a flag, while Map Kit's remove takes the circle off the map.
        removed = true;
    }
}
