// Stand-in for AppMetrica Push's FCM message handler (see io/appmetrica/analytics/push/AppMetricaPush.java).
// AppMetrica's own pushes are shown by its SDK; with no AppMetrica push server none arrive, so a
// message handed here is dropped.
package io.appmetrica.analytics.push.provider.firebase;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public class AppMetricaMessagingService {

    public void processPush(Context context, RemoteMessage message) {
    }
}
