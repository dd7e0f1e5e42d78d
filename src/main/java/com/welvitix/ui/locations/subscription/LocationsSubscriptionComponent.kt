/*
 * Per-screen Dagger component that builds LocationsSubscriptionPresenter from the use-case
 * dependencies and the view bound through the builder. Both builder methods must be called before
 * build().
 */
package com.welvitix.ui.locations.subscription

import com.welvitix.core.di.PerScreenScope
import com.welvitix.di.component.UseCasesComponent

import dagger.BindsInstance
import dagger.Component

@PerScreenScope
@Component(dependencies = arrayOf(UseCasesComponent::class))
interface LocationsSubscriptionComponent {

	fun getLocationSubscriptionPresenter(): LocationsSubscriptionPresenter

	@Component.Builder
	interface Builder {

		fun useCasesComponent(useCasesComponent: UseCasesComponent): Builder

		@BindsInstance
		fun view(view: LocationsSubscriptionView): Builder

		fun build(): LocationsSubscriptionComponent
	}
}
