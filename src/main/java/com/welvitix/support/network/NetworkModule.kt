/*
 * Supplies the server config chain, where Context feeds ServerStorageImpl, then
 * ServerRepositoryImpl, then ServerConfigUseCaseImpl. It also supplies an OkHttp disk cache in the
 * app cache directory. No provider is scoped, so each request builds new instances.
 */
package com.welvitix.support.network

import android.content.Context
import com.welvitix.data.repository.server.ServerRepository
import com.welvitix.data.repository.server.ServerRepositoryImpl
import com.welvitix.data.storage.server.ServerStorage
import com.welvitix.data.storage.server.ServerStorageImpl
import com.welvitix.data.usecase.ServerConfigUseCase
import com.welvitix.data.usecase.ServerConfigUseCaseImpl
import dagger.Module
import dagger.Provides
import okhttp3.Cache

@Module
class NetworkModule {

  @Provides
  fun serverUseCase(serverRepo: ServerRepository): ServerConfigUseCase {
    return ServerConfigUseCaseImpl(serverRepo)
  }

  @Provides
  fun serverRepo(
    serverStorage: ServerStorage
  ): ServerRepository {
    return ServerRepositoryImpl(serverStorage)
  }

  @Provides
  fun serverStorage(context: Context): ServerStorage {
    return ServerStorageImpl(context)
  }

  @Provides
  fun provideHttpCache(context: Context): Cache {
    // 15 * 1024 * 1024 = 15,728,640 bytes, the cache's maximum size, widened to Long for Cache.
    val cacheSize = 15 * 1024 * 1024
    return Cache(context.cacheDir, cacheSize.toLong())
  }
}
