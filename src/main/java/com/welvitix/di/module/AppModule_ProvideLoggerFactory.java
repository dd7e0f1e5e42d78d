/*
 * Supplies the Logger from AppModule.provideLogger. The module is called again on each get, and a
 * null result throws NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  public AppModule_ProvideLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module) {
    return new AppModule_ProvideLoggerFactory(module);
  }

  /**
   * Static entry point usable without a factory instance. get routes through it, so both paths
   * share the same null check.
   */
  public static Logger provideLogger(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
