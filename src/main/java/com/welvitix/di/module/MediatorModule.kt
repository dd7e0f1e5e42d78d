/*
 * Binds FeatureMediator to one FeatureMediatorImpl that holds the NavigationRouter from
 * NavigationModule, so mediator calls act on the shared router.
 */
package com.welvitix.di.module

import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.mediator.FeatureMediatorImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MediatorModule {

	@Provides
	@Singleton
	fun provideFeatureMediator(router: NavigationRouter): FeatureMediator = FeatureMediatorImpl(router)

}
