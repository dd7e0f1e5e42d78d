/*
 * Wires the server config chain Context → ServerStorageImpl → ServerRepositoryImpl →
 * ServerConfigUseCaseImpl, each provider taking the one below as its dependency. Nothing is
 * scoped, so each injection of ServerConfigUseCase, including the one in ApiModule's card builder,
 * builds a fresh storage, repository and use case.
 */
package com.welvitix.data.di.module

import android.content.Context

import com.welvitix.data.repository.server.ServerRepository
import com.welvitix.data.repository.server.ServerRepositoryImpl
import com.welvitix.data.storage.server.ServerStorage
import com.welvitix.data.storage.server.ServerStorageImpl
import com.welvitix.data.usecase.ServerConfigUseCase
import com.welvitix.data.usecase.ServerConfigUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class ServerConfigModule {

    @Provides
    fun serverUseCase(serverRepository: ServerRepository): ServerConfigUseCase {
        return ServerConfigUseCaseImpl(serverRepository)
    }

    @Provides
    fun serverRepository(serverStorage: ServerStorage): ServerRepository {
        return ServerRepositoryImpl(serverStorage)
    }

    @Provides
    fun serverStorage(context: Context): ServerStorage {
        return ServerStorageImpl(context)
    }
}
