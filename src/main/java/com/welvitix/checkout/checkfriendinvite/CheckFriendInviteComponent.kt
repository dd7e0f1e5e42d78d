/*
 * Dagger component, one per screen scope, that builds CheckFriendInvitePresenter from the bound
 * view instance and the use cases exposed by IUseCaseComponent.
 */
package com.welvitix.checkout.checkfriendinvite

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface CheckFriendInviteComponent {

    val presenter: CheckFriendInvitePresenter

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance view: CheckFriendInviteView,
            useCasesComponent: IUseCaseComponent
        ): CheckFriendInviteComponent
    }
}
