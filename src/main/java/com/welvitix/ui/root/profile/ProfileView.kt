/*
 * Operations the profile view exposes: profile data, a coupon list per type with its own loading
 * state and button flags, screen-wide loading and error states, chat and support navigation, and
 * errors paired with a runnable.
 */
package com.welvitix.ui.root.profile

import com.welvitix.common.model.profile.ProfileData
import com.welvitix.common.model.user.User
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.ui.base.BaseTabView

interface ProfileView : BaseTabView {
    fun showProfile(profileData: ProfileData)
    fun showCouponsLoading(type: MyCouponsTypes)
    fun showCoupons(type: MyCouponsTypes, coupons: List<MyPurchase>, isGooglePayReady: Boolean, isRemoveEnabled: Boolean)
    fun showLoading()
    fun hideLoading()
    fun showErrorOnLoadScreen()
    fun hideError()
    fun showChatScreen(user: User?)
    fun showSupportScreen()
    fun showError(throwable: Throwable, runnable: Runnable)
}
