/*
 * Each bound instance becomes injectable by its type alone, so the nullable id, purchase and
 * coupon list and the router must all keep distinct types.
 */
package com.welvitix.ui.coupondetails

import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.di.component.UseCasesComponent
import dagger.BindsInstance
import dagger.Component

/**
 * One coupon-details screen: either a purchase with its coupons, or only the purchase id.
 */
@PerScreenScope
@Component(dependencies = [UseCasesComponent::class])
interface CouponDetailsComponent {

    val presenter: CouponDetailsPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: CouponDetailsView,
            @BindsInstance purchaseId: String?,
            @BindsInstance myPurchase: MyPurchase?,
            @BindsInstance coupons: List<@JvmWildcard Coupon>?,
            @BindsInstance router: NavigationRouter,
            component: UseCasesComponent
        ): CouponDetailsComponent
    }
}
