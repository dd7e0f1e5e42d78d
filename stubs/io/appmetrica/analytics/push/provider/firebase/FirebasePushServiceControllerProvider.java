// Stand-in for AppMetrica Push's Firebase provider (see io/appmetrica/analytics/push/AppMetricaPush.java).
package io.appmetrica.analytics.push.provider.firebase;

import android.content.Context;
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider;

public class FirebasePushServiceControllerProvider implements PushServiceControllerProvider {

    /**
     * Ignores the context, which the SDK's provider uses to get Firebase push tokens.
     */
    public FirebasePushServiceControllerProvider(Context context) {
    }
}
