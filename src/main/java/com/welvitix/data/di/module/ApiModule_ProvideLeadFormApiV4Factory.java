/*
 * Dagger Factory for LeadFormApi. It keeps the ApiModule and a Retrofit provider, and each get()
 * passes a newly looked-up Retrofit to the module's provideLeadFormApiV4.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.LeadFormApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLeadFormApiV4Factory implements Factory<LeadFormApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLeadFormApiV4Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadFormApi get() {
    // Nothing is cached here; every call asks the provider and then the module again.
    return provideLeadFormApiV4(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLeadFormApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLeadFormApiV4Factory(module, retrofitProvider);
  }

  public static LeadFormApi provideLeadFormApiV4(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadFormApiV4(retrofit));
  }
}
