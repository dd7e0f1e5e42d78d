/*
 * Dagger component for the Sbp payment tool, taking its use-case bindings from the
 * IUseCaseComponent passed to its factory and wiring them through SbpModule.
 */
package com.welvitix.service

import com.welvitix.core.di.ISbpComponent
import com.welvitix.core.di.IUseCaseComponent
import dagger.Component

@Component(
    dependencies = [IUseCaseComponent::class],
    modules = [SbpModule::class]
)
internal interface SbpComponent : ISbpComponent {

    @Component.Factory
    interface Factory {
        fun create(
            useCasesComponent: IUseCaseComponent
        ): SbpComponent
    }
}
