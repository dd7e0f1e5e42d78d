/*
 * Flattens a list of deal DTOs into one flat list of MyPurchase with one entry per purchase DTO.
 * Each deal gives purchases from two sources: those nested under its price groups, which take the
 * group's id and name, and then those listed directly on the deal, which take the deal's name.
 * getMyPurchase fills the fields both sources share, and each branch sets the rest through apply.
 */
package com.welvitix.data.model.mapper.mypurchase

import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.data.model.dto.mypurchase.MyPurchaseDealsDTO
import com.welvitix.data.model.dto.mypurchase.MyPurchasesDTO
import com.welvitix.data.model.dto.payment.toQrCodeData

/**
 * Deals are handled in list order, so a deal with groups holding 1 and 2 purchases plus 1 direct
 * purchase adds 4 entries, group ones first; null groups or lists are skipped, and empty input
 * yields an empty list.
 */
fun List<MyPurchaseDealsDTO>.toMyPurchaseList(): List<MyPurchase> {
    val result: MutableList<MyPurchase> = mutableListOf()
    forEach { myPurchaseDTO ->
        myPurchaseDTO.priceGroupDTOS?.forEach { priceGroupDTO ->
            priceGroupDTO.purchases?.forEach { purchaseDTO ->
                result.add(
                    getMyPurchase(myPurchaseDTO, purchaseDTO).apply {
                        // priceId is set only here, so direct purchases keep MyPurchase's default
                        // value for it.
                        priceId = priceGroupDTO.id
                        name = priceGroupDTO.name
                        discount = myPurchaseDTO.discount
                        link = myPurchaseDTO.link
                        // sbp stays null when the purchase has no QR payment data.
                        sbp = purchaseDTO.sbp?.toQrCodeData()
                        isTicket = myPurchaseDTO.isTicket
                    }
                )
            }
        }
        // Direct purchases are appended after every price-group purchase of the same deal.
        myPurchaseDTO.myPurchasesDTOS?.forEach { purchaseDTO ->
            result.add(
                getMyPurchase(myPurchaseDTO, purchaseDTO).apply {
                    name = myPurchaseDTO.name
                    discount = myPurchaseDTO.discount
                    link = myPurchaseDTO.link
                    isTicket = myPurchaseDTO.isTicket
                    sbp = purchaseDTO.sbp?.toQrCodeData()
                }
            )
        }
    }
    return result
}

/**
 * Takes deal-level values from the first argument and per-purchase values from the second; callers
 * then set name, discount, link and the other fields that differ by branch.
 */
private fun getMyPurchase(
    myPurchaseDealsDTO: MyPurchaseDealsDTO,
    myPurchaseDTO: MyPurchasesDTO
): MyPurchase {
    return MyPurchase().apply {
        id = myPurchaseDTO.id
        dealValidDate = myPurchaseDealsDTO.validDate
        dealId = myPurchaseDealsDTO.id
        image = myPurchaseDealsDTO.image
        // expireDate gets the same validDate as dealValidDate.
        expireDate = myPurchaseDealsDTO.validDate
        status = myPurchaseDTO.status
        isGift = myPurchaseDTO.isGift
        couponsCount = myPurchaseDTO.couponCount
        riverTicket = myPurchaseDTO.riverTicket
        couponPrice = myPurchaseDTO.couponPrice
        totalPrice = myPurchaseDTO.totalPrice.toInt()
        setHasReturnableCoupons(myPurchaseDTO.hasReturnableCoupons)
        // A missing menu category gives an empty name rather than null.
        dealCategoryName = myPurchaseDealsDTO.menuCategory?.name ?: ""
        setDealCategoryId(myPurchaseDealsDTO.dealCategoryId)
        // A null review or a non-true isCanSendReview both give false.
        setReviewSent(myPurchaseDealsDTO.review?.isCanSendReview == true)
        // Coupons stay null when the DTO has none; otherwise each is converted with toCoupon.
        coupons = myPurchaseDTO.coupons?.map { it.toCoupon() }
    }
}
