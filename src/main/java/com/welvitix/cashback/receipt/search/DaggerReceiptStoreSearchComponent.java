/*
 * Wires the receipt store search screen's presenter for Dagger. A caller gets a Builder from
 * builder(), supplies the view, the query string, the router and the use-case component in any
 * order, then calls build(). Each setter rejects null at once, and build() fails if any of the
 * four was never set. The resulting component holds those four values and creates a presenter from
 * them, pulling the logger and use cases from the use-case component.
 */
package com.welvitix.cashback.receipt.search;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerReceiptStoreSearchComponent {
  private DaggerReceiptStoreSearchComponent() {}

  /**
   * Returns a fresh Builder each time, so separate screens never share builder state.
   */
  public static ReceiptStoreSearchComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReceiptStoreSearchComponent.Builder {
    private ReceiptStoreSearchView view;

    private String query;

    private NavigationRouter router;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {}

    @Override
    public Builder view(ReceiptStoreSearchView view) {
      // Fails with a NullPointerException at once rather than deferring the error to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder query(String query) {
      this.query = Preconditions.checkNotNull(query);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public ReceiptStoreSearchComponent build() {
      // Each requirement check throws IllegalStateException naming the type if its setter was
      // never called, so all four setters must run before build().
      Preconditions.checkBuilderRequirement(view, ReceiptStoreSearchView.class);
      Preconditions.checkBuilderRequirement(query, String.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // The constructor takes the use-case component first, unlike the setter order, so arguments
      // here are passed by role, not by position.
      return new ReceiptStoreSearchComponentImpl(
          iUseCaseComponent, view, query, router);
    }
  }

  public static final class ReceiptStoreSearchComponentImpl implements ReceiptStoreSearchComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final ReceiptStoreSearchView view;

    private final String query;

    private final NavigationRouter router;

    private final ReceiptStoreSearchComponentImpl receiptStoreSearchComponentImpl = this;

    private ReceiptStoreSearchComponentImpl(IUseCaseComponent iUseCaseComponentParam, ReceiptStoreSearchView viewParam, String queryParam, NavigationRouter routerParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.query = queryParam;
      this.router = routerParam;
    }

    @Override
    public QrCashbackStoresSearchPresenter getPresenter() {
      // Creates a new presenter on every call rather than caching one; the view, query and router
      // passed in are the same instances each time. The logger and both use-case sets are fetched
      // from the use-case component at call time, and any null they return fails here with an
      // exception.
      return new QrCashbackStoresSearchPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), query, router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()));
    }
  }
}
