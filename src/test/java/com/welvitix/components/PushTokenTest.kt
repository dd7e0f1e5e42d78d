/*
 * Checks that updating the push token sends FCM's token to the backend and hands it to the LiveTex
 * chat SDK. FirebaseMessaging.getToken is replaced by ShadowFirebaseMessaging. That shadow applies
 * only because the firebase messaging package is instrumented.
 */
package com.welvitix.components

import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.welvitix.core.base.IBaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.livetex.sdk.LiveTex

/** FCM can't issue a token here (no Play services): this shadow hands out the token FCM would. */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    /**
     * Returns a Task that has already completed, so whoever waits on it gets the token at once.
     */
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object { const val TOKEN = "fcm-token-1" }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class PushTokenTest {

    @Test
    fun fcmTokenGoesToBackendAndChat() {
        val app = RuntimeEnvironment.getApplication()
        val b = backend.Backend().start(); b.pointApp(app)
        (app as IBaseApp).createUseCasesComponent().pushService.updateToken()
        // The upload runs in the background, so the loop idles the main looper and polls for up to
        // ten seconds.
        val end = System.currentTimeMillis() + 10_000
        while (b.store.pushEvents.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        val sent = b.store.pushEvents.single()
        assertTrue(sent, sent.startsWith("/token/android") && ShadowFirebaseMessaging.TOKEN in sent)
        // The chat SDK keeps its static instance and its deviceToken in private fields, so both
        // are read by reflection; get(null) reads the static field.
        val chat = LiveTex::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
        assertEquals(ShadowFirebaseMessaging.TOKEN, LiveTex::class.java.getDeclaredField("deviceToken").apply { isAccessible = true }.get(chat))
        b.stop()
    }
}
