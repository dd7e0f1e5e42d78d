/*
 * Builds a Dagger graph from ServerConfigModule whose only exposed object is a
 * ServerConfigUseCase. The Android Context is bound in while the graph is built, so providers in
 * the module can take it as a dependency.
 */
package com.welvitix.data.di.component

import android.content.Context

import com.welvitix.data.di.module.ServerConfigModule
import com.welvitix.data.usecase.ServerConfigUseCase

import dagger.BindsInstance
import dagger.Component

@Component(modules = [ServerConfigModule::class])
interface ServerConfigComponent {

    val serverUseCase: ServerConfigUseCase

    object Initializer {

        /**
         * Each call creates a separate graph, so objects are not shared between two results of
         * init.
         */
        fun init(context: Context): ServerConfigComponent {
            return DaggerServerConfigComponent.builder()
                .context(context)
                .build()
        }
    }

    @Component.Builder
    interface Builder {

        fun build(): ServerConfigComponent

        /**
         * Dagger's generated build() throws if this was never called, since the bound Context is
         * required.
         */
        @BindsInstance
        fun context(context: Context): Builder
    }
}
