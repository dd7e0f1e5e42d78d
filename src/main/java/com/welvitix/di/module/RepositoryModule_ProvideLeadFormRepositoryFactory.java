/*
 * Builds a LeadFormRepository from a LeadFormStorage and a LeadFormApi. get() resolves the storage
 * first, then the API, and passes both to the static provideLeadFormRepository. That method
 * delegates to RepositoryModule and turns a null result into a NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.LeadFormRepository;
import com.welvitix.data.net.api.LeadFormApi;
import com.welvitix.data.storage.leadform.LeadFormStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLeadFormRepositoryFactory implements Factory<LeadFormRepository> {
  private final RepositoryModule module;

  private final Provider<LeadFormStorage> leadFormStorageProvider;

  private final Provider<LeadFormApi> leadFormApiProvider;

  /**
   * The parameter order, storage before API, is kept through create(), get() and the module call,
   * and only the types keep the two apart.
   */
  public RepositoryModule_ProvideLeadFormRepositoryFactory(RepositoryModule module,
      Provider<LeadFormStorage> leadFormStorageProvider, Provider<LeadFormApi> leadFormApiProvider) {
    this.module = module;
    this.leadFormStorageProvider = leadFormStorageProvider;
    this.leadFormApiProvider = leadFormApiProvider;
  }

  @Override
  public LeadFormRepository get() {
    return provideLeadFormRepository(module, leadFormStorageProvider.get(), leadFormApiProvider.get());
  }

  public static RepositoryModule_ProvideLeadFormRepositoryFactory create(RepositoryModule module,
      Provider<LeadFormStorage> leadFormStorageProvider, Provider<LeadFormApi> leadFormApiProvider) {
    return new RepositoryModule_ProvideLeadFormRepositoryFactory(module, leadFormStorageProvider, leadFormApiProvider);
  }

  /**
   * Callable without a factory instance; the inputs are forwarded unchecked, and only the returned
   * repository is checked for null.
   */
  public static LeadFormRepository provideLeadFormRepository(RepositoryModule instance,
      LeadFormStorage leadFormStorage, LeadFormApi leadFormApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeadFormRepository(leadFormStorage, leadFormApi));
  }
}
