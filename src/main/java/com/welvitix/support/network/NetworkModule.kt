package com.welvitix.support.network

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.Cache

@Module
class NetworkModule {

  @Provides
  fun serverUseCase(serverRepo: ServerRepo): ServerConfigUseCase {
    return ServerConfigUseCaseImpl(serverRepo)
  }

  @Provides
  fun serverRepo(
    serverStorage: ServerStorage
  ): ServerRepo {
    return ServerRepoImpl(serverStorage)
  }

  @Provides
  fun serverStorage(context: Context): ServerStorage {
    return ServerStorageImpl(
      StorageConfigCreator(),
      context
    )
  }

  @Provides
  fun provideHttpCache(context: Context): Cache {
    val cacheSize = 15 * 1024 * 1024
    return Cache(context.cacheDir, cacheSize.toLong())
  }
}
