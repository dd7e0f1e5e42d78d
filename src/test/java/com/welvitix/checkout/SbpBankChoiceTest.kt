package com.welvitix.checkout

import com.welvitix.Stand
import com.welvitix.checkout.Buy.await
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.ui.root.profile.MyCouponsTypes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SbpBankChoiceTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A pending order paid by SBP with several bank apps installed: they are listed, the one chosen is kept, checkout closes. */
    @Test
    fun chosenBankIsKeptForThePayment() {
        Stand.signIn(b)
        val first = Buy.open(Buy.dinner(b))
        Stand.click(Stand.withText(first, "Купить за 800 ₽"), first)
        val pending = Buy.useCases().myCouponsUseCases[MyCouponsTypes.PROCESSING]!!.getMyCoupons().await().single()
        val installed = listOf("ru.sberbankmobile", "com.idamob.tinkoff.android")
        val a = Buy.start(CheckoutScreen.FromSbp(1, pending, installed).getIntent(Stand.app))
        val banks = Stand.until(a) { Stand.texts(a).takeIf { it.contains("Сбербанк") } }
        assertTrue(banks, banks.contains("Сбербанк") && banks.contains("Т-Банк"))
        assertFalse(banks, banks.contains("ВТБ"))

        Stand.click(Buy.row(a, "Т-Банк"), a)
        assertEquals("com.idamob.tinkoff.android", Buy.useCases().checkoutDataUseCase.getSbpAppBankPackage())
        assertTrue(a.isFinishing)
    }
}
