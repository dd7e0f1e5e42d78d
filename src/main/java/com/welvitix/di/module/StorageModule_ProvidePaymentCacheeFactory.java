/*
 * Supplies a PaymentCache from StorageModule.providePaymentCachee, which receives the Context
 * taken from contextProvider. get() delegates to the static providePaymentCachee, so the null
 * check lives in one place.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.payment.PaymentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePaymentCacheeFactory implements Factory<PaymentCache> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidePaymentCacheeFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentCache get() {
    // The Context is requested again on each call, and nothing is cached in this factory.
    return providePaymentCachee(module, contextProvider.get());
  }

  public static StorageModule_ProvidePaymentCacheeFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidePaymentCacheeFactory(module, contextProvider);
  }

  public static PaymentCache providePaymentCachee(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCachee(context));
  }
}
