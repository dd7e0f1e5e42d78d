/*
 * Fetches a user's coupon purchases and coupon PDFs through MyCouponsApi. Each list getter only
 * picks a CouponsTypes value and delegates to getMyPurchases. That method unwraps the response
 * with composeResponseBody and maps its deals to MyPurchase models. The two PDF getters differ
 * only in the coupon type string they send. Each PDF result passes through
 * UserOrdersStorage.saveCouponPDF, and what it returns becomes the emitted CouponPDF.
 */
package com.welvitix.data.repository.userorders

import com.welvitix.common.model.userorders.CouponPDF
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.MyCouponsRepository
import com.welvitix.data.model.mapper.mypurchase.toMyPurchaseList
import com.welvitix.data.net.api.MyCouponsApi
import com.welvitix.data.storage.userorder.UserOrdersStorage
import com.welvitix.data.utils.composeResponseBody
import io.reactivex.Single

class MyCouponsRepositoryImpl(
	private val api: MyCouponsApi,
	private val userOrdersStorage: UserOrdersStorage
) : MyCouponsRepository {
	
	companion object {
		/**
		 * Type string for ordinary coupon PDFs; present coupons send PRESENT_COUPON_TYPE instead.
		 */
		private const val DEFAULT_COUPON_TYPE = "default"
		private const val PRESENT_COUPON_TYPE = "present"
	}
	
	override fun getActiveOrders(
		id: String,
		session: String
	): Single<List<MyPurchase>> = getMyPurchases(id, session, CouponsTypes.ACTIVE.type)
	
	override fun getGiftOrders(
		id: String,
		session: String
	): Single<List<MyPurchase>> = getMyPurchases(id, session, CouponsTypes.GIFT.type)
	
	override fun getUsedOrders(
		id: String,
		session: String
	): Single<List<MyPurchase>> = getMyPurchases(id, session, CouponsTypes.USED.type)
	
	override fun getOverdueOrders(
		id: String,
		session: String
	): Single<List<MyPurchase>> = getMyPurchases(id, session, CouponsTypes.OVERDUE.type)
	
	override fun getAllOrders(
		id: String,
		session: String
	): Single<List<MyPurchase>> = getMyPurchases(id, session, CouponsTypes.ALL.type)
	
	override fun getProcessingOrders(
		id: String,
		session: String
	): Single<List<MyPurchase>> = getMyPurchases(id, session, CouponsTypes.PROCESSING.type)
	
	/**
	 * Storage handles the downloaded PDF before any subscriber sees it, because the emitted value
	 * is what saveCouponPDF returns.
	 */
	override fun getCouponPDF(
		id: String,
		session: String,
		couponId: String
	): Single<CouponPDF> = api.getCouponPDF(id, session, couponId, DEFAULT_COUPON_TYPE, 0)
		.map { userOrdersStorage.saveCouponPDF(it) }
	
	override fun getPresentCouponPDF(
		id: String,
		session: String,
		couponId: String
	): Single<CouponPDF> = api.getCouponPDF(id, session, couponId, PRESENT_COUPON_TYPE, 0)
		.map { userOrdersStorage.saveCouponPDF(it) }
	
	/**
	 * All six list getters pass through here, so changes to unwrapping or mapping affect every
	 * category; for example, getGiftOrders passes "gift".
	 */
	private fun getMyPurchases(
		id: String, session: String, type: String
	): Single<List<MyPurchase>> = api.getUserCoupons(id, session, type)
		.composeResponseBody()
		.map { it.deals.toMyPurchaseList() }
}
