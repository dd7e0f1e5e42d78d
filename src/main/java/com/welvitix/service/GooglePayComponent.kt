/*
 * Dagger component that builds the Google Pay graph from GooglePayModule, with the host Activity
 * and the is_develop flag bound as instances when the factory creates it.
 */
package com.welvitix.service

import android.app.Activity
import com.welvitix.core.di.IGooglePayComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@Component(modules = [GooglePayModule::class])
internal interface GooglePayComponent : IGooglePayComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance @Named("is_develop") isDevelop: Boolean
        ): GooglePayComponent
    }
}
