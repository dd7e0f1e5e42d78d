// Stand-in for the Matomo SDK's tracker (see Matomo.java): it keeps the hits it is given, in order.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String apiUrl;
    private final int siteId;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public String getAPIUrl() {
        return apiUrl;
    }

    public Tracker track(Map<String, String> hit) {
        hits.add(hit);
        return this;
    }
}
