// Stand-in for the Matomo SDK's TrackHelper (see org/matomo/sdk/Matomo.java): the builders make the
// hit's query parameters as the SDK names them and hand the hit to the tracker.
package org.matomo.sdk.extra;

import java.util.LinkedHashMap;
import java.util.Map;
import org.matomo.sdk.Tracker;

/**
 * Builders collect SDK-named parameters in a map that with() passes to the tracker; Download adds
 * a hit on every call, unlike the SDK's once per app version.
 */
public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public Download download() {
        return new Download();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public abstract static class BaseEvent {
        final Map<String, String> hit = new LinkedHashMap<>();

        public void with(Tracker tracker) {
            tracker.track(hit);
        }
    }

    public static class EventBuilder extends BaseEvent {
        EventBuilder(String category, String action) {
            hit.put("e_c", category);
            hit.put("e_a", action);
        }

        public EventBuilder name(String name) {
            hit.put("e_n", name);
            return this;
        }

        public EventBuilder path(String path) {
            hit.put("url", path);
            return this;
        }
    }

    public static class Download extends BaseEvent {
        Download() {
            hit.put("download", "1");
        }
    }

    public static class Screen extends BaseEvent {
        Screen(String path) {
            hit.put("url", path);
        }

        public Screen title(String title) {
            hit.put("action_name", title);
            return this;
        }
    }
}
