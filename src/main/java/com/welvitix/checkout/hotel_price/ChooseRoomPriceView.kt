/*
 * The contract the room price presenter drives. It covers loading and error-with-retry states,
 * rendering rooms, moving on to coupon-count selection, the toolbar image and title, and an
 * inactive-price message.
 */
package com.welvitix.checkout.hotel_price

import androidx.annotation.StringRes

import com.welvitix.common.model.hotels.Room
import com.welvitix.common.model.offers.Price
import com.welvitix.core.base.BaseView

interface ChooseRoomPriceView : BaseView {

    fun showError(throwable: Throwable, runnable: Runnable)

    fun showLoading(show: Boolean)

    fun showRoomPrices(priceGroups: List<Room>, isOnlyDiscount: Boolean, hotelRoomPhotosEnabled: Boolean)

    fun goToChooseCouponsCount(price: Price, isOnlyDiscount: Boolean)

    fun setToolbarImage(imageName: String)

    fun setTitle(@StringRes title: Int)

    fun showPriceInactive()

}
