/*
 * Builds the presenter for the main list screen from five objects the caller supplies. factory()
 * returns a Factory whose create rejects any null argument and then stores the arguments in a
 * MainListComponentImpl. Each getPresenter call builds a new MainListPresenter from the stored
 * view, router and view model. It adds a logger and the main screen use cases, both read from the
 * use case component at that moment, and fails if either of them is null.
 */
package com.welvitix.ui.root.main.list;

import com.welvitix.common.usecase.main.MainPresenterUseCases;
import com.welvitix.core.customization.Customization;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.ui.root.main.list.viewmodel.MainListViewModel;

import dagger.internal.Preconditions;

public final class DaggerMainListComponent {
  private DaggerMainListComponent() {
  }

  public static MainListComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MainListComponent.Factory {
    @Override
    public MainListComponent create(MainListView view, Customization customization,
        NavigationRouter router, MainListViewModel viewModel,
        IUseCaseComponent useCasesComponent) {
      // The null checks run before construction, so a missing dependency fails when create is
      // called and not later when the presenter is first requested.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(customization);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(viewModel);
      Preconditions.checkNotNull(useCasesComponent);
      return new MainListComponentImpl(useCasesComponent, view, customization, router, viewModel);
    }
  }

  private static final class MainListComponentImpl implements MainListComponent {
    private final IUseCaseComponent useCasesComponent;

    private final MainListView view;

    private final NavigationRouter router;

    private final MainListViewModel viewModel;

    private final MainListComponentImpl mainListComponentImpl = this;

    private MainListComponentImpl(IUseCaseComponent useCasesComponentParam,
        MainListView viewParam, Customization customizationParam, NavigationRouter routerParam,
        MainListViewModel viewModelParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.router = routerParam;
      this.viewModel = viewModelParam;
    }

    @Override
    public MainListPresenter getPresenter() {
      // A new presenter is built on every call and none is cached, so each caller gets its own
      // instance around the same view and view model.
      return new MainListPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), router, viewModel, Preconditions.checkNotNullFromComponent(useCasesComponent.getMainScreenUseCases()));
    }
  }
}
