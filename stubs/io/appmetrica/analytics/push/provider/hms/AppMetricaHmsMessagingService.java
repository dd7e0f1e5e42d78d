// Stand-in for AppMetrica Push's HMS token handler (see io/appmetrica/analytics/push/AppMetricaPush.java).
package io.appmetrica.analytics.push.provider.hms;

import android.content.Context;

public class AppMetricaHmsMessagingService {

    /**
     * Empty: the token is dropped, while the SDK passes it on to AppMetrica.
     */
    public void processToken(Context context, String token) {
    }
}
