/*
 * Supplies a PushStatisticRepository by reading a device UUID string and a PushStatisticApi from
 * providers and passing them to RepositoryModule.providePushStatisticRepository. Each get() reads
 * the UUID provider again, so the repository receives whatever value that provider yields at call
 * time.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.PushStatisticRepository;
import com.welvitix.data.net.api.PushStatisticApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePushStatisticRepositoryFactory implements Factory<PushStatisticRepository> {
  private final RepositoryModule module;

  /**
   * This is a plain Provider<String>. Only its position among the constructor arguments decides
   * that this string is the device UUID.
   */
  private final Provider<String> deviceUuidProvider;

  private final Provider<PushStatisticApi> pushStatisticApiProvider;

  public RepositoryModule_ProvidePushStatisticRepositoryFactory(RepositoryModule module,
      Provider<String> deviceUuidProvider,
      Provider<PushStatisticApi> pushStatisticApiProvider) {
    this.module = module;
    this.deviceUuidProvider = deviceUuidProvider;
    this.pushStatisticApiProvider = pushStatisticApiProvider;
  }

  @Override
  public PushStatisticRepository get() {
    return providePushStatisticRepository(module, deviceUuidProvider.get(), pushStatisticApiProvider.get());
  }

  public static RepositoryModule_ProvidePushStatisticRepositoryFactory create(
      RepositoryModule module, Provider<String> deviceUuidProvider,
      Provider<PushStatisticApi> pushStatisticApiProvider) {
    return new RepositoryModule_ProvidePushStatisticRepositoryFactory(module, deviceUuidProvider, pushStatisticApiProvider);
  }

  public static PushStatisticRepository providePushStatisticRepository(RepositoryModule instance,
      String deviceUuid, PushStatisticApi pushStatisticApi) {
    // If the module returns null, this throws a NullPointerException, so get() never hands back
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePushStatisticRepository(deviceUuid, pushStatisticApi));
  }
}
