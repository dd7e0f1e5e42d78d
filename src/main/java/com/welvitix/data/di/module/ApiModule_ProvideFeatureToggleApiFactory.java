/*
 * Supplies FeatureToggleApi instances for injection. get asks the Retrofit provider for an
 * instance and passes it to ApiModule.provideFeatureToggleApi. The static create and provide
 * methods offer the same construction without holding a factory.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.FeatureToggleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideFeatureToggleApiFactory implements Factory<FeatureToggleApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeatureToggleApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Retrofit is looked up on every call, so each get yields whatever the module builds from the
  // current provider value.
  @Override
  public FeatureToggleApi get() {
    return provideFeatureToggleApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFeatureToggleApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeatureToggleApiFactory(module, retrofitProvider);
  }

  // Null results from the module are refused with NullPointerException instead of being returned.
  public static FeatureToggleApi provideFeatureToggleApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleApi(retrofit));
  }
}
