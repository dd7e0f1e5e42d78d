/*
 * Declares the per-screen Dagger graph that yields a CouponPresenter. The builder binds the view,
 * router, coupon and purchase as instances. The presenter's other dependencies come from the
 * UseCasesComponent that is passed in as a component dependency.
 */
package com.welvitix.ui.coupondetails.content;

import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.core.di.PerScreenScope;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = UseCasesComponent.class)
@PerScreenScope
public interface CouponComponent {

    CouponPresenter getPresenter();

    @Component.Builder
    interface Builder {
        Builder useCasesComponent(UseCasesComponent useCasesComponent);

        @BindsInstance
        Builder view(CouponView view);

        @BindsInstance
        Builder router(NavigationRouter router);

        @BindsInstance
        Builder coupon(Coupon coupon);

        @BindsInstance
        Builder myPurchase(MyPurchase myPurchase);

        CouponComponent build();
    }
}
