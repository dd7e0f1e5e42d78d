/*
 * Checks price and offer models as plain values. It covers discount arithmetic in Price, the
 * active rules driven by dates and coupon counts, and the cheapest price across PriceGroup and
 * DealOffer. It also covers the checkout total in CheckoutData and the Parcel round trip of
 * DealPrice and TicketWebViewParams. The price helper fills only the fields these rules read; by
 * default there is no validity date and no coupon limit.
 */
package com.welvitix.common.model

import android.os.Parcel
import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.DealPrice
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.PriceGroup
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.order.OrderCost
import com.welvitix.common.model.promocode.PromoCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Prices and offers: discounts, cheapest coupon, what can still be bought, checkout sum, parcels. */
@RunWith(RobolectricTestRunner::class)
class OfferModelsTest {

    /**
     * One hour in milliseconds. It is added to or taken from the current time, so validity dates
     * fall clearly before or after now.
     */
    private val hour = 3_600_000L
    private fun price(original: Float, discount: Float, valid: Long = 0, limit: Float? = null, left: Float? = null) =
        Price(id = "p", originalPrice = original, discount = discount, validDatePrice = valid, couponLimit = limit, couponsLeft = left)

    @Test
    fun priceDiscountAndAvailability() {
        val p = price(1000f, 30f)
        // The discount is a percentage: 1000 less 30% is 700, and the saving is 300.
        assertEquals(700f, p.priceWithDiscount, 0.001f)
        assertEquals(300f, p.economyPrice, 0.001f)
        assertEquals(0f, Price().priceWithDiscount, 0.001f)

        assertTrue(p.isActive)
        // A validDatePrice of 0 means no end. A future date stays active and a past one does not.
        assertTrue(price(1f, 0f, valid = System.currentTimeMillis() + hour).isActive)
        assertFalse(price(1f, 0f, valid = System.currentTimeMillis() - hour).isActive)
        // With a coupon limit, zero coupons left ends the price and two left keep it active.
        assertFalse(price(1f, 0f, limit = 10f, left = 0f).isActive)
        assertTrue(price(1f, 0f, limit = 10f, left = 2f).isActive)

        val group = PriceGroup("g", listOf(price(1000f, 50f), price(800f, 50f)), 0)
        // minPrice is the cheapest discounted price: 1000 at 50% is 500 and 800 at 50% is 400, so
        // 400. An empty group gives 0.
        assertEquals(400, group.minPrice)
        assertEquals(0, PriceGroup("g", emptyList(), 0).minPrice)
        assertTrue(group.isActive)
        // A group whose own date has passed is inactive even when it has no prices.
        assertFalse(PriceGroup("g", emptyList(), System.currentTimeMillis() - hour).isActive)
    }

    @Test
    fun dealOfferPricesAndState() {
        // No price groups: the original price less the discount; the old API's current cost wins over price
        val plain = DealOffer(id = "1", price = 2000, discount = 25)
        assertEquals(2000, plain.originalPrice)
        assertEquals(1500, plain.finalPrice)
        assertEquals(500f, plain.economyPrice, 0.001f)
        // A currentCost replaces price as the original price.
        assertEquals(1000, DealOffer(id = "1", price = 2000, currentCost = 1000, discount = 0).originalPrice)
        assertFalse(plain.hasPrices())

        // With groups: the cheapest discounted price of all groups
        val grouped = DealOffer(
            id = "2", price = 5000, discount = 10,
            priceGroups = listOf(
                PriceGroup("a", listOf(price(3000f, 50f), Price(id = "x", originalPrice = 1000f, isBookingAvailable = true)), 0),
                PriceGroup("b", listOf(price(600f, 0f)), 0)
            )
        )
        // With groups, the offer's own price and discount are not used. 3000 at 50% is 1500, 1000
        // with no discount is 1000, and 600 is 600, so the final price is 600.
        assertEquals(600, grouped.finalPrice)
        // pricesCount counts the prices in all groups: two plus one.
        assertEquals(3, grouped.pricesCount)
        // One price that allows booking is enough to make the offer bookable.
        assertTrue(grouped.isBookingAvailable)
        assertFalse(plain.isBookingAvailable)

        // Free means a 100% discount; a free coupon also needs a price to take
        val free = DealOffer(id = "3", discount = 100)
        assertTrue(free.isFree)
        // A 100% discount with no price groups is free, but it is not a free coupon.
        assertFalse(free.isFreeCoupon)
        assertTrue(DealOffer(id = "4", discount = 100, priceGroups = listOf(PriceGroup(null, listOf(price(0f, 100f)), 0))).isFreeCoupon)
        assertFalse(plain.isFree)

        assertTrue(DealOffer(id = "5", categoryId = "719").isHotel)
        assertFalse(plain.isHotel)

        // On sale while coupons are left and the end (none for null or 0) has not passed
        assertTrue(plain.isActive)
        // An endTime at epoch zero is treated as no end.
        assertTrue(DealOffer(id = "6", endTime = Date(0)).isActive)
        assertTrue(DealOffer(id = "6", endTime = Date(System.currentTimeMillis() + hour)).isActive)
        assertFalse(DealOffer(id = "6", endTime = Date(System.currentTimeMillis() - hour)).isActive)
        assertFalse(DealOffer(id = "6", couponsEnded = true).isActive)

        // Constructor names the mappers use fill the names the screens read
        val named = DealOffer(id = "7", dealUrl = "slug", commentCount = 4, isLiked = true, onlyDiscount = true, category = "Услуги")
        assertEquals("slug", named.englishName)
        assertEquals(4, named.reviewCount)
        assertTrue(named.isILike)
        assertTrue(named.isOnlyDiscount)
        assertEquals("Услуги", named.dealCategory)
        // englishName defaults to an empty string, not null, while firstSiteId stays null.
        assertEquals("", DealOffer(id = "8").englishName)
        assertNull(DealOffer(id = "8").firstSiteId)
    }

    @Test
    fun checkoutFullPriceMultipliesQuantityUnlessPromoCode() {
        val cost = OrderCost(purchaseSum = 500, purchaseSumOriginal = 600)
        // Without a promo code, the sum is multiplied by the quantity: 500 × 3 = 1500.
        assertEquals(1500, CheckoutData(dealOfferId = "1", quantity = 3, orderCost = cost).fullPrice)
        val promo = PromoCode("CODE", null, null, null, null, 0)
        // With a promo code, purchaseSum is used as is, 500. With no orderCost the total is 0.
        assertEquals(500, CheckoutData(dealOfferId = "1", quantity = 3, orderCost = cost.copy(promoCode = promo)).fullPrice)
        assertEquals(0, CheckoutData(dealOfferId = "1", quantity = 3).fullPrice)
        assertEquals(1, CheckoutData(dealOfferId = "1").quantity)
    }

    @Test
    fun parcelsReadBackWhatWasWritten() {
        // The copy adds a validDate, so both the no-date case and the dated case are written and
        // read back.
        val dealPrice = DealPrice("1", "Купон", 1000, 20, 800, false, null, 3, true, false, 5, 2, true, false)
        val withDate = dealPrice.copy(validDate = 1_700_000_000_000L, isOverdue = true)
        for (p in listOf(dealPrice, withDate)) {
            val parcel = Parcel.obtain()
            p.writeToParcel(parcel, 0)
            // The parcel is rewound before reading, otherwise reading starts after the written
            // data.
            parcel.setDataPosition(0)
            assertEquals(p, DealPrice.createFromParcel(parcel))
            parcel.recycle()
        }

        // TicketWebViewParams holds a Price, so the round trip checks the nested Price too.
        val params = TicketWebViewParams(1, 2, 350.5, 3, 4, price(500f, 10f), true)
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(params, TicketWebViewParams.createFromParcel(parcel))
        parcel.recycle()
    }
}
