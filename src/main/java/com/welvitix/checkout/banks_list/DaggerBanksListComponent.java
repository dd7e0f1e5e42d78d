/*
 * Assembles a BanksListComponent through a builder. Callers set a view, a use-case component and
 * an optional package list. build() checks that the first two were set and returns a
 * BanksListComponentImpl holding all three. Each getPresenter() call creates a new
 * BanksListPresenter from the stored view and package list, plus the logger and two checkout
 * use-case objects read from the use-case component at that moment.
 */
package com.welvitix.checkout.banks_list;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBanksListComponent {
  private DaggerBanksListComponent() {
  }

  public static BanksListComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements BanksListComponent.Builder {
    private BanksListView view;

    private IUseCaseComponent iUseCaseComponent;

    private List<String> packageList;

    private Builder() {
    }

    @Override
    public Builder view(BanksListView view) {
      // A null view is rejected here, at set time, instead of surfacing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent useCasesComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public Builder packageList(List<String> packageList) {
      // Unlike the other two setters, this one has no null check, and build() does not require it,
      // so packageList may stay null.
      this.packageList = packageList;
      return this;
    }

    @Override
    public BanksListComponent build() {
      // checkBuilderRequirement throws IllegalStateException if view or useCasesComponent was
      // never set; packageList is not checked.
      Preconditions.checkBuilderRequirement(view, BanksListView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new BanksListComponentImpl(iUseCaseComponent, view, packageList);
    }
  }

  public static final class BanksListComponentImpl implements BanksListComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final BanksListView view;

    private final BanksListComponentImpl banksListComponentImpl = this;

    private final List<String> packageList;

    private BanksListComponentImpl(IUseCaseComponent iUseCaseComponent, BanksListView viewParam,
        List<String> packageListParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
      this.packageList = packageListParam;
    }

    @Override
    public BanksListPresenter getPresenter() {
      // Nothing is cached: each call reads the logger and both use-case objects again and throws
      // if any comes back null.
      return new BanksListPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), packageList);
    }
  }
}
