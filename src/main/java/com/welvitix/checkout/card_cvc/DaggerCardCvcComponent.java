/*
 * Implements CardCvcComponent. The builder stores the view, the total price and the use-case
 * component, rejecting each if it is null when set, and build fails unless all three were set. The
 * resulting component keeps these values and creates a new CardCvcPresenter on every getPresenter
 * call. The logger and the three use-case objects come from the use-case component.
 */
package com.welvitix.checkout.card_cvc;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerCardCvcComponent {
  private DaggerCardCvcComponent() {
  }

  public static CardCvcComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CardCvcComponent.Builder {
    private CardCvcView view;

    private String totalPrice;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(CardCvcView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder totalPrice(String totalPrice) {
      // Null is refused at once, so a missing price argument fails when the fragment builds its
      // presenter.
      this.totalPrice = Preconditions.checkNotNull(totalPrice);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent useCasesComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public CardCvcComponent build() {
      // The setters may be called in any order, but each of the three must have been called before
      // build.
      Preconditions.checkBuilderRequirement(view, CardCvcView.class);
      Preconditions.checkBuilderRequirement(totalPrice, String.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new CardCvcComponentImpl(iUseCaseComponent, view, totalPrice);
    }
  }

  public static final class CardCvcComponentImpl implements CardCvcComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final CardCvcComponentImpl cardCvcComponentImpl = this;

    private final CardCvcView view;

    private final String totalPrice;

    private CardCvcComponentImpl(IUseCaseComponent iUseCaseComponent, CardCvcView view,
        String totalPrice) {

      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.totalPrice = totalPrice;
    }

    @Override
    public CardCvcPresenter getPresenter() {
      // Each value from the use-case component is checked for null as it is fetched, so a null
      // fails here rather than inside the presenter.
      return new CardCvcPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), totalPrice);
    }
  }
}
