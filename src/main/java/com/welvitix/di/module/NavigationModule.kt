/*
 * Builds one Cicerone around a NavigationRouter when the module is created, then provides both it
 * and its router, so the two are always the same pair.
 */
package com.welvitix.di.module

import com.welvitix.core.navigation.NavigationRouter
import com.github.terrakok.cicerone.Cicerone

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigationModule {

	private val cicerone = Cicerone.create(NavigationRouter())

	@Provides
	@Singleton
	fun provideCicerone(): Cicerone<NavigationRouter> = cicerone

	@Provides
	@Singleton
	fun provideRouter(): NavigationRouter = cicerone.router

}
