// Stand-in for a cluster of the Huawei clustering library (see ClusterItem.java).
package com.huawei.clustering;

import java.util.List;

public class Cluster<T extends ClusterItem> {

    private final List<T> items;

    Cluster(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }
}
