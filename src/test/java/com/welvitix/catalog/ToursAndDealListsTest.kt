/*
 * Covers the tours and hotels tab, deal lists by tag under the elastic_catalog toggle, a free
 * deal's buy button, and the small-card onboarding dialog over the first category list. Tests
 * switch toggles by adding them to b.store.features and then calling Shelf.loadFeatures, so the
 * app picks them up. They then open RootActivity through Shelf and read the joined screen text or
 * the state of the fragments.
 */
package com.welvitix.catalog

import android.view.View
import androidx.fragment.app.DialogFragment
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.IBaseApp
import com.welvitix.data.storage.onboarding.OnboardingStorageImpl
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.start.Launch
import com.welvitix.ui.root.deals.elasticcatalog.DealsByTagScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tours and hotels tab, deals by tag and the small-card onboarding of the deal lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ToursAndDealListsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun toursTabShowsHotelsAndToursAndOpensTheHotels() {
        b.store.deals.clear()
        // Categories 719 and 720 hold the hotels and the tours, and the tab should show both
        // kinds.
        b.store.addDeal("Отель «Берёзка»: 2 ночи для двоих", "719", 10000, 30)
        b.store.addDeal("Отель «Озеро»: выходные", "719", 14000, 20)
        b.store.addDeal("Тур в Сочи от агентства «Юг»", "720", 40000, 25)
        b.store.addDeal("Тур в Казань от агентства «Волга»", "720", 20000, 10)

        val a = Shelf.openTab(Screen.TOURS_AND_HOTELS)
        val tab = Shelf.shows(a, "Тур в Сочи от агентства «Юг»")
        assertTrue(tab, "Отель «Берёзка»: 2 ночи для двоих" in tab && "Тур в Сочи от агентства «Юг»" in tab)

        Shelf.tap(a, "Отели")
        // 7000 ₽ is the first hotel's price, 10000 less 30 %; waiting for it makes sure the hotel
        // list, not the tab, is on screen.
        val hotels = Shelf.shows(a, "7000 ₽")
        assertTrue(hotels, "Отель «Берёзка»: 2 ночи для двоих" in hotels && "Отель «Озеро»: выходные" in hotels && "7000 ₽" in hotels)
        // No tour may appear in the hotel list.
        assertFalse(hotels, "Тур в" in hotels)
    }

    @Test
    fun tagListsTheDealsOfItsCategoryInTheCity() {
        // The toggle is added on the backend and then loaded into the app, because screens opened
        // here skip the start screen that would load it.
        b.store.features += "elastic_catalog"
        Shelf.loadFeatures()
        b.store.deals.clear()
        b.store.addDeal("Пилинг в кабинете «Эстетика»", "1", 3000, 50, metroId = "3")
        b.store.addDeal("Стрижка в салоне «Локон»", "1", 1500, 20, metroId = "2")
        b.store.addDeal("Ужин в ресторане «Белый сад»", "2", 4000, 50, metroId = "1")
        // The spa is in category 1 but in city 2, and the dinner is in category 2; both must stay
        // out of the tag's list.
        b.store.addDeal("Спа в салоне «Нева»", "1", 5000, 50, cityId = "2")

        val a = Shelf.openTab(Screen.DEALS)
        // what a deal's tag does in deal details
        Shelf.router.navigateTo(DealsByTagScreen(Tag(1, "Красота", "/msk/services/beauty/")))
        val shown = Shelf.shows(a, "Стрижка в салоне «Локон»")
        assertTrue(shown, "Пилинг в кабинете «Эстетика»" in shown && "Стрижка в салоне «Локон»" in shown)
        assertFalse(shown, "Ужин" in shown || "Спа" in shown || "Не удалось загрузить данные" in shown)
    }

    /** The catalogue sorted by distance (as its filters save it): a tag's list, which knows no location, still lists the tag's category. */
    @Test
    fun tagSortedByDistanceListsTheDealsOfItsCategory() {
        b.store.features += "elastic_catalog"
        Shelf.loadFeatures()
        b.store.deals.clear()
        b.store.addDeal("Пилинг в кабинете «Эстетика»", "1", 3000, 50, metroId = "3")
        b.store.addDeal("Ужин в ресторане «Белый сад»", "2", 4000, 50, metroId = "1")

        val a = Shelf.openTab(Screen.DEALS)
        ((Stand.app as IBaseApp).createUseCasesComponent() as UseCasesComponent).saveFilterUseCases.saveSortType(Screen.DEALS.name, "distance-asc").blockingAwait()
        Shelf.router.navigateTo(DealsByTagScreen(Tag(1, "Красота", "/msk/services/beauty/")))
        val shown = Shelf.shows(a, "Пилинг в кабинете «Эстетика»")
        assertFalse(shown, "Ужин" in shown || "Не удалось загрузить данные" in shown)
    }

    @Test
    fun aFreeDealIsListedAndOffersToGetItFree() {
        // No toggle is added here; features are loaded so the list and the details start from the
        // backend's own set.
        Shelf.loadFeatures()
        b.store.deals.clear()
        b.store.addDeal("Пилинг в кабинете «Эстетика»", "1", 3000, 50)
        // 1500 ₽ less 100 % costs nothing, which the details screen shows as the free offer.
        b.store.addDeal("Консультация косметолога «Лик»", "1", 1500, 100)
        // The small-card onboarding is recorded in its storage before the list opens.
        OnboardingStorageImpl(Stand.app).save(OnBoarding.SMALL_DEAL_CARDS)

        val a = Shelf.openCategory(Screen.DEALS, "1")
        Shelf.tap(a, "Консультация косметолога «Лик»")
        val details = Launch.next(a)
        Stand.until(details) { Stand.texts(details).takeIf { "Получить бесплатно" in it } }
        val buy = details.findViewById<View>(R.id.buy_button)
        // The buy button must be both shown and enabled for the free deal.
        assertTrue(buy.isShown && buy.isEnabled)
    }

    @Test
    fun smallCardsOnboardingIsShownOnceOverTheFirstList() {
        b.store.deals.clear()
        b.store.addDeal("Пилинг в кабинете «Эстетика»", "1", 3000, 50, metroId = "3")
        b.store.addDeal("Стрижка в салоне «Локон»", "1", 1500, 20, metroId = "2")

        val a = Shelf.openCategory(Screen.DEALS, "1")
        // The list is the visible fragment whose child fragment manager holds the onboarding
        // dialog; the wait ends once the dialog is attached.
        val list = Stand.until(a) { a.supportFragmentManager.fragments.firstOrNull { it.isVisible && it.childFragmentManager.findFragmentByTag("SmallDealCardsOnboardingFragment") != null } }
        val onboarding = list.childFragmentManager.findFragmentByTag("SmallDealCardsOnboardingFragment") as DialogFragment
        val button = onboarding.requireView().findViewById<android.widget.TextView>(R.id.button)
        assertTrue(button.text.toString(), button.text.toString() == "Понятно")
        // Tapping the button dismisses the dialog and records it, so the use case no longer asks
        // to show it.
        Stand.click(button, a)
        assertNull(list.childFragmentManager.findFragmentByTag("SmallDealCardsOnboardingFragment"))
        assertFalse((Stand.app as IBaseApp).createUseCasesComponent().onboardingUseCase.isNeedShowSmallDealCardsOnBoarding())

        // A second list opens without the dialog, because that record persists.
        val again = Shelf.openCategory(Screen.DEALS, "1")
        assertTrue(again.supportFragmentManager.fragments.none { it.childFragmentManager.findFragmentByTag("SmallDealCardsOnboardingFragment") != null })
    }
}
