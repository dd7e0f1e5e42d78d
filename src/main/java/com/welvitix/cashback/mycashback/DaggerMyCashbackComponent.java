/*
 * Assembles the my-cashback screen's dependencies with Dagger. builder() returns a Builder that
 * collects a view and a use-case component. build() checks that both were set and wraps them in
 * MyCashbackComponentImpl. Its getPresenter() then pairs the view with the logger it reads from
 * the use-case component.
 */
package com.welvitix.cashback.mycashback;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerMyCashbackComponent {
  /**
   * Private so that builder() is the only way in.
   */
  private DaggerMyCashbackComponent() {
  }

  public static MyCashbackComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MyCashbackComponent.Builder {
    private MyCashbackView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(MyCashbackView view) {
      // A null view is rejected here, when it is set, rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent useCasesComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public MyCashbackComponent build() {
      // Throws if view() was never called, naming the missing type in the message.
      Preconditions.checkBuilderRequirement(view, MyCashbackView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new MyCashbackComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class MyCashbackComponentImpl implements MyCashbackComponent {
    private final MyCashbackComponentImpl myCashbackComponentImpl = this;

    private final MyCashbackView view;

    private final IUseCaseComponent iUseCaseComponent;

    private MyCashbackComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        MyCashbackView viewParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
    }

    @Override
    public MyCashbackPresenter getPresenter() {
      // Each call builds a new presenter and reads the logger again, so nothing is cached. If the
      // use-case component returns a null logger, checkNotNullFromComponent throws instead of
      // passing null on.
      return new MyCashbackPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()));
    }
  }
}
