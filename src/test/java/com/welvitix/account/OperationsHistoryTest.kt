/*
 * Checks the Profile tab's operations history. A paid purchase and an income transaction added to
 * the store must both show under all, and the Пополнения filter must keep only the income one.
 */
package com.welvitix.account

import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OperationsHistoryTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Profile → История операций lists the user's transactions; "Пополнения" keeps only money coming in. */
    @Test
    fun historyListsTransactionsByType() {
        val u = Stand.signIn(b)
        val spa = b.store.addDeal("Массаж в «Лотосе»", "2", 2000, 50)
        // This is a paid purchase, and the test expects it in the history as Покупка купона.
        Open.buy(b, u, spa.id)
        // The transaction carries this user's id, so it belongs to the signed-in user's history.
        b.store.transactions += backend.Transaction(77, u.id, System.currentTimeMillis(), "Пополнение баланса", "Перевод с карты", 500, 0)

        val a = Open.profile()
        Open.tap(a, "История операций")
        val all = Stand.texts(a)
        assertTrue(all, "Покупка купона" in all && "Пополнение баланса" in all)

        // Пополнения is a visible text, so withText finds it and the tap lands on its centre.
        Stand.click(Stand.withText(a, "Пополнения"), a)
        val income = Stand.texts(a)
        assertTrue(income, "Пополнение баланса" in income && "Покупка купона" !in income)
    }
}
