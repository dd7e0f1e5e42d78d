/*
 * Gets a push token from Huawei HMS when it is available on the device, and from Firebase Cloud
 * Messaging otherwise. It then passes the token to the LiveTex SDK and to the server through
 * pushUseCase. updateToken is the single entry point and picks the path. The HMS path also hands
 * the token to AppMetrica. It runs the blocking getToken call on an IO coroutine and then switches
 * to the main thread to report. No failure on either path is thrown to the caller; each one is
 * reported through logger as a non-fatal exception.
 */
package com.welvitix.service.push

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.welvitix.common.logger.Logger
import com.welvitix.common.push.PushService
import com.welvitix.common.usecase.push.PushUseCase
import com.welvitix.core.tools.isHmsAvailable
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import io.appmetrica.analytics.push.provider.hms.AppMetricaHmsMessagingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.livetex.sdk.LiveTex

/**
 * chatToken goes to LiveTex.Builder each time a token arrives. context is used for the HMS
 * availability check, the permission check and the HMS and AGConnect lookups.
 */
class PushServiceImpl @Inject constructor(
    private val logger: Logger,
    private val pushUseCase: PushUseCase,
    private val chatToken: String,
    private val context: Context
) : PushService {

    companion object {
        private const val TAG = "PushServiceImpl"
    }

    // HMS вызовы блокирующие -> выносим в IO
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun updateToken() {
        // 1) Если HMS доступен — идём сразу в HMS
        if (isHmsAvailable(context)) {
            // On API 33 and above, a missing notification permission stops the HMS path before any
            // token is requested.
            if (!hasPostNotificationsPermission(context)) {
                logger.logNonFatalException(
                    IllegalStateException("HMS Push skipped: no POST_NOTIFICATIONS permission")
                )
                // Returning here means an HMS device never falls through to the Firebase path,
                // even when it is skipped for lack of permission.
                return
            }
            getTokenAndSendHuawei()
            return
        }

        // 2) Иначе: Google-if
        FirebaseMessaging.getInstance().token
            .addOnFailureListener { logger.logNonFatalException(it) }

        // The token request and its handling happen inside getTokenAndSendGoogle.
        getTokenAndSendGoogle()
    }

    /**
     * Google-if path (FCM)
     */
    private fun getTokenAndSendGoogle() {
        // A null token on success is logged instead of sent, and a failed task goes to the failure
        // listener, so neither case reaches LiveTex or the server.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                if (token != null) {
                    LiveTex.Builder(chatToken)
                        .setDeviceToken(token)
                        .build()

                    Log.d(TAG, "FCM token received")
                    // retry(3) resubscribes after each error up to three times, giving at most
                    // four attempts, and only the last error is logged. The Disposable is not
                    // kept, so nothing cancels the request.
                    pushUseCase.updatePushToken(token)
                        .retry(3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action {}, { throwable -> logger.logNonFatalException(throwable) })
                } else {
                    logger.logNonFatalException(Throwable("FCM token is null"))
                }
            }
            .addOnFailureListener { logger.logNonFatalException(it) }
    }

    /**
     * Huawei HMS path (AppGallery)
     */
    private fun getTokenAndSendHuawei() {
        // The app id read from the AGConnect config key client/app_id is the first argument to
        // getToken below.
        val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
        Log.d(TAG, "HMS APP ID = $appId")

        // autoInit можно включить (необязательно)
        try {
            // Any failure here is swallowed, and the token request goes ahead regardless.
            HmsMessaging.getInstance(context).setAutoInitEnabled(true)
        } catch (e: Throwable) {
            // не критично для токена
        }

        // getToken() блокирующий — запускаем в IO корутине
        scope.launch {
            try {
                Log.d(TAG, "HMS: trying to get push token")

                // This runs on Dispatchers.IO. Because scope uses a SupervisorJob, a failed launch
                // does not cancel scope for later updateToken calls. Each call starts a new
                // coroutine with no deduplication.
                val token: String? = HmsInstanceId.getInstance(context).getToken(appId, "HCM")

                // UI/репорт/async -> на Main
                withContext(Dispatchers.Main) {
                    // isNullOrBlank treats empty and whitespace-only tokens as missing.
                    // return@withContext leaves only the main-thread block, and nothing is sent.
                    if (token.isNullOrBlank()) {
                        logger.logNonFatalException(Throwable("HMS push token is null/empty"))
                        return@withContext
                    }

                    Log.d(TAG, "HMS token received")

                    // Передаём токен в SDK AppMetrica
                    AppMetricaHmsMessagingService().processToken(context, token)

                    // LiveTex
                    LiveTex.Builder(chatToken)
                        .setDeviceToken(token)
                        .build()

                    // На сервер
                    pushUseCase.updatePushToken(token)
                        .retry(3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Action { Log.d(TAG, "HMS: token updated") },
                            { throwable -> logger.logNonFatalException(throwable) }
                        )
                }
            } catch (e: ApiException) {
                // репорт/логи -> на Main
                withContext(Dispatchers.Main) { logger.logNonFatalException(e) }
            } catch (e: Throwable) {
                // Errors thrown inside the main-thread block, such as from AppMetrica or LiveTex,
                // propagate out of withContext and are logged here.
                withContext(Dispatchers.Main) { logger.logNonFatalException(e) }
            }
        }
    }

    private fun hasPostNotificationsPermission(ctx: Context): Boolean {
        // Below API 33 there is no runtime notification permission, so it counts as granted.
        if (Build.VERSION.SDK_INT < 33) return true
        return ContextCompat.checkSelfPermission(
            ctx,
            android.Manifest.permission.POST_NOTIFICATIONS
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}
