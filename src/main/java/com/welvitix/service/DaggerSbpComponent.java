/*
 * Builds the SbpComponent on top of an IUseCaseComponent dependency. factory() hands out a
 * Factory, whose create method null-checks that dependency and pairs it with a new SbpModule. On
 * each call, provideSbp pulls the context, checkout use cases and checkout data use case from the
 * dependency and passes them to the module's static helper; nothing is cached.
 */
package com.welvitix.service;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.tools.Sbp;

import dagger.internal.Preconditions;

public final class DaggerSbpComponent {
  private DaggerSbpComponent() {
  }

  public static SbpComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SbpComponent.Factory {
    private Factory() {
    }

    @Override
    public SbpComponent create(IUseCaseComponent iUseCaseComponent) {
      Preconditions.checkNotNull(iUseCaseComponent);
      return new SbpComponentImpl(new SbpModule(), iUseCaseComponent);
    }
  }

  public static final class SbpComponentImpl implements SbpComponent {
    private final SbpModule sbpModule;

    private final IUseCaseComponent iUseCaseComponent;

    private final SbpComponentImpl sbpComponentImpl = this;

    private SbpComponentImpl(SbpModule sbpModuleParam,
        IUseCaseComponent iUseCaseComponentParam) {

      this.sbpModule = sbpModuleParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
    }

    @Override
    public Sbp provideSbp() {
      // Each getter result is null-checked, so a dependency that returns null throws here instead
      // of reaching the module.
      return SbpModule_ProvideSbp$services_prodReleaseFactory.provideSbp$services_prodRelease(sbpModule, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getContext()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()));
    }
  }
}
