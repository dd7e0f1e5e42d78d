// Stand-in for Huawei Map Kit's projection (see MapsInitializer.java): the visible region is the
// one degree square around the camera target.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public class Projection {

    private final LatLng target;

    Projection(LatLng target) {
        this.target = target;
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = new LatLng(target.latitude - 0.5, target.longitude - 0.5);
        LatLng northeast = new LatLng(target.latitude + 0.5, target.longitude + 0.5);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}
