/*
 * Holds the state that an Epoxy-driven deal list screen is built from: offers, banners,
 * subcategories, a geobanner, the city block, the lead form, feedback, and the error and loading
 * flags, along with the callbacks each block fires. Most blocks come as a pair of methods. The
 * show method stores the block's data and listeners together, and the hide method resets both to
 * empty or null. Incoming lists are copied into the controller's own mutable lists. No method here
 * calls requestModelBuild, so changes reach the screen only on the next model build.
 */
package com.welvitix.core.view.deals

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.geobanner.GeoBanner
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.viewmodel.CategoryViewModel

/**
 * Контроллер по показу предложений(офферов) и до куч просто информации в виде банеров, списка категорий и прочего
 */
abstract class DealListController : EpoxyController() {


    // список предложений
    val offerList = mutableListOf<DealOffer>()
    // список банеров

    val banners = mutableListOf<Banner>()
    // список подкатегорий, если текущая категория имеет подкатегории
    val subCategoryList = mutableListOf<CategoryViewModel>()
    // категория родитель, к которой принадлежат подкатегории
    var parentCategory: CategoryViewModel? = null

    // текущий геобаннер
    var geoBanner: GeoBanner? = null
    // показывать ли блок обратной связи на экране с предложениями или нет
    var isShowFeedback = false
    // показывать ли контент для экрана ошибки
    var isShowError = false
    // показывать ли контент для экрана загрузки
    var isShowLoading = false

    // закончена ли загрузка хотя бы один раз
    var isLoadingFinishedOnce = false

    // что показыаем в виде списка или таблицы
    var dealCardMode = DealCardMode.DEFAULT

    // будет ли в списке показываться бейдж, что выбрана сортировка
    var showSortBadge = false

    // текущий город, нажав на который его можно поменять
    var currentCityName: String? = null

    // включено ли избранное
    var isFavoritesEnabled = false

    /**
     * Set by showLeadForm and reset by hideLeadForm. This flag and showLeadFormOnBottom are
     * independent, so the form can be placed in the list, at the bottom, in both places or in
     * neither.
     */
    var showLeadFormInList = false

    var showLeadFormOnBottom = false

    /**
     * A value of -1 means no count, and hideChangeListModeButton resets it to -1. For example,
     * hideChangeListModeButton followed by showDealsTotalCount(12) leaves the count at 12 while
     * changeListModelListener stays null.
     */
    var dealOfferCount : Int = -1


    /**
     * Stores retryBlock before raising the flag, so retryTask is set whenever showError has put
     * the error state up.
     */
    fun showError(retryBlock: () -> Unit) {
        retryTask = retryBlock
        isShowError = true
    }

    fun hideError() {
        isShowError = false
        retryTask = null
    }

    /**
     * All three listeners are replaced at once, and hideFeedback nulls the same three.
     */
    fun showFeedback(clickListener: () -> Unit, closeListener: () -> Unit, openGooglePlayListener: () -> Unit) {
        feedbackClickListener = clickListener
        feedbackCloseListener = closeListener
        openGooglePlayClickListener = openGooglePlayListener
        isShowFeedback = true
    }

    fun hideFeedback() {
        isShowFeedback = false
        feedbackClickListener = null
        feedbackCloseListener = null
        openGooglePlayClickListener = null
    }

    /**
     * Replaces the previous banners by clearing the list and copying the new items in. Both
     * listeners receive the banner together with a CategoryViewModel.
     */
    fun showBanners(banners: List<Banner>,
                    clickListener: (banner: Banner, categoryViewModel: CategoryViewModel) -> Unit,
                    shownListener: (banner: Banner, categoryViewModel: CategoryViewModel) -> Unit) {
        bannerClickListener = clickListener
        bannerShownListener = shownListener
        this.banners.clear()
        this.banners.addAll(banners)
    }

    /**
     * Has no matching hide method; calling it with false turns the badge off.
     */
    fun showSortBadge(show:Boolean){
        showSortBadge = show
    }

    fun hideBanners() {
        banners.clear()
        bannerClickListener = null
        bannerShownListener = null
    }

    /**
     * Replaces the list rather than appending to it, so each call discards the offers passed
     * before.
     */
    fun showDeals(offers: List<DealOffer>) {
        offerList.clear()
        offerList.addAll(offers)
    }

    fun hideDeals() {
        offerList.clear()
    }

    /**
     * The city name and both listeners are set together here and nulled together by hideCity.
     */
    fun showCity(cityName: String, clickListener: () -> Unit, closeListener: () -> Unit) {
        currentCityName = cityName
        changeCityClickListener = clickListener
        closeCityBlockListener = closeListener
    }

    fun hideCity() {
        currentCityName = null
        changeCityClickListener = null
        closeCityBlockListener = null
    }

    /**
     * parent may be null. A null parent is stored as is, which matches the state hideSubCategories
     * leaves behind.
     */
    fun showSubCategories(subCategories: List<CategoryViewModel>, parent: CategoryViewModel?,
                          clickListener: (CategoryViewModel) -> Unit) {
        subCategoryList.clear()
        subCategoryList.addAll(subCategories)
        parentCategory = parent
        subCategoryClickListener = clickListener
    }

    fun hideSubCategories() {
        subCategoryList.clear()
        parentCategory = null
        subCategoryClickListener = null
    }

    fun showChangeListModeButton(dealOfferCount : Int,changeModeListener:(DealCardMode) -> Unit) {
        this.dealOfferCount = dealOfferCount
        changeListModelListener = changeModeListener
    }

    /**
     * Updates only the count and leaves changeListModelListener as it is.
     */
    fun showDealsTotalCount(dealOfferCount: Int) {
        this.dealOfferCount = dealOfferCount
    }

    fun hideChangeListModeButton(){
        dealOfferCount = -1
        changeListModelListener = null
    }

    /**
     * Both the banner and its single listener are cleared by hideGeoBanner.
     */
    fun showGeoBanner(geoBanner: GeoBanner, geoBannerListener: () -> Unit) {
        this.geoBanner = geoBanner
        this.geoBannerListener = geoBannerListener
    }

    fun hideGeoBanner() {
        geoBanner = null
        geoBannerListener = null
    }

    /**
     * connectListener takes a String and returns a Boolean, unlike the other lead form callbacks,
     * which take nothing and return Unit.
     */
    fun showLeadForm(showInList: Boolean,
                      showOnBottom: Boolean,
                      closeListener: () -> Unit,
                      connectListener: (String) -> Boolean,
                      needShowLeadForm: () -> Unit,
                      leadFormShown: () -> Unit) {
        showLeadFormInList = showInList
        showLeadFormOnBottom = showOnBottom
        onCloseLeadFormClickListener = closeListener
        onConnectToClickListener = connectListener
        onLeadFormNeedToShow = needShowLeadForm
        onLeadFormShown = leadFormShown
    }

    /**
     * Resets both placement flags to false and nulls all four lead form callbacks set by
     * showLeadForm.
     */
    fun hideLeadForm() {
        showLeadFormInList = false
        showLeadFormOnBottom = false
        onCloseLeadFormClickListener = null
        onConnectToClickListener = null
        onLeadFormNeedToShow = null
        onLeadFormShown = null
    }

    // нажатие кнопки Назад
    var onCloseLeadFormClickListener: (() -> Unit)? = null

    // нажатие кнопки Подключить
    var onConnectToClickListener: ((String) -> Boolean)? = null

    // когда нужно показать форму
    var onLeadFormNeedToShow: (() -> Unit)? = null

    // когда форма уже показана
    var onLeadFormShown: (() -> Unit)? = null

    /**
     * Set and nulled together with bannerShownListener by showBanners and hideBanners.
     */
    var bannerClickListener: ((banner: Banner, categoryViewModel: CategoryViewModel) -> Unit)? = null
    var bannerShownListener: ((banner: Banner, categoryViewModel: CategoryViewModel) -> Unit)? = null

    var subCategoryClickListener: ((category: CategoryViewModel) -> Unit)? = null

    /**
     * Non-null only between showChangeListModeButton and hideChangeListModeButton, unless it is
     * assigned directly.
     */
    var changeListModelListener: ((DealCardMode) -> Unit)? = null

    var changeCityClickListener: (() -> Unit)? = null
    var closeCityBlockListener: (() -> Unit)? = null

    var geoBannerListener: (() -> Unit)? = null

    var feedbackClickListener: (() -> Unit)? = null
    var feedbackCloseListener: (() -> Unit)? = null
    var openGooglePlayClickListener: (() -> Unit)? = null

    /**
     * Holds the block passed to the last showError call; hideError sets it back to null.
     */
    var retryTask: (() -> Unit)? = null
}
