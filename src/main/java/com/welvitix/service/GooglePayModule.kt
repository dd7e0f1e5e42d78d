/*
 * Supplies GooglePayComponent's GooglePay binding by building a GooglePayImpl from the Activity
 * and is_develop flag that the component's factory binds.
 */
package com.welvitix.service

import android.app.Activity
import com.welvitix.core.tools.GooglePay
import com.welvitix.service.payment.GooglePayImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class GooglePayModule {

    @Provides
    @JvmName("provideGooglePay\$services_prodRelease")
    internal fun provideGooglePay(
        activity: Activity,
        @Named("is_develop") isDevelop: Boolean
    ): GooglePay = GooglePayImpl(activity, isDevelop)
}
