/*
 * Fixes core rules that other code relies on: how DateHelper words elapsed time in Russian, the 0
 * or false fallbacks of the parse extensions, that NavigationRouter hands out a stored result
 * once, and how BasePresenter delivers or drops Single results around onStop and sends errors to
 * the logger. The "ru" qualifier selects the Russian resources, so the expected strings stay
 * fixed. Presenter exposes BasePresenter's execute, LogCounter records which logger method the
 * presenter calls, and settle gives background work time while draining the main looper.
 */
package com.welvitix.core

import android.os.Looper
import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.base.BaseView
import com.welvitix.core.extensions.parseBoolean
import com.welvitix.core.extensions.parseInt
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DateHelper
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class CoreRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Formats a moment millis before now. A negative millis gives a moment in the future.
     */
    private fun ago(millis: Long) = DateHelper.formatDateTimeAgo(Date(System.currentTimeMillis() - millis), context)

    @Test
    fun timeAgoTakesTheLargestWholeUnit() {
        // The formatter picks the largest whole unit and rounds down. 5*365+10 days gives 5 years,
        // 65 days gives 2 months, 20 days gives 2 weeks (20/7 rounds down to 2) and 90 seconds
        // gives 1 minute.
        assertEquals("5 лет назад", ago(TimeUnit.DAYS.toMillis(5 * 365 + 10)))
        assertEquals("2 месяца назад", ago(TimeUnit.DAYS.toMillis(65)))
        assertEquals("2 недели назад", ago(TimeUnit.DAYS.toMillis(20)))
        assertEquals("3 дня назад", ago(TimeUnit.DAYS.toMillis(3)))
        assertEquals("5 часов назад", ago(TimeUnit.HOURS.toMillis(5)))
        assertEquals("1 минуту назад", ago(TimeUnit.SECONDS.toMillis(90)))
        // A moment one hour in the future gives the "just now" text, not a negative count.
        assertEquals("только что", ago(-TimeUnit.HOURS.toMillis(1)))
    }

    @Test
    fun textToNumbersFallsBackToZeroOrFalse() {
        assertEquals(42, "42".parseInt())
        // Text that is not a whole number, such as a number with a trailing letter, gives 0, and
        // so does null.
        assertEquals(0, "4x".parseInt())
        assertEquals(0, (null as String?).parseInt())
        // "1" and "TRUE" both count as true, while another word such as "yes" is false.
        assertTrue("1".parseBoolean() && "TRUE".parseBoolean())
        assertFalse("yes".parseBoolean())
    }

    @Test
    fun routerResultIsReadOnce() {
        val router = NavigationRouter()
        router.setResult(7, "first")
        // A second result under the same code replaces the first.
        router.setResult(7, "second")
        assertEquals("second", router.getAndRemoveResult(7))
        // Reading removes the entry, so a second read under code 7 gets null.
        assertNull(router.getAndRemoveResult(7))
    }

    /**
     * Logger that keeps the throwables passed to its two throwable methods, so the test can tell
     * which of the two the presenter chose.
     */
    private class LogCounter : Logger {
        val nonFatal = mutableListOf<Throwable>()
        val logged = mutableListOf<Throwable>()
        override fun logNonFatalException(throwable: Throwable) { nonFatal += throwable }
        override fun log(logString: String) {}
        override fun log(throwable: Throwable) { logged += throwable }
        override fun logAnalytics(service: String, event: String, data: String) {}
        override fun logAnalytics(service: String, event: String, data: Map<String, Any?>?) {}
    }

    private class Presenter(logger: Logger) : BasePresenter<BaseView>(object : BaseView {}, logger) {
        // bound becomes isDependOnViewLifecycle. When it is true the subscription is tied to the
        // view, so onStop drops its result.
        fun <T> run(single: Single<T>, bound: Boolean, onError: (Throwable) -> Unit = {}, onSuccess: (T) -> Unit) =
            single.execute(isDependOnViewLifecycle = bound, onError = onError, onSuccess = onSuccess)
    }

    /**
     * Twenty rounds of a 10 ms sleep followed by a main-looper idle, about 200 ms in all, give the
     * results time to arrive.
     */
    private fun settle() = repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun presenterWorkStopsWithTheViewUnlessIndependentAndErrorsAreLoggedByKind() {
        val logger = LogCounter()
        val presenter = Presenter(logger)
        val bound = SingleSubject.create<String>()
        val free = SingleSubject.create<String>()
        val got = mutableListOf<String>()
        presenter.run(bound, true) { got += "bound $it" }
        presenter.run(free, false) { got += "free $it" }
        // onStop runs before either subject emits, so only the independent subscription still
        // delivers. That is why got ends up as just "free y".
        presenter.onStop()
        bound.onSuccess("x"); free.onSuccess("y")
        settle()
        assertEquals(listOf("free y"), got)

        val errors = mutableListOf<Throwable>()
        // Both errors reach onError. The ServerException with code 500 goes to
        // logNonFatalException, and the IllegalStateException goes to log.
        presenter.run(Single.error<String>(ServerException("bad", 500)), true, { errors += it }) {}
        presenter.run(Single.error<String>(IllegalStateException()), true, { errors += it }) {}
        settle()
        assertEquals(2, errors.size)
        assertTrue(logger.nonFatal.single() is ServerException)
        assertTrue(logger.logged.single() is IllegalStateException)
    }
}
