/*
 * Creates CardPaymentRequestBuilder instances from two injected inputs, an app key string and a
 * ServerConfigUseCase. get reads both providers and passes them, in that order, to
 * ApiModule.provideCardPaymentRequestBuilder. Unlike the Retrofit-based factories in this package,
 * no Retrofit is involved.
 */
package com.welvitix.data.di.module;

import com.welvitix.common.usecase.checkout.CardPaymentRequestBuilder;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideCardPaymentRequestBuilderFactory implements Factory<CardPaymentRequestBuilder> {
  private final ApiModule module;

  // The app key comes through a Provider of String, so its value is read at each get, not fixed
  // when the factory is built.
  private final Provider<String> appKeyProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  public ApiModule_ProvideCardPaymentRequestBuilderFactory(ApiModule module,
      Provider<String> appKeyProvider, Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
  }

  // Both providers are queried on every call, so a changed app key or use case from the providers
  // shows up in the next builder produced.
  @Override
  public CardPaymentRequestBuilder get() {
    return provideCardPaymentRequestBuilder(module, appKeyProvider.get(), serverConfigUseCaseProvider.get());
  }

  public static ApiModule_ProvideCardPaymentRequestBuilderFactory create(ApiModule module,
      Provider<String> appKeyProvider, Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    return new ApiModule_ProvideCardPaymentRequestBuilderFactory(module, appKeyProvider, serverConfigUseCaseProvider);
  }

  // Argument order matters: appKey goes first and serverConfigUseCase second, as the module method
  // expects. A null result throws NullPointerException.
  public static CardPaymentRequestBuilder provideCardPaymentRequestBuilder(ApiModule instance,
      String appKey, ServerConfigUseCase serverConfigUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardPaymentRequestBuilder(appKey, serverConfigUseCase));
  }
}
