/*
 * Exposes AppModule.getCustomization as the Customization binding in a Dagger graph. No result is
 * cached, so each get() call runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.core.customization.Customization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetCustomizationFactory implements Factory<Customization> {
  private final AppModule module;

  public AppModule_GetCustomizationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Customization get() {
    return getCustomization(module);
  }

  public static AppModule_GetCustomizationFactory create(AppModule module) {
    return new AppModule_GetCustomizationFactory(module);
  }

  public static Customization getCustomization(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependents always get a Customization.
    return Preconditions.checkNotNullFromProvides(instance.getCustomization());
  }
}
