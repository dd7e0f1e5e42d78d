/*
 * Builds the Sbp implementation from the application Context and both checkout use-case types.
 * Neither SbpComponent nor this module binds a Context, so it has to be exposed by the
 * IUseCaseComponent the component depends on.
 */
package com.welvitix.service

import android.content.Context
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.core.tools.Sbp
import com.welvitix.service.payment.SbpImpl
import dagger.Module
import dagger.Provides

@Module
internal class SbpModule {

    @Provides
    @JvmName("provideSbp\$services_prodRelease")
    internal fun provideSbp(
        applicationContext: Context,
        checkoutUseCases: CheckoutUseCases,
        checkoutDataUseCases: CheckoutDataUseCases
    ) : Sbp = SbpImpl(applicationContext, checkoutUseCases, checkoutDataUseCases)
}
