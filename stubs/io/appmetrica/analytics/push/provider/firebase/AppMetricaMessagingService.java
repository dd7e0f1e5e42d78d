// Stand-in for AppMetrica Push's FCM message handler (see io/appmetrica/analytics/push/AppMetricaPush.java).
// Like the SDK, it shows an AppMetrica push (the "yamp" payload: title "e" and text "g" in "d") as a
// notification that opens the app with the push's custom data "c" (AppMetrica's open action and
// payload extra); other messages are not AppMetrica's and are left alone.
package io.appmetrica.analytics.push.provider.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plain class here, while the SDK's is a FirebaseMessagingService subclass that the manifest can
 * register to receive messages itself.
 */
public class AppMetricaMessagingService {

    private static final String CHANNEL_ID = "appmetrica_push";

    public void processPush(Context context, RemoteMessage message) {
        String yamp = message.getData().get("yamp");
        if (yamp == null) return;
        JSONObject push;
        JSONObject d;
        try {
            push = new JSONObject(yamp);
            d = new JSONObject(push.optString("d", "{}"));
        } catch (JSONException e) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "AppMetrica Push", NotificationManager.IMPORTANCE_DEFAULT));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.setAction("io.appmetrica.analytics.push.action.OPEN");
            launch.putExtra(".extra.payload", push.optString("c"));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(d.optString("e"))
                .setContentText(d.optString("g"))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(yamp.hashCode(), builder.build());
    }
}
