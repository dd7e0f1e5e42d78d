// Stand-in for AppMetrica Push's HMS provider (see io/appmetrica/analytics/push/AppMetricaPush.java).
package io.appmetrica.analytics.push.provider.hms;

import android.content.Context;
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider;

public class HmsPushServiceControllerProvider implements PushServiceControllerProvider {

    /**
     * Ignores the context, which the SDK's provider uses to get HMS push tokens.
     */
    public HmsPushServiceControllerProvider(Context context) {
    }
}
