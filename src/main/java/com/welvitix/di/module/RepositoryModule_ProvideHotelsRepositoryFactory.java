/*
 * Creates a HotelsRepository from a HotelsApi, a HotelsDTOToModelMapper and a HotelsCache. get()
 * resolves the three Providers in that order and passes them to the static
 * provideHotelsRepository. That method forwards them to RepositoryModule and checks the result for
 * null.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.HotelsRepository;
import com.welvitix.data.model.mapper.HotelsDTOToModelMapper;
import com.welvitix.data.net.api.HotelsApi;
import com.welvitix.data.storage.hotels.HotelsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHotelsRepositoryFactory implements Factory<HotelsRepository> {
  private final RepositoryModule module;

  private final Provider<HotelsApi> apiProvider;

  private final Provider<HotelsDTOToModelMapper> toModelMapperProvider;

  /**
   * The cache comes from its own provider, so whether repositories share one HotelsCache depends
   * on how it is bound, not on this factory.
   */
  private final Provider<HotelsCache> hotelsCacheProvider;

  public RepositoryModule_ProvideHotelsRepositoryFactory(RepositoryModule module,
      Provider<HotelsApi> apiProvider, Provider<HotelsDTOToModelMapper> toModelMapperProvider,
      Provider<HotelsCache> hotelsCacheProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.toModelMapperProvider = toModelMapperProvider;
    this.hotelsCacheProvider = hotelsCacheProvider;
  }

  @Override
  public HotelsRepository get() {
    // No instance is kept between calls; each get() builds through the module again.
    return provideHotelsRepository(module, apiProvider.get(), toModelMapperProvider.get(), hotelsCacheProvider.get());
  }

  public static RepositoryModule_ProvideHotelsRepositoryFactory create(RepositoryModule module,
      Provider<HotelsApi> apiProvider, Provider<HotelsDTOToModelMapper> toModelMapperProvider,
      Provider<HotelsCache> hotelsCacheProvider) {
    return new RepositoryModule_ProvideHotelsRepositoryFactory(module, apiProvider, toModelMapperProvider, hotelsCacheProvider);
  }

  /**
   * A null return surfaces as a NullPointerException from checkNotNullFromProvides.
   */
  public static HotelsRepository provideHotelsRepository(RepositoryModule instance, HotelsApi api,
      HotelsDTOToModelMapper toModelMapper, HotelsCache hotelsCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsRepository(api, toModelMapper, hotelsCache));
  }
}
