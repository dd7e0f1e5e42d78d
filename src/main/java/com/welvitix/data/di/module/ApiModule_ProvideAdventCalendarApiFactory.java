/*
 * Supplies AdventCalendarApiV4 instances by passing a Retrofit from the injected provider to
 * ApiModule.provideAdventCalendarApi. Callers can either hold a reusable factory from create or
 * call the static method with their own module and Retrofit.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.AdventCalendarApiV4;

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
public final class ApiModule_ProvideAdventCalendarApiFactory implements Factory<AdventCalendarApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAdventCalendarApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // A Retrofit is pulled from the provider on every call, so each get runs the module method
  // again.
  @Override
  public AdventCalendarApiV4 get() {
    return provideAdventCalendarApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAdventCalendarApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAdventCalendarApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module method returns null, so a null API never reaches
  // callers.
  public static AdventCalendarApiV4 provideAdventCalendarApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdventCalendarApi(retrofit));
  }
}
