/*
 * Assembles the dependencies for the card-list screen's presenter. A caller gets a Builder from
 * builder(), sets both the view and the use-case component in any order, then calls build(), which
 * rejects a missing value and wraps both in MyCardsComponentImpl. That object keeps them and, on
 * every getPresenter call, builds a new MyCardsPresenter from the view plus four objects fetched
 * from the use-case component.
 */
package com.welvitix.checkout.mycards;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerMyCardsComponent {
  private DaggerMyCardsComponent() {
  }

  public static MyCardsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MyCardsComponent.Builder {
    private MyCardsView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(MyCardsView view) {
      // Rejects null at once with a NullPointerException, so build() only has to detect a setter
      // that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public MyCardsComponent build() {
      // Throws IllegalStateException naming the type whose setter was skipped.
      Preconditions.checkBuilderRequirement(view, MyCardsView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new MyCardsComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class MyCardsComponentImpl implements MyCardsComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final MyCardsView view;

    private final MyCardsComponentImpl myCardsComponentImpl = this;

    private MyCardsComponentImpl(IUseCaseComponent iUseCaseComponentParam, MyCardsView viewParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
    }

    @Override
    public MyCardsPresenter getPresenter() {
      // Nothing is cached: each call re-queries the four getters and throws NullPointerException
      // if any of them returns null.
      return new MyCardsPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()));
    }
  }
}
