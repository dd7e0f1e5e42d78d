/*
 * Per-screen Dagger component that builds the presenter; its factory binds the view and router
 * directly and can draw other bindings from the given IUseCaseComponent.
 */
package com.welvitix.cashback.qrscan.entermanually

import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.navigation.NavigationRouter
import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = [IUseCaseComponent::class])
interface EnterManuallyComponent {

	val presenter: EnterManuallyPresenter

	@Component.Factory
	interface Factory {
		fun create(
			@BindsInstance view: EnterManuallyView,
			@BindsInstance router: NavigationRouter,
			useCasesComponent: IUseCaseComponent
		): EnterManuallyComponent
	}
}
