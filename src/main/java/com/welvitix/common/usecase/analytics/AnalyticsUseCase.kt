/*
 * Turns purchases and campaign data into analytics. On a purchase it maps the tracked conversion
 * type and four recommendation-path filters to A/B metric calls. Campaign attribution is built
 * from UTM parameters or a push title and written to AnalyticsStorage by either save method, then
 * read back, with an expiry check, by getCampaignInfo. A wishlist event goes to Firebase once the
 * full deal offer has loaded.
 */
package com.welvitix.common.usecase.analytics

import com.welvitix.common.model.CampaignInfo
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.storage.AnalyticsStorage
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.purchasePassedMain
import com.welvitix.service.analytics.ab.purchaseFromFavorites
import com.welvitix.service.analytics.ab.purchaseFromSearch
import com.welvitix.service.analytics.ab.purchaseFromServices
import com.welvitix.service.analytics.ab.recommendationPurchaseFromDetails
import com.welvitix.service.analytics.ab.recommendationPurchaseFromMain
import com.welvitix.service.analytics.ab.recommendationPurchaseFromQrScan
import com.welvitix.service.analytics.ab.recommendationPurchaseFromSearch
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch
import com.welvitix.service.analytics.conversion.models.ConversionType
import com.welvitix.service.analytics.firebase.FBAnalytics

import io.reactivex.Completable

import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder

import javax.inject.Inject

class AnalyticsUseCase @Inject constructor(
    private val abMetrics: ABMetrics,
    private val fbAnalytics: FBAnalytics,
    private val userBehaviorAnalytics: UserBehaviorAnalytics,
    private val dealOffersRepository: DealOffersRepository,
    private val analyticsStorage: AnalyticsStorage,
    private val conversionFilterOnDetails: ConversionFilter<ConversionEventForRecommendationOnDetails>,
    private val conversionFilterOnMainScreen: ConversionFilter<ConversionEventForRecommendationOnMainScreen>,
    private val conversionFilterOnSearch: ConversionFilter<ConversionEventForRecommendationOnSearch>,
    private val conversionFilterOnQrScan: ConversionFilter<ConversionEventForRecommendationOnQrScan>
) {
    /**
     * Two independent checks run on each purchase. The conversion type picks at most one A/B
     * metric, and then all four recommendation filters are tested, so one purchase can be counted
     * under its type and under several recommendation paths.
     */
    fun checkConversion(price: Double) {
        val conversionType = userBehaviorAnalytics.checkConversion()
        when (conversionType) {
            ConversionType.FROM_SEARCH -> abMetrics.purchaseFromSearch()
            ConversionType.FROM_SERVICES -> abMetrics.purchaseFromServices()
            ConversionType.FROM_FAVORITES -> abMetrics.purchaseFromFavorites()
            // Only the main-screen conversion carries the price, and
            // recommendationPurchaseFromMain below is likewise sent without it.
            ConversionType.FROM_MAIN -> abMetrics.purchasePassedMain(price)
            ConversionType.FROM_TRAVEL -> Unit
            else -> Unit
        }

        // Each filter compares every event of its enum with the events it has recorded; on a
        // match, abortEvents is called before the metric is sent.
        val conversionEventsOnDetails = ConversionEventForRecommendationOnDetails.values()
        if (conversionFilterOnDetails.checkConversionPath(
                conversionEventsOnDetails,
                conversionFilterOnDetails.conversionEvents)) {
            conversionFilterOnDetails.abortEvents()
            abMetrics.recommendationPurchaseFromDetails(price)
        }

        val conversionEventsOnMainScreen = ConversionEventForRecommendationOnMainScreen.values()
        if (conversionFilterOnMainScreen.checkConversionPath(
                conversionEventsOnMainScreen,
                conversionFilterOnMainScreen.conversionEvents)) {
            conversionFilterOnMainScreen.abortEvents()
            abMetrics.recommendationPurchaseFromMain()
        }

        val conversionEventsOnSearch = ConversionEventForRecommendationOnSearch.values()
        if (conversionFilterOnSearch.checkConversionPath(
                conversionEventsOnSearch,
                conversionFilterOnSearch.conversionEvents)) {
            conversionFilterOnSearch.abortEvents()
            abMetrics.recommendationPurchaseFromSearch(price)
        }

        val conversionEventsOnQrScan = ConversionEventForRecommendationOnQrScan.values()
        if (conversionFilterOnQrScan.checkConversionPath(
                conversionEventsOnQrScan,
                conversionFilterOnQrScan.conversionEvents)) {
            conversionFilterOnQrScan.abortEvents()
            abMetrics.recommendationPurchaseFromQrScan(price)
        }
    }

    fun getCampaignInfo(): CampaignInfo? {
        val campaignInfo = analyticsStorage.getCampaignInfo()

        // Stored info counts only until it expires against the current wall-clock time in
        // milliseconds; an expired entry is hidden here, not removed.
        return if (campaignInfo == null || campaignInfo.isExpired(System.currentTimeMillis())) {
            null
        } else {
            campaignInfo
        }
    }

    fun saveCampaignInfo(
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?,
        pushTitle: String?,
        date: String,
        timestamp: Long
    ) : CampaignInfo {

        var safePushTitle: String? = null
        if (pushTitle != null) {
            // Spaces become underscores first so they survive the filter, which then strips
            // everything except Latin and Cyrillic letters, digits and underscores; "Big Sale!"
            // becomes "Big_Sale".
            safePushTitle = pushTitle.replace(" ", "_").replace("""([^A-Za-z0-9А-Яа-я_])""".toRegex(), "")
        }

        // These default to empty strings rather than null, so with no UTM parameters and no push
        // title the saved info has empty campaign, source and medium and a null title.
        var safePushCampaign = ""
        var safePushSource = ""
        var safePushMedium = ""

        // Without any UTM parameters, a push title marks the campaign as coming from a push
        if (utmSource.isNullOrEmpty() && utmMedium.isNullOrEmpty() && utmCampaign.isNullOrEmpty()) {
            if (safePushTitle != null) {
                // With title "Big Sale!" the source becomes the date followed by "_Big_Sale", and
                // the campaign stays empty.
                safePushSource = date + "_" + safePushTitle
                safePushMedium = "push"
            }
        } else {
            // Once any UTM parameter is present, a missing campaign or source stays empty while a
            // missing medium still falls back to "push"; the push title is kept only as the title
            // field.
            safePushCampaign = if (utmCampaign.isNullOrEmpty()) safePushCampaign else utmCampaign
            safePushSource = if (utmSource.isNullOrEmpty()) safePushSource else utmSource
            safePushMedium = if (utmMedium.isNullOrEmpty()) "push" else utmMedium
        }

        val campaignInfo = CampaignInfo(timestamp, safePushCampaign, safePushSource, safePushMedium, safePushTitle)

        analyticsStorage.saveCampaignInfo(campaignInfo)

        return campaignInfo
    }

    @Throws(UnsupportedEncodingException::class, MalformedURLException::class)
    fun saveCampaignInfoFromUrl(stringUrl: String, time: Long) {
        // The URL constructor throws MalformedURLException for an unknown protocol or an
        // unparsable string, before anything is stored.
        val query = URL(stringUrl)
        val params = splitQuery(query)
        // Values are saved as decoded, with no sanitizing and no "push" fallback, so absent
        // parameters stay null in the stored info.
        val utmCampaign = params.entries.find { it.key == "utm_campaign" }?.value
        val utmSource = params.entries.find { it.key == "utm_source" }?.value
        val utmMedium = params.entries.find { it.key == "utm_medium" }?.value
        val pushTitle = params.entries.find { it.key == "push_title" }?.value

        analyticsStorage.saveCampaignInfo(
            CampaignInfo(
                time,
                utmCampaign,
                utmSource,
                utmMedium,
                pushTitle
            )
        )
    }

    fun sendAddToWishListEvent(dealOfferId: String): Completable {
        // The wishlist event is sent only after the full offer has loaded; fromAction runs it on
        // subscription and turns any exception it throws into an error of the returned
        // Completable.
        return dealOffersRepository.getFullDealOffer(dealOfferId, true)
            .flatMapCompletable { Completable.fromAction { fbAnalytics.addToWishList(it) } }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun splitQuery(url: URL): Map<String, String> {
        val query_pairs = LinkedHashMap<String, String>()
        // A URL without "?" has no query and yields no pairs. Empty
        // trailing pieces from a final "&" are dropped.
        val pairs = (url.query ?: "").split("&").dropLastWhile { it.isEmpty() }
        for (pair in pairs) {
            val idx = pair.indexOf("=")
            // The key is the text before the first "=" and the value is everything after it, so
            // "a=b=c" gives key "a" and value "b=c".
            query_pairs[URLDecoder.decode(pair.substring(0, if (idx < 0) pair.length else idx), "UTF-8")] = URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
        }
        return query_pairs
    }
}
