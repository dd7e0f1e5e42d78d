/*
 * Each value is written through one storage instance and read back through a new one, so only what
 * was persisted counts. Room-backed storages get their database from database(), which builds a
 * new AppDatabase through DataModule on every call and keeps it for close. Their calls run on the
 * single worker through off. Storages without a DAO are called straight from the test thread.
 */
package com.welvitix.data.storage

import com.welvitix.common.model.bankcard.Card
import com.welvitix.common.model.feature.Feature
import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.filters.Metro
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.promocode.PromoCode
import com.welvitix.common.model.user.Balance
import com.welvitix.common.model.user.Balance.UserBill
import com.welvitix.common.model.user.Balance.UserBillType
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.data.db.AppDatabase
import com.welvitix.data.di.module.DataModule
import com.welvitix.data.model.ServerConfig
import com.welvitix.data.model.dbo.checkout.CheckoutDataDBO
import com.welvitix.data.model.dbo.checkout.OrderCostDbo
import com.welvitix.data.storage.checkout.CheckoutDataStorageImpl
import com.welvitix.data.storage.features.FeaturesStorageImpl
import com.welvitix.data.storage.filter.FilterStorageImpl
import com.welvitix.data.storage.location.LocationStorageImpl
import com.welvitix.data.storage.queries.QueriesStorageImpl
import com.welvitix.data.storage.server.ServerStorageImpl
import com.welvitix.data.storage.survey.SurveyStorageImpl
import com.welvitix.data.storage.survey.cache.SurveyCacheImpl
import com.welvitix.data.storage.user.UserStorageImpl
import com.welvitix.data.storage.userorder.UserOrdersStorageImpl
import com.welvitix.tools.ProdLogger
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Each storage gives back what it was given, also to a new instance (as after a restart). */
@RunWith(RobolectricTestRunner::class)
class StoragesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * Every database() call opens another instance on the same file, and close shuts all of them
     * after the test.
     */
    private val databases = mutableListOf<AppDatabase>()

    // Room refuses queries on the main thread, which the test runs on.
    private fun <T> off(block: () -> T): T = worker.submit(Callable(block)).get()

    private fun database() = DataModule().provideDataBase(context).also { databases += it }

    @After
    fun close() {
        databases.forEach { it.close() }
        worker.shutdown()
    }

    @Test
    fun serverStorageKeepsTheConfigAndTheSchemeFlag() {
        // With nothing saved, the stored config equals a default ServerConfig and the https flag
        // reads true.
        assertEquals(ServerConfig(), ServerStorageImpl(context).getCurrentConfig())
        assertTrue(ServerStorageImpl(context).isHttpsScheme)
        val config = ServerConfig(name = "test", apiV1Host = "127.0.0.1:8080", cashbackHost = "127.0.0.1:8081", scheme = "http", isCustom = true)

        // Written through one instance and read through new ones, so both values must be
        // persisted.
        ServerStorageImpl(context).apply { saveCurrentConfig(config); setHttpsScheme(false) }

        assertEquals(config, ServerStorageImpl(context).getCurrentConfig())
        assertFalse(ServerStorageImpl(context).isHttpsScheme)
    }

    @Test
    fun userStorageKeepsTheUserWithCitiesPromoCodesCardsAndBalance() {
        val birth = Date(631152000000L) // 1990-01-01
        val user = User(
            "7", "s1", "a@b.ru", "Анна", "Иванова", "http://img/7.png", "+79990001122", "1", true,
            listOf(City("1", "Москва", false, Coordinates(55.75f, 37.62f))),
            listOf(PromoCode("PROMO", "на всё", "Скидка", "2020-01-01", "2030-01-01", 2)),
            listOf(Balance(1, "Рубли", "₽", listOf(UserBill(UserBillType.BONUS_MONEY, 150)))),
            listOf(Card("c1", "Моя карта", "4111 **** 1111", true)),
            Gender.FEMALE, birth
        )
        // Before anything is saved, loadUser gives null.
        assertNull(off { UserStorageImpl(context, database().userDao()).loadUser().blockingGet() })

        off { UserStorageImpl(context, database().userDao()).saveUser(user).blockingAwait() }

        val storage = UserStorageImpl(context, database().userDao())
        assertTrue(storage.isUserAuthorized())
        val loaded = off { storage.loadUser().blockingGet() }!!
        // Cities and balances are emptied on both sides before comparing and are checked one by
        // one below. The rest of the user must match field for field.
        assertEquals(user.copy(citySubscribe = emptyList(), balanceList = emptyList()), loaded.copy(citySubscribe = emptyList(), balanceList = emptyList()))
        val city = loaded.citySubscribe.single()
        // isBold comes back false, as saved, along with both coordinates.
        assertEquals(listOf("1", "Москва", false, 55.75f, 37.62f), listOf(city.id, city.name, city.isBold, city.coordinates.latitude, city.coordinates.longitude))
        // rubBalance is non-null after the round trip, and its bonusMoney is the 150 from the
        // BONUS_MONEY bill.
        assertEquals(150, loaded.rubBalance!!.bonusMoney)

        off { storage.removeUser().blockingAwait() }

        // removeUser clears the authorized flag as well as the stored user.
        assertFalse(storage.isUserAuthorized())
        assertNull(off { UserStorageImpl(context, database().userDao()).loadUser().blockingGet() })
    }

    @Test
    fun checkoutStorageKeepsTheOrderUntilCleared() {
        val data = CheckoutDataDBO().apply {
            dealOfferId = "42"
            quantity = 3
            email = "a@b.ru"
            promoCode = "PROMO"
            smsCode = 1234
            attachNewCard = 1
            // Named arguments set only some Price fields and the rest keep their defaults. Those
            // defaults must survive the round trip too, because the whole Price is compared.
            price = Price("p1", "Взрослый", 1000f, discount = 50f, couponsQuantity = 5, validDatePrice = 1700000000L)
            orderCoast = OrderCostDbo(1500, 3000, 100, 5)
        }
        // The two DAOs come from two separate database instances on the same file.
        val storage = CheckoutDataStorageImpl(context, database().checkoutDataDAO(), database().checkoutRiverDataDAO())
        off { storage.saveData(data).blockingAwait() }
        storage.saveLastUsedCard("c1")

        // A new database and a new storage, as after a restart.
        val again = database().let { CheckoutDataStorageImpl(context, it.checkoutDataDAO(), it.checkoutRiverDataDAO()) }
        val loaded = off { again.loadData().blockingGet() }!!
        assertEquals(listOf("42", 3, "a@b.ru", "PROMO", 1234, 1), listOf(loaded.dealOfferId, loaded.quantity, loaded.email, loaded.promoCode, loaded.smsCode, loaded.attachNewCard))
        assertEquals(data.price, loaded.price)
        // OrderCostDbo(1500, 3000, 100, 5) is read back in order as purchaseSum,
        // purchaseSumOriginal, promoDiscountValue and cashbackPromoPercentValue.
        assertEquals(listOf(1500, 3000, 100, 5), loaded.orderCoast.let { listOf(it.purchaseSum, it.purchaseSumOriginal, it.promoDiscountValue, it.cashbackPromoPercentValue) })
        assertEquals("c1", again.loadLastUsedCard())

        off { again.clearData().blockingAwait() }
        // After clearData, loading gives null.
        assertNull(off { again.loadData().blockingGet() })
    }

    @Test
    fun locationStorageKeepsTheChosenCity() {
        // With no city saved yet, the result is null.
        assertNull(LocationStorageImpl(context).getCityOfSubscription().blockingGet())

        LocationStorageImpl(context).saveCityOfSubscription(City("2", "Санкт-Петербург", true, Coordinates(59.93f, 30.33f), "spb")).blockingAwait()

        val city = LocationStorageImpl(context).getCityOfSubscription().blockingGet()!!
        // Every field, including citySlug and isBold true, must survive the round trip.
        assertEquals(listOf("2", "Санкт-Петербург", true, "spb", 59.93f, 30.33f),
            listOf(city.id, city.name, city.isBold, city.citySlug, city.coordinates.latitude, city.coordinates.longitude))
    }

    @Test
    fun surveyStorageKeepsTheShowDate() {
        // With nothing stored, the show date is Date(0), the epoch, not null.
        assertEquals(Date(0), SurveyStorageImpl(context, SurveyCacheImpl()).getSurveyShowDate().blockingGet())

        SurveyStorageImpl(context, SurveyCacheImpl()).setSurveyShowDate(Date(1700000000000L)).blockingAwait()

        assertEquals(Date(1700000000000L), SurveyStorageImpl(context, SurveyCacheImpl()).getSurveyShowDate().blockingGet())
    }

    @Test
    fun preferenceStoragesKeepFeaturesFiltersAndQueries() {
        val features = listOf(Feature("filters", "Фильтры"), Feature("free_coupon", "Бесплатный купон"))
        // The filter is compared whole with equals, so the metro list and all the numbers must
        // come back unchanged.
        val filter = Filter("131", "services", listOf(Metro("1", "Охотный ряд", "#EF161E")), true, 100, 5000, "rating")

        FeaturesStorageImpl(context).saveFeatures(features)
        FilterStorageImpl(context).saveData("DEALS", filter).blockingAwait()
        QueriesStorageImpl(context).saveQueries("search", listOf("кафе", "массаж", "квест"))

        assertEquals(features, FeaturesStorageImpl(context).getFeatures())
        assertEquals(filter, FilterStorageImpl(context).getData("DEALS").blockingGet())
        assertEquals(listOf("кафе", "массаж", "квест"), QueriesStorageImpl(context).loadQueries("search"))

        FilterStorageImpl(context).clearData("DEALS").blockingAwait()
        // After clearData, getData fails instead of returning an empty filter. test() counts that
        // one error without throwing it.
        assertTrue(FilterStorageImpl(context).getData("DEALS").test().errorCount() == 1)
    }

    @Test
    fun userOrdersStorageWritesTheCouponDocument() {
        val bytes = "%PDF-1.4 купон".toByteArray()

        // saveCouponPDF writes the response body as given into the directory passed to the
        // constructor.
        val pdf = UserOrdersStorageImpl(ProdLogger(), context.cacheDir).saveCouponPDF(Response.success(bytes.toResponseBody()))

        assertEquals(context.cacheDir, pdf.file.parentFile)
        // The file holds exactly the body's bytes, Cyrillic text included.
        assertArrayEquals(bytes, pdf.file.readBytes())
    }
}
