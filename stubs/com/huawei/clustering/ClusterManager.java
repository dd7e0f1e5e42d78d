// Stand-in for the Huawei clustering library's manager (see ClusterItem.java): it keeps the items;
// with no map renderer there are no cluster markers to draw or tap.
package com.huawei.clustering;

import android.content.Context;
import com.huawei.hms.maps.HuaweiMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends ClusterItem> {

    public interface Callbacks<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);

        boolean onClusterItemClick(T clusterItem);
    }

    private final List<T> items = new ArrayList<>();
    private Callbacks<T> callbacks;

    public ClusterManager(Context context, HuaweiMap map) {
    }

    public void setCallbacks(Callbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    public void onCameraIdle() {
    }

    /**
     * Does nothing and never calls the stored callbacks, unlike the library, which groups the
     * items into markers.
     */
    public void cluster() {
    }
}
