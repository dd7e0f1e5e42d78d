/*
 * Implements FBAnalytics by building a Bundle of parameters for each call and logging it to
 * Firebase Analytics under an event name. Most methods keep no state, but the checkout flow shares
 * state through two SharedPreferences files. beginCheckout clears both files and stores the chosen
 * deal and price. checkoutStep1 and setCheckoutOption(1, …) add quantity and coupon, and
 * setPaymentType stores a payment type name that checkoutStep2 reads. ecommercePurchase sends the
 * whole purchase file as the purchase event's parameters, so beginCheckout has to run before the
 * later steps for the purchase event to carry this deal's data.
 */
package com.welvitix.service.analytics.firebase

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.payment.PaymentType
import com.welvitix.service.analytics.toBundle
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

private const val PREFS_NAME = "fb_analytics_prefs"

private const val ORIGINAL_PRICE : String = "original_price"
private const val RUB : String = "RUB"
private const val REVIEW_COUNT : String = "review_count"
private const val REVIEW_ID : String = "review_id"
private const val COUPON : String = "coupon"
private const val DISCOUNT : String = "discount"

private const val PLATFORM_CITY : String = "plarformCity"

private const val PHOTOS_COUNT : String = "banner_item_count"

private const val LIGHT_ON : String = "light_on"
private const val LIGHT_OFF : String = "light_off"
private const val ID : String = "id"

private const val HAS_DESCRIPTION : String = "is_describe_box"
private const val HAS_CONDITIONS : String = "is_conditions_box"
private const val SHOW_CONTENT : String = "show_content"

private const val PAYMENT_TYPE_KEY : String = "payment_type"
private const val GOOGLE_PAY : String = "Google Pay"
private const val SCAN_QR : String = "scan_qr"
private const val SBP : String = "SBP"
private const val SHOW_PROMOTIONS : String = "show_promotions"
@VisibleForTesting internal const val QUANTITY : String = "quantity"
private const val PROMOTIONS : String = "promotions"
/**
 * These internal names are visible across the module and match the event and parameter names
 * written by the checkout methods below.
 */
internal const val CHECKOUT_STEP : String = "checkout_step"
internal const val CHECKOUT_OPTION : String = "checkout_option"
internal const val CHECKOUT_PROGRESS : String = "checkout_progress"
internal const val ECOMMERCE_PURCHASE : String = "ecommerce_purchase"
private const val TRANSACTION_ID : String = "transaction_id"
internal const val SET_CHECKOUT_OPTION : String = "set_checkout_option"

private const val GO_TO_STORE : String = "go_to_store"
private const val LOGOUT : String = "logout"

private const val SERVICES : String = "Услуги"
private const val HOTELS_AND_TOURS : String = "Отели и туры"
private const val FINAL_CATEGORY : String = "final_category"
private const val SECONDARY_CATEGORY : String = "secondary_category"
private const val SCREEN_NAME : String = "screen_name"
private const val SHOW_TIME : String = "show_time"
private const val LINK : String = "link"
private const val OPTIONS_NUMBER : String = "options_number"
private const val PRICE_LIST : String = "price_list"

private const val PHOTO_ID: String = "photo_id"
private const val SCROLL_TOP = "scroll_top"
private const val SET_USER_ID = "setUserId"
private const val SET_USER_PROPERTY = "setUserProperty"
private const val PURCHASE_PREFS_NAME = "purchase_prefs"
private const val SITE_COUNT = "map_count"

/**
 * context is used only to obtain the Firebase instance and the two preference files, and is not
 * kept.
 */
class FBAnalyticsImpl(context: Context) : FBAnalytics {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Holds the payment_type key written by setPaymentType; beginCheckout clears this whole file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("fb_analytics_prefs", Context.MODE_PRIVATE)
    /**
     * Purchase parameters collected across the checkout steps. ecommercePurchase copies every
     * entry into the purchase event, so any key stored here becomes an event parameter.
     */
    private val purchasePrefs: SharedPreferences = context.getSharedPreferences("purchase_prefs", Context.MODE_PRIVATE)

    /**
     * app_open, login and logout carry no parameters.
     */
    override fun appOpen() {
        firebaseAnalytics.logEvent("app_open", null)
    }

    override fun login() {
        firebaseAnalytics.logEvent("login", null)
    }

    override fun logout() {
        firebaseAnalytics.logEvent("logout", null)
    }

    /**
     * Price fields come from the DealOffer itself, unlike beginCheckout, which takes them from the
     * selected Price. A missing category is sent as an empty string rather than left out.
     */
    override fun addToWishList(dealOffer: DealOffer) {
        val bundle = Bundle()

        bundle.putString("item_id", dealOffer.id)
        bundle.putString("item_name", dealOffer.englishName)
        bundle.putString("item_category", dealOffer.menuCategory?.name ?: "")
        bundle.putString("secondary_category", dealOffer.mainCategory?.name ?: "")
        bundle.putString("final_category", dealOffer.subCategory?.name ?: "")
        bundle.putDouble("price", dealOffer.finalPrice.toDouble())
        bundle.putDouble("original_price", dealOffer.originalPrice.toDouble())
        bundle.putInt("discount", dealOffer.discount.toInt())

        firebaseAnalytics.logEvent("add_to_wishlist", bundle)
    }

    override fun search(query: String) {
        val bundle = Bundle()
        bundle.putString("search_term", query)
        firebaseAnalytics.logEvent("search", bundle)
    }

    /**
     * Sends the same search_term bundle as search, logged as view_search_results instead.
     */
    override fun showSearchResults(query: String) {
        val bundle = Bundle()
        bundle.putString("search_term", query)
        firebaseAnalytics.logEvent("view_search_results", bundle)
    }

    /**
     * Besides the deal fields, sends counts of photos, reviews and sites, plus two flags.
     * is_conditions_box is true when restrictions is non-null and non-empty. is_describe_box is
     * true only when company is non-null and its description is non-empty, so a null company gives
     * false.
     */
    override fun showDeal(dealOffer: DealOffer) {
        val bundle = Bundle()

        bundle.putString("item_id", dealOffer.id)
        bundle.putString("item_name", dealOffer.englishName)
        bundle.putString("item_category", dealOffer.menuCategory?.name ?: "")
        bundle.putString("secondary_category", dealOffer.mainCategory?.name ?: "")
        bundle.putString("final_category", dealOffer.subCategory?.name ?: "")
        bundle.putDouble("price", dealOffer.finalPrice.toDouble())
        bundle.putDouble("original_price", dealOffer.originalPrice.toDouble())
        bundle.putInt("discount", dealOffer.discount)
        bundle.putInt("banner_item_count", dealOffer.photos.size)
        bundle.putInt("review_count", dealOffer.reviewCount)
        bundle.putInt("map_count", dealOffer.sites.size)
        bundle.putBoolean("is_conditions_box", !dealOffer.restrictions.isNullOrEmpty())
        bundle.putBoolean("is_describe_box", !dealOffer.company?.description.isNullOrEmpty())

        firebaseAnalytics.logEvent("view_item", bundle)
    }

    override fun scanQr() {
        firebaseAnalytics.logEvent("scan_qr", null)
    }

    /**
     * Carries no parameters; the state is expressed only by choosing the event name.
     */
    override fun lighterEnabled(enabled: Boolean) {
        if (enabled)
            firebaseAnalytics.logEvent("light_on", null)
        else
            firebaseAnalytics.logEvent("light_off", null)
    }

    /**
     * item_id carries the store name and item_name carries the referral link.
     */
    override fun goToStore(store: InternetStore) {
        val bundle = Bundle()

        bundle.putString("item_id", store.name)
        bundle.putString("item_name", store.referralLink)

        firebaseAnalytics.logEvent("go_to_store", bundle)
    }

    /**
     * An empty itemId or itemCategory, which are the interface defaults, is left out of the bundle
     * rather than sent as an empty string.
     */
    override fun selectContent(type: ContentType, itemId: String, itemCategory: String) {
        val bundle = Bundle()
        bundle.putString("content_type", type.systemName)
        if (itemId.isNotEmpty())
            bundle.putString("item_id", itemId)
        if (itemCategory.isNotEmpty())
            bundle.putString("item_category", itemCategory)
        firebaseAnalytics.logEvent("select_content", bundle)
    }

    /**
     * Logged as an ordinary event named setUserId with the id as a parameter; a null id is put
     * into the bundle as a null string value.
     */
    override fun setUserId(id: String?) {
        val bundle = Bundle()
        bundle.putString("id", id)
        firebaseAnalytics.logEvent("setUserId", bundle)
    }

    /**
     * Sent as an event named setUserProperty, with the city under the plarformCity key.
     */
    override fun setUserCity(city: String) {
        val bundle = Bundle()
        bundle.putString("plarformCity", city)
        firebaseAnalytics.logEvent("setUserProperty", bundle)
    }

    override fun share(shareType: FBAnalyticsConstants.ShareType, dealId: String) {
        val bundle = Bundle()
        bundle.putString("content_type", shareType.systemName)
        bundle.putString("item_id", dealId)
        firebaseAnalytics.logEvent("share", bundle)
    }

    /**
     * item_category is always the fixed services label. The secondary and final categories are
     * added only when non-empty, so ("", "spa") sends only final_category.
     */
    override fun viewDealsList(secondaryCategory: String, finalCategory: String) {
        val bundle = Bundle()
        bundle.putString("item_category", "Услуги")
        if (secondaryCategory.isNotEmpty())
            bundle.putString("secondary_category", secondaryCategory)
        if (finalCategory.isNotEmpty())
            bundle.putString("final_category", finalCategory)

        firebaseAnalytics.logEvent("view_item_list", bundle)
    }

    /**
     * Same as viewDealsList except for the fixed hotels-and-tours label; both log view_item_list,
     * so only item_category tells them apart.
     */
    override fun viewHotelsAndToursList(secondaryCategory: String, finalCategory: String) {
        val bundle = Bundle()
        bundle.putString("item_category", "Отели и туры")
        if (secondaryCategory.isNotEmpty())
            bundle.putString("secondary_category", secondaryCategory)
        if (finalCategory.isNotEmpty())
            bundle.putString("final_category", finalCategory)

        firebaseAnalytics.logEvent("view_item_list", bundle)
    }

    /**
     * optionsNumber is sent unchanged as options_number alongside the deal id and name.
     */
    override fun priceList(dealId: String, dealName: String, optionsNumber: Int) {
        val bundle = Bundle()
        bundle.putString("item_id", dealId)
        bundle.putString("item_name", dealName)
        bundle.putInt("options_number", optionsNumber)
        firebaseAnalytics.logEvent("price_list", bundle)
    }

    /**
     * Price fields come from the selected Price. A null originalPrice or discount is sent as 0,
     * and discount is truncated to Int, so 12.7 becomes 12. Both price and value carry
     * priceWithDiscount, and currency is fixed to RUB.
     */
    override fun beginCheckout(dealOffer: DealOffer, price: Price) {
        val bundle = Bundle()

        bundle.putString("item_id", dealOffer.id)
        bundle.putString("item_name", dealOffer.englishName)
        bundle.putString("item_category", dealOffer.menuCategory?.name ?: "")
        bundle.putString("secondary_category", dealOffer.mainCategory?.name ?: "")
        bundle.putString("final_category", dealOffer.subCategory?.name ?: "")
        bundle.putDouble("price", price.priceWithDiscount.toDouble())
        bundle.putDouble("original_price", (price.originalPrice ?: 0f).toDouble())
        bundle.putInt("discount", (price.discount ?: 0f).toInt())
        bundle.putString("item_variant", price.name)
        bundle.putDouble("value", price.priceWithDiscount.toDouble())
        bundle.putString("currency", "RUB")

        firebaseAnalytics.logEvent("begin_checkout", bundle)

        // The call returns before any preference work is done. The payment-type file is cleared on
        // an io thread, and only after that do the completion callbacks, on the same thread since
        // there is no observeOn, reset the purchase file and store this deal and price. If the
        // clear throws, the error is only logged and the purchase file keeps its previous
        // contents.
        Completable
            .fromAction{
                // The commit result is ignored, so a false return still leads to completion. This
                // clear also erases payment_type, so a setPaymentType made before beginCheckout is
                // lost for checkoutStep2.
                prefs.edit().clear().commit()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                clearPurchasePrefs()
                saveToPurchasePrefs(dealOffer, price)
            }, { e ->
                Log.e("FBAnalyticsImpl", "Failed to clear prefs", e)
            })

    }

    /**
     * Step 1 sends the promo code as checkout_option even when it is empty. It then stores
     * quantity and, only when the code is non-empty, stores it as coupon for ecommercePurchase.
     */
    override fun checkoutStep1(codeOfPromoCode: String, quantity: Int) {
        val bundle = Bundle()

        bundle.putInt("checkout_step", 1)
        bundle.putString("checkout_option", codeOfPromoCode)
        bundle.putInt("quantity", quantity)

        firebaseAnalytics.logEvent("checkout_progress", bundle)

        saveToPurchasePrefs(quantity)
        saveToPurchasePrefs(codeOfPromoCode)
    }

    /**
     * Codes 1 and 2 match PayType.GOOGLE_PAY and PayType.SBP and map to fixed names. Any other
     * code, such as 3, sends the name stored by setPaymentType, or "" if none has been stored
     * since the last beginCheckout. Nothing from step 2 goes into the purchase file.
     */
    override fun checkoutStep2(paymentType: Int) {
        val paymentTypeString: String? =
            when (paymentType) {
                1 -> "Google Pay"
                2 -> "SBP"
                else -> prefs.getString("payment_type", "")
            }

        val bundle = Bundle()

        bundle.putInt("checkout_step", 2)
        bundle.putString("checkout_option", paymentTypeString)

        firebaseAnalytics.logEvent("checkout_progress", bundle)
    }

    /**
     * Logs set_checkout_option for any step, but only step 1 also saves option as the coupon. An
     * empty option is not saved, while a non-empty one overwrites a coupon stored by
     * checkoutStep1.
     */
    override fun setCheckoutOption(step: Int, option: String) {
        val bundle = Bundle()

        bundle.putInt("checkout_step", step)
        bundle.putString("checkout_option", option)

        firebaseAnalytics.logEvent("set_checkout_option", bundle)
        if (step == 1) {
            saveToPurchasePrefs(option)
        }
    }

    /**
     * Every entry of the purchase file becomes a parameter through toBundle, and then
     * transaction_id and value are added. value is the cost argument converted to Double, and no
     * stored key is named value. Nothing is cleared here, so the stored item data stays until the
     * next beginCheckout.
     */
    override fun ecommercePurchase(transactionId: String, cost: Int) {
        val prefsBundle = purchasePrefs.all.toBundle()

        prefsBundle.putString("transaction_id", transactionId)
        prefsBundle.putDouble("value", cost.toDouble())

        firebaseAnalytics.logEvent("ecommerce_purchase", prefsBundle)
    }

    /**
     * Banner impressions log show_promotions with the banner id, screen and link.
     */
    override fun bannerShown(bannerId: String, bannerLink: String, screenName: String) {
        val bundle = Bundle()

        bundle.putString("item_id", bannerId)
        bundle.putString("screen_name", screenName)
        bundle.putString("link", bannerLink)

        firebaseAnalytics.logEvent("show_promotions", bundle)
    }

    /**
     * Banner clicks use select_content with content_type promotions, unlike impressions.
     */
    override fun bannerClicked(bannerId: String, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "promotions")
        bundle.putString("item_id", bannerId)
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    /**
     * Stores the enum constant's name synchronously with commit. checkoutStep2 reads it for codes
     * other than 1 and 2, and beginCheckout erases it.
     */
    override fun setPaymentType(paymentType: PaymentType) {
        prefs.edit().putString("payment_type", paymentType.name).commit()
    }

    /**
     * Each details and map method from here on logs select_content for taps or show_content for
     * displays. A fixed content_type names the element and screen_name identifies the calling
     * screen.
     */
    override fun dealOfferClickedOnMap(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "choose_offer_on_map")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    override fun descriptionScreenClosed(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "close_desc_more_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    /**
     * scroll_top carries scrollPercent exactly as passed, with no clamping to 0..100.
     */
    override fun descriptionScreenScroll(scrollPercent: Int, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_content_scroll_desc_more_box")
        bundle.putString("screen_name", screenName)
        bundle.putInt("scroll_top", scrollPercent)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun descriptionScreenShown(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_desc_more_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    /**
     * show_time carries time exactly as passed. The six block-shown methods differ only in their
     * content_type string.
     */
    override fun detailsDescriptionBlockShown(time: Double, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_desc_box")
        bundle.putString("screen_name", screenName)
        bundle.putDouble("show_time", time)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun detailsGalleryBlockShown(time: Double, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_banner_box")
        bundle.putString("screen_name", screenName)
        bundle.putDouble("show_time", time)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun detailsInfoBlockShown(time: Double, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_info_box")
        bundle.putString("screen_name", screenName)
        bundle.putDouble("show_time", time)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun detailsMapBlockShown(time: Double, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_map_box")
        bundle.putString("screen_name", screenName)
        bundle.putDouble("show_time", time)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun detailsRestrictionBlockShown(time: Double, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_services_box")
        bundle.putString("screen_name", screenName)
        bundle.putDouble("show_time", time)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun detailsReviewsBlockShown(time: Double, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_review_box")
        bundle.putString("screen_name", screenName)
        bundle.putDouble("show_time", time)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    /**
     * photo_id carries the Int as passed by the gallery.
     */
    override fun detailsGalleryImageChanged(photoId: Int, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "banner_leaf_screen")
        bundle.putString("screen_name", screenName)
        bundle.putInt("photo_id", photoId)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun detailsGalleryShown(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "banner_full_screen")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun detailsLegalClicked(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "legal_click_info_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    override fun detailsPartnerLinkClicked(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "parner_click_info_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    override fun detailsPhoneClicked(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "phone_click_info_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    override fun detailsPhoneOnMapClicked(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "click_call_map_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    override fun detailsOpenMapOnMapClicked(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "click_open_map_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    /**
     * Same bundle shape as descriptionScreenScroll, with its own content_type.
     */
    override fun rescrictionScreenScroll(scrollPercent: Int, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_content_scroll_review_box")
        bundle.putString("screen_name", screenName)
        bundle.putInt("scroll_top", scrollPercent)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun restrictionScreenClosed(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "close_service_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    override fun restrictionScreenShown(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_detail_service_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    /**
     * reviewId is parsed as an Int. A null id, a non-numeric one such as "abc" or "", or a number
     * beyond Int range is sent as -1.
     */
    override fun reviewBlockShown(reviewId: String?, screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_content_review_item_box")
        bundle.putString("screen_name", screenName)
        bundle.putInt("review_id", reviewId?.toIntOrNull() ?: -1)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun reviewsScreenClosed(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "close_review_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("show_content", bundle)
    }

    override fun reviewsScreenOpened(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_all_review_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("show_content", bundle)

    }

    override fun reviewsSortBlockClicked(screenName: String) {
        val bundle = Bundle()

        bundle.putString("content_type", "show_all_review_sort_box")
        bundle.putString("screen_name", screenName)

        firebaseAnalytics.logEvent("select_content", bundle)
    }

    /**
     * Writes the item parameters that ecommercePurchase later sends, and runs only after
     * clearPurchasePrefs inside beginCheckout's completion callback. price and original_price are
     * stored as Float, a null originalPrice or discount becomes 0, and discount is truncated to
     * Int.
     */
    private fun saveToPurchasePrefs(dealOffer: DealOffer, price: Price) {
        purchasePrefs
            .edit()
            .putString("item_id", dealOffer.id)
            .putString("item_name", dealOffer.englishName)
            .putString("item_variant", price.name)
            .putString("item_category", dealOffer.menuCategory?.name ?: "")
            .putString("secondary_category", dealOffer.mainCategory?.name ?: "")
            .putString("final_category", dealOffer.subCategory?.name ?: "")
            .putFloat("price", price.priceWithDiscount)
            .putFloat("original_price", (price.originalPrice ?: 0f))
            .putInt("discount", (price.discount ?: 0f).toInt())
            .putString("currency", "RUB")
            .commit()
    }

    /**
     * Overwrites quantity on each checkoutStep1 call.
     */
    private fun saveToPurchasePrefs(quantity: Int) {
        purchasePrefs
            .edit()
            .putInt("quantity", quantity)
            .commit()
    }

    /**
     * An empty code writes nothing, so a coupon stored earlier in the same checkout remains.
     */
    private fun saveToPurchasePrefs(promocode: String) {
        if (promocode.isNotEmpty()) {
            purchasePrefs
                .edit()
                .putString("coupon", promocode)
                .commit()
        }
    }

    /**
     * Removes every key, so nothing from a previous checkout reaches the next purchase event.
     */
    private fun clearPurchasePrefs() {
        purchasePrefs
            .edit()
            .clear()
            .commit()
    }

}
