/*
 * Produces InviteFriendApiV4 instances. Each request takes a Retrofit from the stored provider and
 * forwards it to ApiModule.provideInviteFriendApi. create offers a reusable factory, and the
 * static method offers a direct call.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.InviteFriendApiV4;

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
public final class ApiModule_ProvideInviteFriendApiFactory implements Factory<InviteFriendApiV4> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInviteFriendApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The provider is asked for Retrofit on every call, and the module method runs each time with no
  // cached result.
  @Override
  public InviteFriendApiV4 get() {
    return provideInviteFriendApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideInviteFriendApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInviteFriendApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException when the module returns null, so a null InviteFriendApiV4 never
  // reaches injection sites.
  public static InviteFriendApiV4 provideInviteFriendApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInviteFriendApi(retrofit));
  }
}
