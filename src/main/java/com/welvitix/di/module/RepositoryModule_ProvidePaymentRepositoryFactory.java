/*
 * Supplies a PaymentRepository assembled from an app key, four network API objects, a
 * UserDataRepository and a PaymentCache, all taken from providers and passed to
 * RepositoryModule.providePaymentRepository. Each get() resolves all seven providers again, in the
 * fixed order of the constructor parameters, and calls the module method once. One input is itself
 * a repository, so every get() also triggers that repository's provider.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.PaymentRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.data.net.api.PaymentApi;
import com.welvitix.data.net.api.QrNspkApi;
import com.welvitix.data.net.api.SbpApiV4;
import com.welvitix.data.net.api.SslApi;
import com.welvitix.data.storage.payment.PaymentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  private final Provider<String> appKeyProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<SslApi> sslApiProvider;

  private final Provider<QrNspkApi> qrNspkApiProvider;

  private final Provider<SbpApiV4> sbpApiV4Provider;

  /**
   * This is the only dependency that is a repository rather than an API or storage object.
   * Resolving it runs that repository's own provider, which may pull in further dependencies of
   * its own.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PaymentCache> paymentCacheProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<SslApi> sslApiProvider, Provider<QrNspkApi> qrNspkApiProvider,
      Provider<SbpApiV4> sbpApiV4Provider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PaymentCache> paymentCacheProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.sslApiProvider = sslApiProvider;
    this.qrNspkApiProvider = qrNspkApiProvider;
    this.sbpApiV4Provider = sbpApiV4Provider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.paymentCacheProvider = paymentCacheProvider;
  }

  @Override
  public PaymentRepository get() {
    // Arguments are evaluated left to right, from the app key to the cache. An exception from any
    // provider stops the later ones from being called, and no repository is built.
    return providePaymentRepository(module, appKeyProvider.get(), paymentApiProvider.get(), sslApiProvider.get(), qrNspkApiProvider.get(), sbpApiV4Provider.get(), userDataRepositoryProvider.get(), paymentCacheProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<SslApi> sslApiProvider, Provider<QrNspkApi> qrNspkApiProvider,
      Provider<SbpApiV4> sbpApiV4Provider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PaymentCache> paymentCacheProvider) {
    return new RepositoryModule_ProvidePaymentRepositoryFactory(module, appKeyProvider, paymentApiProvider, sslApiProvider, qrNspkApiProvider, sbpApiV4Provider, userDataRepositoryProvider, paymentCacheProvider);
  }

  public static PaymentRepository providePaymentRepository(RepositoryModule instance, String appKey,
      PaymentApi paymentApi, SslApi sslApi, QrNspkApi qrNspkApi, SbpApiV4 sbpApiV4,
      UserDataRepository userDataRepository, PaymentCache paymentCache) {
    // A null from the module causes a NullPointerException instead of a null result.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(appKey, paymentApi, sslApi, qrNspkApi, sbpApiV4, userDataRepository, paymentCache));
  }
}
