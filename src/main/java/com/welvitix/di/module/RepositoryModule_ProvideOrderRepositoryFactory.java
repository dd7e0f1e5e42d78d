/*
 * Supplies an OrderRepository by gathering an app key, a build version name, an OrderApi and an
 * OrderCostApi from four providers and passing them to RepositoryModule.provideOrderRepository.
 * Each get() resolves all four again and calls the module anew.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.OrderRepository;
import com.welvitix.data.net.api.OrderApi;
import com.welvitix.data.net.api.OrderCostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final RepositoryModule module;

  private final Provider<String> appKeyProvider;

  /**
   * This field shares the type Provider<String> with appKeyProvider, so only position tells the
   * two apart. Swapping the second and third constructor arguments still compiles, but the version
   * name would then arrive as the key and the key as the version name.
   */
  private final Provider<String> buildVersionNameProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<OrderCostApi> orderCostApiProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<String> buildVersionNameProvider,
      Provider<OrderApi> orderApiProvider, Provider<OrderCostApi> orderCostApiProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
    this.buildVersionNameProvider = buildVersionNameProvider;
    this.orderApiProvider = orderApiProvider;
    this.orderCostApiProvider = orderCostApiProvider;
  }

  @Override
  public OrderRepository get() {
    // Providers are asked in argument order, from the key first to the cost API last. A failure in
    // one leaves the later ones uncalled.
    return provideOrderRepository(module, appKeyProvider.get(), buildVersionNameProvider.get(), orderApiProvider.get(), orderCostApiProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<String> buildVersionNameProvider,
      Provider<OrderApi> orderApiProvider, Provider<OrderCostApi> orderCostApiProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, appKeyProvider, buildVersionNameProvider, orderApiProvider, orderCostApiProvider);
  }

  public static OrderRepository provideOrderRepository(RepositoryModule instance, String appKey,
      String buildVersionName, OrderApi orderApi, OrderCostApi orderCostApi) {
    // A null repository from the module raises a NullPointerException rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(appKey, buildVersionName, orderApi, orderCostApi));
  }
}
