/*
 * Supplies a FeedbackRepository from a FeedbackStorage. get() reads the storage provider and calls
 * RepositoryModule.provideStatisticRepository, which is the module method invoked for this type.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.FeedbackRepository;
import com.welvitix.data.storage.feedback.FeedbackStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStatisticRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  private final Provider<FeedbackStorage> feedbackStorageProvider;

  public RepositoryModule_ProvideStatisticRepositoryFactory(RepositoryModule module,
      Provider<FeedbackStorage> feedbackStorageProvider) {
    this.module = module;
    this.feedbackStorageProvider = feedbackStorageProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The storage is looked up again on each call, so this factory adds no caching of its own.
    return provideStatisticRepository(module, feedbackStorageProvider.get());
  }

  public static RepositoryModule_ProvideStatisticRepositoryFactory create(RepositoryModule module,
      Provider<FeedbackStorage> feedbackStorageProvider) {
    return new RepositoryModule_ProvideStatisticRepositoryFactory(module, feedbackStorageProvider);
  }

  public static FeedbackRepository provideStatisticRepository(RepositoryModule instance,
      FeedbackStorage feedbackStorage) {
    // provideStatisticRepository must return non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticRepository(feedbackStorage));
  }
}
