package com.welvitix.checkout

import android.view.View
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.welvitix.Stand
import com.welvitix.checkout.Buy.await
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.ui.root.profile.MyCouponsTypes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GooglePayTest {
    private val b = Stand.start()

    @After fun stop() {
        PaymentsClient.readyToPay = false
        PaymentsClient.paymentData = null
        b.stop()
    }

    /** Google Pay stays hidden while the device cannot pay with it (the stand-in's answer unless a test says otherwise). */
    @Test
    fun googlePayIsHiddenWhenNotReady() {
        Stand.signIn(b)
        val a = Buy.open(Buy.dinner(b))
        Stand.click(Stand.withText(a, "Купить за 800 ₽"), a)
        assertEquals(View.GONE, a.findViewById<View>(R.id.google_pay_button).visibility)
    }


}
