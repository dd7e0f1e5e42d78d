/*
 * Receives push messages and routes each one by payload type. Messages with the "yamp" key have
 * their JSON rewritten so that the title inside "d" is also carried in the custom fields "c"; they
 * are then handed to the push use case, and receipt is reported by push id. Other messages pass
 * their title, body, promocode and popup to the use case and may show a local notification. Both
 * paths then hand the message to AppMetrica. The dependencies come from onCreate, which the
 * service runtime runs before any message arrives.
 */
package com.welvitix.service.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.push.PushUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.IBaseApp
import com.welvitix.service.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class PushListener : FirebaseMessagingService() {

    companion object {
        private const val CHANNEL_ID: String = "554"
        private const val CHANNEL_NAME: String = "Welvitix"
        private const val NOTIFICATION_ID: Int = 122
        private const val FIREBASE_PUSH_TITLE_KEY = "gcm.notification.title"
        private const val FIREBASE_PUSH_BODY_KEY = "gcm.notification.body"
        private const val YANDEX_PUSH_KEY = "yamp"
    }

    private lateinit var pushUseCase: PushUseCase
    private lateinit var analyticsFacade: AnalyticsFacade
    private lateinit var logger: Logger

    override fun onCreate() {
        super.onCreate()
        (application as IBaseApp).createUseCasesComponent().run {
            this@PushListener.pushUseCase = pushUseCase
            this@PushListener.analyticsFacade = analyticsFacade
            this@PushListener.logger = logger
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        try {
            val data = message.data
            if (data.containsKey(YANDEX_PUSH_KEY)) {
                // Copy the push title from the "d" payload into the custom fields "c"
                val ypmJson = data[YANDEX_PUSH_KEY] ?: ""
                // A payload that is not a JSON object throws here; the catch logs it, and
                // AppMetrica never sees the message.
                val ypmObj = JSONObject(ypmJson)
                val yandexDataString = ypmObj.optString("d")
                if (yandexDataString.isNotEmpty()) {
                    val customFieldsString = ypmObj.optString("c")
                    // When "c" is absent, a new empty object is used. For example, with "d"
                    // holding {"e":"Sale"} and no "c", the result is c = {"push_title":"Sale"}.
                    val customFields = if (customFieldsString.isNotEmpty()) {
                        JSONObject(ypmObj.optString("c"))
                    } else {
                        JSONObject()
                    }

                    val yandexData = JSONObject(ypmObj.optString("d"))
                    customFields.put("push_title", yandexData.optString("e"))
                    // "c" is written back as a nested object, even if it arrived as a JSON string.
                    ypmObj.put("c", customFields)
                    // The map is changed in place, so the handler, getPushId and AppMetrica below
                    // all read the rewritten payload.
                    data[YANDEX_PUSH_KEY] = ypmObj.toString()
                }
                pushUseCase.handleYandexPush(data[YANDEX_PUSH_KEY])

                // pushReceived
                val pushId = pushUseCase.getPushId(data[YANDEX_PUSH_KEY])
                if (pushId != null) {
                    // Receipt is reported only when the use case can extract an id, and the result
                    // is not observed.
                    pushUseCase.pushReceived(pushId, analyticsFacade.gaClientId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                }
            } else {
                val pushDataIntent = message.toIntent()
                // If an extra is present but not a String, the cast throws and the message ends in
                // the catch.
                val title = pushDataIntent.extras?.get(FIREBASE_PUSH_TITLE_KEY) as String? ?: ""
                val body = pushDataIntent.extras?.get(FIREBASE_PUSH_BODY_KEY) as String? ?: ""
                val promocode = pushDataIntent.extras?.get("promocode") as String?
                val popup = pushDataIntent.extras?.get("popup") as String?
                pushUseCase.handleFirebasePush(title, body, promocode, popup)
                createNotificationFromFCM(message)
            }
            // This step runs for both branches, but only if nothing above threw.
            AppMetricaMessagingService().processPush(this, message)
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    private fun createNotificationFromFCM(message: RemoteMessage) {
        // Messages with no notification title and no notification body produce no local
        // notification.
        if (message.notification?.title == null && message.notification?.body == null) return

        val title = message.notification?.title ?: ""

        val launchIntent = packageManager.getLaunchIntentForPackage(applicationContext.packageName)
                ?.apply {
                    this.addCategory(Intent.CATEGORY_LAUNCHER)
                    this.action = Intent.ACTION_MAIN

                    // Copies the message extras onto the launch intent, so the opened activity
                    // receives the payload.
                    message.toIntent().extras?.let { this.putExtras(it) }
                }

        // The request code is always 0 and FLAG_UPDATE_CURRENT is set, so each push overwrites the
        // extras of the previous pending intent.
        val contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(message.notification?.body)
                .setSmallIcon(R.drawable.notif_icon)
                .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.drawable.push_lion_large_icon))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // The channel is registered on every call; registering an existing channel ID does not
        // create a duplicate.
        val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)

        // Because the ID is fixed, each new notification replaces the one shown before.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }
}
