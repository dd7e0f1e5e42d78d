package com.welvitix.service.analytics.firebase

import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.payment.PaymentType

/**
 * Analytics facade. Each method reports one user action or screen event.
 */
interface FBAnalytics {
    fun setUserId(id: String?)
    fun setUserCity(city: String)

    /**
     * Both categories default to empty, so the list can be logged without a category.
     */
    fun viewDealsList(secondaryCategory: String = "", finalCategory: String = "")
    fun viewHotelsAndToursList(secondaryCategory: String = "", finalCategory: String = "")
    fun search(query: String)
    fun showSearchResults(query: String)
    fun scanQr()
    /**
     * itemId and itemCategory default to empty when the content has no item.
     */
    fun selectContent(type: ContentType, itemId: String = "", itemCategory: String = "")

    fun priceList(dealId: String, dealName: String, optionsNumber: Int)
    fun showDeal(dealOffer: DealOffer)
    fun dealOfferClickedOnMap(screenName: String)
    fun addToWishList(dealOffer: DealOffer)
    fun setPaymentType(paymentType: PaymentType)
    /**
     * The promo code defaults to empty when none was applied, so quantity must be passed by name.
     */
    fun checkoutStep1(codeOfPromoCode: String = "", quantity: Int)
    /**
     * This Int takes the PayType constants.
     */
    fun checkoutStep2(paymentType: Int)
    /**
     * cost is an integer amount, with no currency here.
     */
    fun ecommercePurchase(transactionId: String, cost: Int)

    fun goToStore(store: InternetStore)

    fun detailsPhoneClicked(screenName: String)
    fun detailsPhoneOnMapClicked(screenName: String)
    fun detailsPartnerLinkClicked(screenName: String)
    fun detailsOpenMapOnMapClicked(screenName: String)
    fun detailsLegalClicked(screenName: String)
    //Детальная карточка: P (показ блока) (G)
    fun detailsInfoBlockShown(time: Double, screenName: String)
    fun detailsMapBlockShown(time: Double, screenName: String)
    fun detailsDescriptionBlockShown(time: Double, screenName: String)
    fun detailsReviewsBlockShown(time: Double, screenName: String)
    fun detailsRestrictionBlockShown(time: Double, screenName: String)
    fun detailsGalleryBlockShown(time: Double, screenName: String)
    fun detailsGalleryShown(screenName: String)
    fun detailsGalleryImageChanged(photoId: Int, screenName: String)
    //Детальная карточка_отзывы: P (показ модального окна) (S)
    fun reviewsScreenOpened(screenName: String)
    //Детальная карточка_отзывы: Кнопка закрытия страницы (C) (S)
    fun reviewsScreenClosed(screenName: String)
    //Детальная карточка_отзывы: Кнопка сортировки (C) (S)
    fun reviewsSortBlockClicked(screenName: String)
    //Детальная карточка_отзывы: Клик на отзыв (P) (S)
    fun reviewBlockShown(reviewId: String?, screenName: String)
    //Детальная карточка_описание: P (показ модального окна) (S)
    fun descriptionScreenShown(screenName: String)
    //Детальная карточка_описание: C (Кнопка закрытия страницы) (S)
    fun descriptionScreenClosed(screenName: String)
    //Детальная карточка_описание: Сколько % скролла пройдено (P) (S)
    fun descriptionScreenScroll(scrollPercent: Int, screenName: String)
    //Детальная карточка_ограничения: P (показ модального окна) (S)
    fun restrictionScreenShown(screenName: String)
    //Детальная карточка_ограничения: C (Кнопка закрытия страницы) (S)
    fun restrictionScreenClosed(screenName: String)
    //Детальная карточка_ограничения: Сколько % скролла пройдено (P) (S)
    fun rescrictionScreenScroll(scrollPercent: Int, screenName: String)

    fun beginCheckout(dealOffer: DealOffer, price: Price)

    fun bannerShown(bannerId: String, bannerLink: String, screenName: String)
    fun bannerClicked(bannerId: String, screenName: String)

    fun lighterEnabled(enabled: Boolean)
    /**
     * step is the checkout step number the chosen option belongs to.
     */
    fun setCheckoutOption(step: Int, option: String)

    /**
     * The share type's systemName is what gets reported.
     */
    fun share(shareType: FBAnalyticsConstants.ShareType, dealId: String)
    fun appOpen()
    fun login()
    fun logout()
}
