/*
 * Drives the main tab by loading page data from the use cases into an immutable MainViewModel,
 * rendering every change through the view, and turning user taps into navigation plus analytics
 * and A/B metric calls. Loading runs through loadData, where a base emission resets the model to a
 * city and each later section emission is appended and re-rendered as it arrives. Three pieces of
 * state are shared across callbacks: the current model, the page counter for the endless deals
 * block, and a flag that defers opening today's advent card until a load completes. Actions that
 * need a login or a city choice go out with request codes 1, 4376 and 4377, and onActivityResult
 * uses those codes to resume the interrupted action. Advent calendar days are swapped in place
 * inside the calendar section; a day is marked loading while its open request runs, then replaced
 * by the result or restored on error.
 */
package com.welvitix.ui.root.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TimingLogger

import androidx.core.content.ContextCompat

import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.location.City
import com.welvitix.common.model.mainpage.MainData
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.main.MainPresenterUseCases
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.hideMainScreen
import com.welvitix.core.analytics.events.showMainScreen
import com.welvitix.core.analytics.events.tapOnBannerInMainScreen
import com.welvitix.core.analytics.events.tapOnCategoryInMainScreen
import com.welvitix.core.analytics.events.tapOnCopyAdventPromoCode
import com.welvitix.core.analytics.events.tapOnDealInMainScreen
import com.welvitix.core.analytics.events.tapOnMapButtonInMainScreen
import com.welvitix.core.analytics.events.tapOnOpenAdventCard
import com.welvitix.core.analytics.events.tapOnQrButtonInMainScreen
import com.welvitix.core.analytics.events.tapOnSearchInMainScreen
import com.welvitix.core.analytics.events.tapOnShowAllInMainScreen
import com.welvitix.core.analytics.events.tapToAdventOnBoarind
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.sendLocalBroadcastSync
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.navigation.navigateToBanner
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.changeCategory
import com.welvitix.service.analytics.ab.mainClickAllAuto
import com.welvitix.service.analytics.ab.mainClickAllBeauty
import com.welvitix.service.analytics.ab.mainClickAllEducation
import com.welvitix.service.analytics.ab.mainClickAllEntertainment
import com.welvitix.service.analytics.ab.mainClickAllFitness
import com.welvitix.service.analytics.ab.mainClickAllGoods
import com.welvitix.service.analytics.ab.mainClickAllHealth
import com.welvitix.service.analytics.ab.mainClickAllOffersAuto
import com.welvitix.service.analytics.ab.mainClickAllOffersBeauty
import com.welvitix.service.analytics.ab.mainClickAllOffersEducation
import com.welvitix.service.analytics.ab.mainClickAllOffersEntertainment
import com.welvitix.service.analytics.ab.mainClickAllOffersFitness
import com.welvitix.service.analytics.ab.mainClickAllOffersGoods
import com.welvitix.service.analytics.ab.mainClickAllOffersHealth
import com.welvitix.service.analytics.ab.mainClickAllOffersRestaurant
import com.welvitix.service.analytics.ab.mainClickAllRestaurant
import com.welvitix.service.analytics.ab.mainScrolledToHits
import com.welvitix.service.analytics.ab.mainScrolledToRestaurants
import com.welvitix.service.analytics.ab.mainScrolledToTravelWithWelvitix
import com.welvitix.service.analytics.ab.mainShowAuto
import com.welvitix.service.analytics.ab.mainShowBeauty
import com.welvitix.service.analytics.ab.mainShowEducation
import com.welvitix.service.analytics.ab.mainShowEntertainment
import com.welvitix.service.analytics.ab.mainShowFitness
import com.welvitix.service.analytics.ab.mainShowGoods
import com.welvitix.service.analytics.ab.mainShowHealth
import com.welvitix.service.analytics.ab.mainShowMap
import com.welvitix.service.analytics.ab.mainShowMapFromBanner
import com.welvitix.service.analytics.ab.mainShowRestaurant
import com.welvitix.service.analytics.ab.mainTapAllButtonInOurHits
import com.welvitix.service.analytics.ab.mainTapAllButtonInPopularHotels
import com.welvitix.service.analytics.ab.mainTapAllButtonInPopularServices
import com.welvitix.service.analytics.ab.mainTapSelection
import com.welvitix.service.analytics.ab.recommendationBuiltOnMain
import com.welvitix.service.analytics.ab.recommendationClickedOnMain
import com.welvitix.service.analytics.ab.recommendationNotBuiltOnMain
import com.welvitix.service.analytics.ab.recommendationOnMainScrolledBy
import com.welvitix.service.analytics.ab.recommendationShownOnMain
import com.welvitix.service.analytics.ab.searchBarClick
import com.welvitix.service.analytics.ab.tapOnDealOffer
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.conversion.models.ConversionType
import com.welvitix.ui.base.BaseTabPresenter
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.locations.selectcity.SelectCityScreen
import com.welvitix.ui.map.MapScreen
import com.welvitix.ui.root.deals.ServiceDealsScreen
import com.welvitix.ui.root.deals.TravelDealsScreen
import com.welvitix.ui.root.main.list.MainListScreen
import com.welvitix.ui.root.main.list.viewmodel.MainListViewModel
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel
import com.welvitix.ui.root.main.viewmodel.MainSectionViewModel
import com.welvitix.ui.root.main.viewmodel.MainViewModel
import com.welvitix.ui.root.main.viewmodel.mapper.toAdventDayViewModel
import com.welvitix.ui.root.main.viewmodel.mapper.toMainSectionViewModel
import com.welvitix.ui.root.selection.SelectionScreen
import com.welvitix.ui.suggests.DealsSuggestsScreen
import com.google.firebase.perf.FirebasePerformance

import javax.inject.Inject

class MainPresenter @Inject constructor(
    view: MainView,
    logger: Logger,
    private val context: Context,
    private val router: NavigationRouter,
    private val abMetrics: ABMetrics,
    private val analytics: Analytics,
    private val analyticsFacade: AnalyticsFacade,
    private val useCases: MainPresenterUseCases,
    private val userUseCase: UserUseCase,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val userBehaviorAnalytics: UserBehaviorAnalytics,
    private val conversionFilter: ConversionFilter<ConversionEventForRecommendationOnMainScreen>
) : BaseTabPresenter<MainView>(view, logger, router, useCases) {

    /**
     * Whole screen state. It is never mutated in place: every change builds a new copy, assigns it
     * back and passes it to view.showData, so the view always receives a full snapshot.
     */
    private var viewModel = MainViewModel()

    /**
     * Number of the last endless-deals page that was requested. onRefresh resets it to 1 and
     * onScrolledToNextPageOfInfiniteDeals pre-increments it, so the first scroll asks for page 2
     * and the next for page 3.
     */
    private var infiniteDealsPage = 1

    /**
     * Set when login for the advent card succeeds (request code 4377). The card is opened only
     * when a load next completes, at which point loadData clears the flag and calls onOpenAdvent
     * for today's closed day.
     */
    private var needOpenCurrentAdventCard = false

    /**
     * Starts a FROM_MAIN conversion and offers the city confirmation dialog only on first start.
     * It then renders the current model at once, which before any load is an empty MainViewModel.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        userBehaviorAnalytics.startConversion(ConversionType.FROM_MAIN)

        if (isFirstStart) {
            setupChangeCurrentCityDialog(context)
        }
        view.showData(viewModel)
        if (onBoardingUseCase.isNeedShowMainScreenOnBoarding()) view.showOnBoarding()
    }

    /**
     * Paired with onPause, so each visible period of the tab is bracketed by a show event and a
     * hide event.
     */
    override fun onResume() {
        super.onResume()
        analytics.showMainScreen()
    }

    override fun onPause() {
        super.onPause()
        analytics.hideMainScreen()
    }

    /**
     * Only successful results are handled, so a cancelled city choice or login leaves the screen
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1: city chosen, 4376: authorized for QR scan, 4377: authorized for opening the advent card
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // City selection returned, and the screen is reloaded whether or not reading the
                // current city succeeds. On success the city is copied into the model right after
                // the refresh starts, so the header updates before loadData's base emission
                // replaces the whole model.
                1 -> {
                    execute(
                        useCases.getCurrentCity(),
                        onError = { onRefresh() }
                    ) { city ->
                        onRefresh()
                        viewModel = viewModel.copy(city = city)
                        view.showData(viewModel)
                    }
                }
                // Login finished after onQrCodeClicked asked for it, so the scanner opens without
                // checking auth again.
                4376 -> {
                    router.navigateTo(QrScanScreen(54))
                }
                // Login finished after onOpenAdvent asked for it. Opening waits for a completed
                // load, because today's day is looked up in the calendar section of the model.
                4377 -> {
                    needOpenCurrentAdventCard = true
                }
            }
        }
    }

    /**
     * queryHint is passed unchanged, possibly null, to the suggest screen, which is bound to the
     * main tab.
     */
    fun onSearchClicked(queryHint: String?) {
        analytics.tapOnSearchInMainScreen()
        abMetrics.searchBarClick()
        router.navigateTo(DealsSuggestsScreen(
            hint = queryHint,
            tabScreen = Screen.MAIN
        ))
    }

    /**
     * Records the tap and the bannerClickMatomo event with the current city id and the root path,
     * then asks for a selection tied to the banner. The success handler opens the selection
     * screen, and the completion handler calls navigateToBanner. Inside onSuccess, viewModel is
     * the emitted selection model, which shadows the screen state field.
     */
    fun onBannerClicked(section: MainSectionViewModel.Banners, banner: Banner) {
        analytics.tapOnBannerInMainScreen(section.systemName, banner.id)
        analyticsFacade.bannerClickMatomo(banner.id, banner.link, viewModel.city.id, "/")

        execute(
            useCases.getSelection(banner),
            onComplete = {
                router.navigateToBanner(banner)
            },
            onSuccess = { viewModel ->
                router.navigateTo(SelectionScreen(viewModel))
            }
        )
    }

    /**
     * Impression counterpart of bannerClickMatomo in onBannerClicked, sent with the same city id
     * and root path.
     */
    fun onBannerShowed(banner: Banner) {
        analyticsFacade.bannerShownMatomo(banner.id, banner.link, viewModel.city.id, "/")
    }

    /**
     * Same selection lookup and navigation as onBannerClicked, but it counts a selection tap in
     * the A/B metrics instead of sending the Matomo click.
     */
    fun onSelectionClicked(section: MainSectionViewModel.Selections, banner: Banner) {
        abMetrics.mainTapSelection()
        analytics.tapOnBannerInMainScreen(section.systemName, banner.id)

        execute(
            useCases.getSelection(banner),
            onComplete = {
                router.navigateToBanner(banner)
            },
            onSuccess = { viewModel ->
                router.navigateTo(SelectionScreen(viewModel))
            }
        )
    }

    /**
     * Records the category change and the per-id show metric, then navigateToCategory picks the
     * target tab from the category's type.
     */
    fun onCategoryClicked(section: MainSectionViewModel, category: CategoryViewModel) {
        abMetrics.changeCategory()
        abMetrics.mainShowCategory(category)
        analytics.tapOnCategoryInMainScreen(section.systemName)

        router.navigateToCategory(category)
    }

    /**
     * Same as onCategoryClicked plus a per-id metric for the All button; the analytics event is
     * still the category tap.
     */
    fun onAllButtonClicked(section: MainSectionViewModel, category: CategoryViewModel) {
        abMetrics.changeCategory()
        abMetrics.mainShowCategory(category)
        abMetrics.mainClickAll(category)
        analytics.tapOnCategoryInMainScreen(section.systemName)

        router.navigateToCategory(category)
    }

    /**
     * Same as onAllButtonClicked but for the all-offers button, and analytics reports it as a
     * show-all tap rather than a category tap.
     */
    fun onAllOffersButtonClicked(section: MainSectionViewModel, category: CategoryViewModel) {
        abMetrics.changeCategory()
        abMetrics.mainShowCategory(category)
        abMetrics.mainClickAllOffers(category)
        analytics.tapOnShowAllInMainScreen(section.systemName)

        router.navigateToCategory(category)
    }

    /**
     * Every deal tap calls startConversion again before recording the deal-list event. Taps inside
     * the recommendations section also feed the recommendation conversion filter and the
     * recommendation click metric.
     */
    fun onDealOfferClicked(section: MainSectionViewModel, dealOffer: DealOffer) {
        userBehaviorAnalytics.startConversion(ConversionType.FROM_MAIN)
        userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)

        abMetrics.tapOnDealOffer()
        analytics.tapOnDealInMainScreen(section.systemName)

        if (section.systemName == "recommendations") {
            conversionFilter.eventHappened(ConversionEventForRecommendationOnMainScreen.RECOMMENDATION_CLICK)
            abMetrics.recommendationClickedOnMain()
        }

        // The detail screen is addressed by the deal id, with the offer's url passed as slug and
        // its hotel flag.
        router.navigateTo(
            DetailScreen.ByDealIdAndSlugAndHotel(
                dealId = dealOffer.id,
                slug = dealOffer.url,
                isHotel = dealOffer.isHotel
            )
        )
    }

    /**
     * Show-all action on a four-deals block. Only three system names have their own A/B metric,
     * but every block still sends the generic show-all analytics event below.
     */
    fun onFourDealsAction(section: MainSectionViewModel.FourDeals) {
        when (section.systemName) {
            "popular_today" -> {
                abMetrics.mainTapAllButtonInPopularServices()
            }
            "our_hits" -> {
                abMetrics.mainTapAllButtonInOurHits()
            }
            "popular_hotels" -> {
                abMetrics.mainTapAllButtonInPopularHotels()
            }
        }

        analytics.tapOnShowAllInMainScreen(section.systemName)

        // A category action jumps to the category's tab, and a deals action opens the list screen
        // for the current city.
        when (section) {
            is MainSectionViewModel.FourDeals.CategoryAction -> {
                router.navigateToCategory(section.category)
            }
            is MainSectionViewModel.FourDeals.DealsAction -> {
                // For popular_today the list screen starts with an empty deal list, while other
                // blocks hand over the deals already shown in the section.
                if (section.systemName == "popular_today") {
                    router.navigateTo(MainListScreen(
                        MainListViewModel(
                            id = section.id,
                            systemName = section.systemName,
                            title = section.title,
                            city = viewModel.city,
                            deals = emptyList()
                        )
                    ))
                } else {
                    router.navigateTo(MainListScreen(
                        MainListViewModel(
                            id = section.id,
                            systemName = section.systemName,
                            title = section.title,
                            city = viewModel.city,
                            deals = section.list
                        )
                    ))
                }
            }
        }
    }

    /**
     * Same map destination as onMapBannerPressed, without the banner-specific metric.
     */
    fun onMapClicked() {
        analytics.tapOnMapButtonInMainScreen()
        abMetrics.mainShowMap()
        router.navigateTo(MapScreen.ByScreen(Screen.MAIN))
    }

    /**
     * Users who are not logged in are asked to log in with request code 4376, which
     * onActivityResult maps back to opening the scanner.
     */
    fun onQrCodeClicked() {
        analytics.tapOnQrButtonInMainScreen()
        execute(useCases.isUserAuth()) { isAuth ->
            if (isAuth) {
                router.navigateTo(QrScanScreen(54))
            } else {
                view.showNeedAuthorization(4376)
            }
        }
    }

    /**
     * Request code 1 makes onActivityResult re-read the current city and reload once the choice
     * succeeds.
     */
    fun onCityClicked() {
        router.navigateTo(SelectCityScreen(1, false))
    }

    /**
     * With chat enabled, the user is fetched as an optional and its wrapped value is handed to the
     * chat screen. Otherwise the support screen is shown with no data request.
     */
    fun chatClicked() {
        if (useCases.chatEnabled()) {
            execute(
                userUseCase.getUserOptional()
            ) {
                view.showChatScreen(it.value)
            }
        } else {
            this.view.showSupportScreen()
        }
    }

    fun onBoardingShown() {
        onBoardingUseCase.saveOnBoardingShown(OnBoarding.MAIN_SCREEN)
    }

    fun onBackClicked(): Boolean {
        return false
    }

    /**
     * Maps each scroll target reported by the view to its own A/B metric.
     */
    fun onScrolledTo(scrolledTo: ABMetrics.ScrolledTo) {
        when (scrolledTo) {
            ABMetrics.ScrolledTo.TOHITS -> abMetrics.mainScrolledToHits()
            ABMetrics.ScrolledTo.TOTRAVELWITHBIGLION -> abMetrics.mainScrolledToTravelWithWelvitix()
            ABMetrics.ScrolledTo.TORESTAURANTS -> abMetrics.mainScrolledToRestaurants()
        }
    }

    /**
     * Hides the current content, resets endless paging to page 1 and runs loadData in refresh
     * mode, so the pull-to-refresh indicator is used instead of the full loader.
     */
    fun onRefresh() {
        view.hideData()
        infiniteDealsPage = 1
        loadData(true)
    }

    fun onReload() {
        onRefresh()
    }

    /**
     * The counter is incremented before the request is made, so it advances whatever the outcome.
     * The returned deals go straight to the view and are not stored in viewModel.
     */
    fun onScrolledToNextPageOfInfiniteDeals(section: MainSectionViewModel.InfiniteDeals) {
        execute(useCases.loadNextPageOfInfiniteDeals(section.section, ++infiniteDealsPage)) { sectionData ->
            view.showNextPageOfInfiniteDeals(sectionData.deals)
        }
    }

    /**
     * Only the recommendations block is counted as shown; other endless blocks record nothing.
     */
    fun onInfiniteDealsBlockShown(section: MainSectionViewModel.InfiniteDeals) {
        if(section.systemName == "recommendations") {
            abMetrics.recommendationShownOnMain()
        }
    }

    /**
     * The position is forwarded unchanged to the recommendation scroll metric, and only for the
     * recommendations block.
     */
    fun onInfiniteDealsScrolledBy(section: MainSectionViewModel.InfiniteDeals, position: Int) {
        if(section.systemName == "recommendations") {
            abMetrics.recommendationOnMainScrolledBy(position)
        }
    }

    /**
     * Saves the city and clears cached deals first; only after that succeeds is the
     * action_clean_stack broadcast sent synchronously and the data reloaded. The dialog is hidden
     * right away, without waiting for the save.
     */
    fun onConfirmCurrentCityPositiveClicked(city: City) {
        execute(useCases.saveCurrentCityAndClearCachedDeals(city)) {
            context.sendLocalBroadcastSync(Intent("action_clean_stack"))
            loadData()
        }

        view.hideCurrentCityDialog()
    }

    /**
     * Uses request code 2, which onActivityResult does not handle, so returning from this choice
     * skips the reload that code 1 triggers.
     */
    fun onConfirmCurrentCityNegativeClicked() {
        router.navigateTo(SelectCityScreen(2))
    }

    /**
     * Records both the generic map metric and the banner-specific one, then opens the map from the
     * main tab.
     */
    fun onMapBannerPressed(section: MainSectionViewModel.BannerMap) {
        abMetrics.mainShowMap()
        abMetrics.mainShowMapFromBanner()
        router.navigateTo(MapScreen.ByScreen(Screen.MAIN))
    }

    /**
     * Opens today's closed advent day. The advent onboarding is saved as shown first, whichever
     * path follows.
     */
    fun onOpenAdvent(adventDay: AdventDayViewModel.Closed.Today) {
        if (adventDay.onBoarding) {
            onBoardingUseCase.saveOnBoardingShown(OnBoarding.ADVENT_CALENDAR)
        }
        // A Welvitix onboarding day is opened locally, with no auth check and no network call. The
        // matching Opened.Today day is found by its closed field and shown with isWelvitix set.
        if (adventDay.isWelvitix && adventDay.onBoarding) {
            // In the local path the calendar section and the pre-built opened day are both found
            // by position. If either is missing, the method returns before any analytics or
            // storage call.
            val sectionIndex = viewModel.sections.indexOfFirst {
                it is MainSectionViewModel.AdventCalendar
            }
            if (sectionIndex == -1) return
            val section = viewModel.sections[sectionIndex] as MainSectionViewModel.AdventCalendar
            val dayIndex = section.days.indexOfFirst {
                it is AdventDayViewModel.Opened.Today && it.closed == adventDay
            }
            if (dayIndex == -1) return
            val day = section.days[dayIndex] as AdventDayViewModel.Opened.Today

            analytics.tapToAdventOnBoarind()
            // Stores the opening with the day's date through a direct call rather than through
            // execute.
            useCases.openWelvitixDay(adventDay.date)

            // Replaces only that day inside copied section and day lists, setting isWelvitix on
            // the opened day and leaving every other section and day as it was.
            viewModel = viewModel.copy(sections = viewModel.sections.toMutableList().apply {
                set(
                    sectionIndex,
                    section.copy(
                        days = section.days.toMutableList().apply {
                            set(dayIndex, day.copy(isWelvitix = true))
                        }
                    )
                )
            })
            view.showData(viewModel)
            return
        }

        // Regular path: a user who is not logged in is asked to log in with request code 4377.
        // That result sets needOpenCurrentAdventCard, so the card opens after the next completed
        // load.
        execute(
            useCases.isUserAuth()
        ) { isAuth ->
            if (!isAuth) {
                view.showNeedAuthorization(4377)
                return@execute
            }
            val sectionIndex = viewModel.sections.indexOfFirst {
                it is MainSectionViewModel.AdventCalendar
            }
            if (sectionIndex == -1) return@execute
            val section = viewModel.sections[sectionIndex] as MainSectionViewModel.AdventCalendar

            // The closed day is found by equality, so an instance missing from the current model
            // yields -1 and the tap is ignored.
            val dayIndex = section.days.indexOf(adventDay)
            if (dayIndex == -1) return@execute
            // Shows the day as loading while the request runs. This loading copy is the value
            // replaceAdventDay later searches for, on success or on error.
            viewModel = viewModel.copy(sections = viewModel.sections.toMutableList().apply {
                set(
                    sectionIndex,
                    section.copy(
                        days = section.days.toMutableList().apply {
                            set(dayIndex, adventDay.copy(loading = true))
                        }
                    )
                )
            })
            view.showData(viewModel)

            // When this request finishes, the loading day is looked up again in the current
            // sections. If sections were reloaded meanwhile, it is not found and nothing is written.
            execute(
                useCases.openCurrentAdventDay(),
                onError = {
                    view.showError(it, Runnable { onOpenAdvent(adventDay) })
                    replaceAdventDay(adventDay.copy(loading = true), adventDay)
                }
            ) { day ->
                if (adventDay.onBoarding) {
                    // The analytics event depends on whether the tapped day was an onboarding day.
                    analytics.tapToAdventOnBoarind()
                } else {
                    analytics.tapOnOpenAdventCard()
                }

                // The response is mapped with the tapped day's onboarding flag and an empty list.
                // Only an Opened.Today result replaces the loading day, and it keeps the original
                // closed day in closed, which the local path and loadData match or check later.
                val dayViewModel = day.toAdventDayViewModel(adventDay.onBoarding, emptyList())
                if (dayViewModel is AdventDayViewModel.Opened.Today) {
                    if (dayViewModel.isWelvitix) {
                        // For an isWelvitix result, the opening is stored with the result's date,
                        // as in the local path.
                        useCases.openWelvitixDay(dayViewModel.date)
                    }
                    replaceAdventDay(adventDay.copy(loading = true), dayViewModel.copy(closed = adventDay))
                }
            }
        }
    }

    /**
     * Swaps one advent day for another in the first calendar section, matching old by equality.
     * For example, after a failed request, old is the loading copy and new is the original closed
     * day, which clears the loading state.
     */
    private fun replaceAdventDay(old: AdventDayViewModel, new: AdventDayViewModel) {
        val sectionIndex = viewModel.sections.indexOfFirst {
            it is MainSectionViewModel.AdventCalendar
        }
        if (sectionIndex == -1) return
        val section = viewModel.sections[sectionIndex] as MainSectionViewModel.AdventCalendar
        val dayIndex = section.days.indexOf(old)
        if (dayIndex == -1) return
        viewModel = viewModel.copy(sections = viewModel.sections.toMutableList().apply {
            set(
                sectionIndex,
                section.copy(
                    days = section.days.toMutableList().apply {
                        set(dayIndex, new)
                    }
                )
            )
        })
        view.showData(viewModel)
    }

    fun onCopyAdventPromoCode(promoCode: String) {
        analytics.tapOnCopyAdventPromoCode()
        view.copyPromoCodeAndShowCopiedMessage(promoCode)
    }

    fun onShowMoreText(text: String) {
        view.showFullDescription(text)
    }

    /**
     * Treats the load as a stream: a Base emission starts a fresh model with the city, and each
     * Section emission appends one mapped section, with a re-render after every emission. The
     * TimingLogger and the Firebase trace created here are stopped and dumped in the completion
     * handler.
     */
    override fun loadData(refresh: Boolean) {
        val logger = TimingLogger("MainDynamicScreen", "loadData")
        val trace = FirebasePerformance.getInstance().newTrace("loading_main_dynamic_screen")
        trace.start()

        // Data counts as not loaded until completion. The error path keeps it false and replaces
        // the content with the load-error view.
        isDataLoaded = false
        showLoading(refresh)
        execute(useCases.loadData(),
            onError = {
                isDataLoaded = false
                hideLoading(refresh)
                view.hideData()
                view.showErrorOnLoadScreen()
            },
            onComplete = {
                isDataLoaded = true
                hideLoading(refresh)
                trace.stop()
                logger.dumpToLog()

                val todayAdvent = viewModel.sections
                    .filterIsInstance<MainSectionViewModel.AdventCalendar>()
                    .firstOrNull()?.days?.firstOrNull { day ->
                        day is AdventDayViewModel.Opened.Today
                    }
                if (todayAdvent is AdventDayViewModel.Opened.Today && todayAdvent.isWelvitix && todayAdvent.closed != null) {
                    // After a load, if the first opened-today day is isWelvitix and still carries
                    // its closed day, the event matching that closed day's onboarding flag is sent
                    // and the opening is stored with the day's date.
                    if (todayAdvent.closed.onBoarding) {
                        analytics.tapToAdventOnBoarind()
                    } else {
                        analytics.tapOnOpenAdventCard()
                    }
                    useCases.openWelvitixDay(todayAdvent.date)
                }

                if (needOpenCurrentAdventCard) {
                    // The flag is cleared before the lookup, so if no closed day for today exists,
                    // the pending open is dropped and not tried on a later load.
                    needOpenCurrentAdventCard = false
                    val todayAdvent = viewModel.sections
                        .filterIsInstance<MainSectionViewModel.AdventCalendar>()
                        .firstOrNull()?.days?.filterIsInstance<AdventDayViewModel.Closed.Today>()?.firstOrNull() ?: return@execute
                    onOpenAdvent(todayAdvent)
                }
            },
            onNext = { data: MainData ->
                viewModel = when (data) {
                    is MainData.Base -> {
                        // The city name and id become trace attributes. The Base emission replaces
                        // the whole model, which drops any sections from an earlier load.
                        trace.putAttribute("city_name", data.city.name)
                        trace.putAttribute("city_id", data.city.id)
                        MainViewModel(data.city, data.isFavoritesEnabled)
                    }
                    is MainData.Section -> {
                        // One counter per section system name, incremented by 1; for example, a
                        // section named our_hits bumps loaded_section_our_hits. Sections that map
                        // to null are counted but not added.
                        trace.incrementMetric("loaded_section_" + data.section.section.systemName, 1)
                        val sectionVM = data.section.toMainSectionViewModel()
                        if (sectionVM != null) {

                            // The recommendations and popular_today endless blocks both report
                            // built or not built on the same recommendation metrics, depending on
                            // whether they arrived with any deals.
                            if(sectionVM.systemName == "recommendations" && sectionVM is MainSectionViewModel.InfiniteDeals) {
                                when(sectionVM.deals.isNotEmpty()) {
                                    true -> abMetrics.recommendationBuiltOnMain()
                                    false -> abMetrics.recommendationNotBuiltOnMain()
                                }
                            }
                            if(sectionVM.systemName == "popular_today" && sectionVM is MainSectionViewModel.InfiniteDeals) {
                                when(sectionVM.deals.isNotEmpty()) {
                                    true -> abMetrics.recommendationBuiltOnMain()
                                    false -> abMetrics.recommendationNotBuiltOnMain()
                                }
                            }
                            // Sections are appended in emission order, so the screen lists them in
                            // the order the stream delivers them.
                            viewModel.copy(sections = viewModel.sections + sectionVM)
                        } else viewModel
                    }
                }
                view.showData(viewModel)
            }
        )
    }

    /**
     * refresh selects the pull-to-refresh indicator instead of the full loading state; hideLoading
     * must get the same value so the matching indicator is removed.
     */
    private fun showLoading(refresh: Boolean) {
        if (refresh) view.showRefreshing() else view.showLoading()
    }

    private fun hideLoading(refresh: Boolean) {
        if (refresh) view.hideRefreshing() else view.hideLoading()
    }

    /**
     * Asks about the detected city only when fine location permission is granted. The use case
     * yields a flag and a city, and the dialog appears only when the flag is true and the city is
     * non-null.
     */
    private fun setupChangeCurrentCityDialog(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            execute(
                useCases.isNeedToShowCityConfirmation()
            ) { (needShow, city) ->
                if (needShow && city != null) {
                    view.showCurrentCityDialog(city)
                }
            }
        }
    }

    /**
     * A service type and any unrecognised type both open the deals tab with a service deals screen
     * and true as third argument, but only service also sends the e-commerce category event. A
     * tour type opens the tours and hotels tab without that argument.
     */
    private fun NavigationRouter.navigateToCategory(category: CategoryViewModel) {
        if (category.type == "service") {
            selectTab(
                Screen.DEALS,
                ServiceDealsScreen(category.toCategory()),
                true
            )
            analyticsFacade.categoryPageOpenECommerce(category.toCategory())
        } else if (category.type == "tour") {
            selectTab(
                Screen.TOURS_AND_HOTELS,
                TravelDealsScreen(category.toCategory())
            )
        } else {
            selectTab(
                Screen.DEALS,
                ServiceDealsScreen(category.toCategory()),
                true
            )
        }
    }

    /**
     * Each of the eight listed category ids triggers its own show metric, and any other id records
     * nothing. mainClickAll and mainClickAllOffers use the same id set.
     */
    private fun ABMetrics.mainShowCategory(category: CategoryViewModel) {
        when (category.id) {
            "132" -> mainShowBeauty()
            "133" -> mainShowHealth()
            "134" -> mainShowEntertainment()
            "135" -> mainShowFitness()
            "136" -> mainShowEducation()
            "137" -> mainShowAuto()
            "156" -> mainShowRestaurant()
            "140" -> mainShowGoods()
        }
    }

    /**
     * Same eight ids as mainShowCategory, mapped here to the All-button metrics.
     */
    private fun ABMetrics.mainClickAll(category: CategoryViewModel) {
        when (category.id) {
            "132" -> mainClickAllBeauty()
            "133" -> mainClickAllHealth()
            "134" -> mainClickAllEntertainment()
            "135" -> mainClickAllFitness()
            "136" -> mainClickAllEducation()
            "137" -> mainClickAllAuto()
            "156" -> mainClickAllRestaurant()
            "140" -> mainClickAllGoods()
        }
    }

    /**
     * Same eight ids again, mapped to the all-offers metrics. For any other id, only the generic
     * metrics sent by the caller are recorded.
     */
    private fun ABMetrics.mainClickAllOffers(category: CategoryViewModel) {
        when (category.id) {
            "132" -> mainClickAllOffersBeauty()
            "133" -> mainClickAllOffersHealth()
            "134" -> mainClickAllOffersEntertainment()
            "135" -> mainClickAllOffersFitness()
            "136" -> mainClickAllOffersEducation()
            "137" -> mainClickAllOffersAuto()
            "156" -> mainClickAllOffersRestaurant()
            "140" -> mainClickAllOffersGoods()
        }
    }
}
