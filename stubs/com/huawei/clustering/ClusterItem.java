// Stand-in for the Huawei map clustering library (com.huawei.clustering, not served by any registry
// here). With the Map Kit stand-in there is no map to draw clusters on.
package com.huawei.clustering;

public interface ClusterItem {
    double getLatitude();

    double getLongitude();

    String getTitle();

    String getSnippet();
}
