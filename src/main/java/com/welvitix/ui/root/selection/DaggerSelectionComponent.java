/*
 * Assembles a SelectionPresenter from four values the caller supplies: a view, a selection, a
 * navigation router, and a use-case component that provides the logger, analytics facade, A/B
 * metrics and selection use cases. Callers get a builder from builder(), set all four values in
 * any order, then call build(). Calling getPresenter() on the result constructs the presenter. A
 * missing value is caught twice: the setters reject null at once, and build() rejects any value
 * that was never set.
 */
package com.welvitix.ui.root.selection;

import com.welvitix.common.model.selection.Selection;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSelectionComponent {
  // The private constructor means the class is never instantiated; builder() is the only entry
  // point.
  private DaggerSelectionComponent() {
  }

  public static SelectionComponent.Builder builder() {
    return new Builder();
  }

  // Holds values until build(); calling a setter again replaces the earlier value.
  private static final class Builder implements SelectionComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private SelectionView view;

    private Selection selection;

    private NavigationRouter router;

    @Override
    public Builder view(SelectionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder selection(Selection selection) {
      this.selection = Preconditions.checkNotNull(selection);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent component) {
      this.iUseCaseComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public SelectionComponent build() {
      // Throws IllegalStateException naming the class of the first field still null, so leaving
      // out router() fails here with NavigationRouter rather than later inside the presenter.
      Preconditions.checkBuilderRequirement(view, SelectionView.class);
      Preconditions.checkBuilderRequirement(selection, Selection.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new SelectionComponentImpl(iUseCaseComponent, view, selection, router);
    }
  }

  private static final class SelectionComponentImpl implements SelectionComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final SelectionView view;

    private final Selection selection;

    private final NavigationRouter router;

    private final SelectionComponentImpl selectionComponentImpl = this;

    private SelectionComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        SelectionView viewParam, Selection selectionParam, NavigationRouter routerParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.selection = selectionParam;
      this.router = routerParam;
    }

    @Override
    public SelectionPresenter getPresenter() {
      // Builds a new presenter on every call and asks the use-case component for its four
      // dependencies each time; a getter returning null fails here with NullPointerException. The
      // argument order must match SelectionPresenter's constructor.
      return new SelectionPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), selection, router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getSelectionUseCases()));
    }
  }
}
