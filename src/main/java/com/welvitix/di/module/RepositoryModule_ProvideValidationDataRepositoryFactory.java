/*
 * Supplies a ValidationDataRepository built by RepositoryModule.provideValidationDataRepository
 * from an Android Context and a DTOToModelMapper. Both are drawn from providers each time get()
 * runs. A null result from the module throws NullPointerException instead of reaching the caller.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.repository.ValidationDataRepository;
import com.welvitix.data.model.mapper.DTOToModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideValidationDataRepositoryFactory implements Factory<ValidationDataRepository> {
  private final RepositoryModule module;

  /**
   * Which Context arrives here depends on the binding behind this provider, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DTOToModelMapper> toModelMapperProvider;

  public RepositoryModule_ProvideValidationDataRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<DTOToModelMapper> toModelMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.toModelMapperProvider = toModelMapperProvider;
  }

  @Override
  public ValidationDataRepository get() {
    // The context is read before the mapper, and no instance is kept between calls.
    return provideValidationDataRepository(module, contextProvider.get(), toModelMapperProvider.get());
  }

  public static RepositoryModule_ProvideValidationDataRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<DTOToModelMapper> toModelMapperProvider) {
    return new RepositoryModule_ProvideValidationDataRepositoryFactory(module, contextProvider, toModelMapperProvider);
  }

  public static ValidationDataRepository provideValidationDataRepository(RepositoryModule instance,
      Context context, DTOToModelMapper toModelMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationDataRepository(context, toModelMapper));
  }
}
