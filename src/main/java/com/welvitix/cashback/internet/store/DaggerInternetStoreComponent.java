/*
 * Wires the screen for a single internet store. The builder takes the view, the store and a
 * use-case component. The view and the use-case component are null-checked and required, while the
 * store is accepted as given, null included. getPresenter combines these with five values fetched
 * from the use-case component on each call: the logger, an FBAnalytics instance, user use cases,
 * the analytics facade and A/B metrics.
 */
package com.welvitix.cashback.internet.store;

import com.welvitix.common.model.cashback.InternetStore;
import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerInternetStoreComponent {
  private DaggerInternetStoreComponent() {
  }

  public static InternetStoreComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InternetStoreComponent.Builder {
    private InternetStoreView view;

    private InternetStore cashbackStore;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(InternetStoreView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder cashbackStore(InternetStore cashbackStore) {
      // This setter has no null check, and build does not require the store. A builder that never
      // calls cashbackStore therefore yields presenters that receive a null store.
      this.cashbackStore = cashbackStore;
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public InternetStoreComponent build() {
      // Only the view and the use-case component are required; if either is missing, build throws
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, InternetStoreView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new InternetStoreComponentImpl(iUseCaseComponent, view, cashbackStore);
    }
  }

  public static final class InternetStoreComponentImpl implements InternetStoreComponent {
    private final InternetStoreComponentImpl internetStoreComponentImpl = this;

    private final InternetStoreView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final InternetStore cashbackStore;

    private InternetStoreComponentImpl(IUseCaseComponent iUseCaseComponent, InternetStoreView view,
        InternetStore cashbackStore) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.cashbackStore = cashbackStore;
    }

    @Override
    public InternetStorePresenter getPresenter() {
      // Builds a new presenter on each call. Each of the five values from the use-case component
      // is checked and throws NullPointerException if null. The store, fifth in the argument list,
      // is passed through unchecked.
      return new InternetStorePresenter(
          view, 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), 
          cashbackStore, 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics())
      );
    }
  }
}
