/*
 * Dagger component for the attach-phone screen: its factory binds the view as an instance, and the
 * presenter draws its other dependencies from IUseCaseComponent.
 */
package com.welvitix.settings.attachphone

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface AttachPhoneComponent {

    val presenter: AttachPhonePresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance view: AttachPhoneView,
            useCaseComponent: IUseCaseComponent
        ): AttachPhoneComponent
    }
}
