/*
 * Fetches main page sections and deal offers from the main screen API. It picks the Frendi
 * endpoints whenever isFrendiFlavor() is true. Gender becomes a short code or null before each
 * request, and filter values are turned into strings. Each response passes through a
 * composeResponseBodyV4 helper and is then mapped into domain models.
 */
package com.welvitix.data.repository.mainpage

import com.welvitix.common.model.mainpage.MainSection
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.MainScreenRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.mapper.dealoffer.toDealOfferV4
import com.welvitix.data.model.mapper.mainpage.toMainSectionList
import com.welvitix.data.net.api.MainScreenApi
import com.welvitix.data.net.result.mapper.toBatch
import com.welvitix.data.utils.RecommendationDataStringBuilder
import com.welvitix.data.utils.composeResponseBodyV4
import com.welvitix.data.utils.composeResponseBodyV4WithPagination

import io.reactivex.Single

import java.text.DecimalFormat

class MainScreenRepositoryImpl(
	private val api: MainScreenApi,
	private val appKey: String
) : MainScreenRepository {

	/**
	 * Both branches map in the same way, and any section that toMainSectionList yields as null is
	 * dropped.
	 */
	override fun getMainPageSectionList(
		cityId: String,
		gender: Gender?
	): Single<List<MainSection>> =
		if (isFrendiFlavor())
			api.getMainScreenFrendi(cityId, gender?.getType()).composeResponseBodyV4()
				.map { it.toMainSectionList().mapNotNull { it } }
		else
			api.getMainScreen(cityId, gender?.getType()).composeResponseBodyV4()
				.map { it.toMainSectionList().mapNotNull { it } }

	override fun getDealOffers(
		id: String?,
		session: String?,
		cityId: String,
		params: Map<String, Any>,
		gender: Gender?
	): Single<List<DealOffer>> {
		// The instance uses the default locale, but grouping is turned off, so 1500 is sent as
		// "1500".
		val format = DecimalFormat.getInstance()
		format.maximumFractionDigits = 0
		format.isGroupingUsed = false
		// Numbers lose all fraction digits using DecimalFormat's default half-even rounding, so
		// 2.5 becomes "2". Booleans become "1" or "0", and any other value uses toString.
		val filterParams = params.mapValues {
			when (it.value) {
				is Number -> format.format(it.value)
				is Boolean -> if (it.value == true) "1" else "0"
				else -> it.value.toString()
			}
		}
		return if (isFrendiFlavor())
			// appKey is sent only when both id and session are non-null; otherwise null is passed
			// in its place.
			api.getDealOffersFrendi(id, session, if (id != null && session != null) appKey else null, cityId, gender?.getType(), filterParams)
				.composeResponseBodyV4()
				.map { it.toBatch().data }
		else
			api.getDealOffers(id, session, if (id != null && session != null) appKey else null, cityId, gender?.getType(), filterParams)
				.composeResponseBodyV4()
				.map { it.toBatch().data }
	}

	override fun getDealOffersByMethod(
		method: String,
		type: Int,
		page: Int,
		count: Int,
		cityId: String,
		clientId: String?,
		device: String?,
		latitude: Float?,
		longitude: Float?,
		os: String?,
		advertisingId: String?,
		gender: Gender?
	): Single<List<DealOffer>> {
        // City, device, location, OS, advertising ID and gender code are packed into the single
        // userData string built by toString.
        val dataStringBuilder = RecommendationDataStringBuilder(
			cityId,
			device,
			latitude,
			longitude,
			os,
			advertisingId,
			gender?.getType()
		)
		// The type argument goes out as recommendType and count as per_page.
		return api.getDealOffersByMethod(
			method = method,
			type = type,
			clientId = clientId,
			userData = dataStringBuilder.toString(),
			page = page,
			count = count
		).composeResponseBodyV4WithPagination()
			.map { dtoAndPageData -> dtoAndPageData.first.map{ it.toDealOfferV4() } }
	}

	/**
	 * Any Gender other than MALE or FEMALE gives null, so the request carries no gender value.
	 */
	private fun Gender.getType() = when (this) {
		Gender.MALE -> "m"
		Gender.FEMALE -> "f"
		else -> null
	}
}
