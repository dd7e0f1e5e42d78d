/*
 * Dagger component over NetworkModule that exposes the server config use case and the HTTP cache.
 * The Context must be bound through the builder before build. Initializer.init does this and
 * creates a new component on each call.
 */
package com.welvitix.support.network

import android.content.Context
import com.welvitix.data.usecase.ServerConfigUseCase
import dagger.BindsInstance
import dagger.Component
import okhttp3.Cache

@Component(
  modules = [
    NetworkModule::class
  ]
)
interface NetworkComponent {

  @Component.Builder
  interface Builder {
    fun build(): NetworkComponent

    @BindsInstance
    fun context(context: Context): NetworkComponent.Builder
  }

  class Initializer private constructor() {
    companion object {
      fun init(context: Context): NetworkComponent {
        return DaggerNetworkComponent.builder().context(context).build()
      }
    }
  }

  fun provideServerUseCase(): ServerConfigUseCase

  fun provideCache(): Cache
}
