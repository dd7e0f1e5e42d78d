/*
 * Assembles the categories screen's dependencies. builder() returns a Builder that collects the
 * view, the router, the use-case component and an optional selected category. build() checks the
 * three required values before making a CategoriesComponentImpl. That component keeps those values
 * and, on each getPresenter call, combines them with the logger, categories use case, context and
 * cashback use cases read from the use-case component to make a new CategoriesPresenter.
 */
package com.welvitix.cashback.categories;

import com.welvitix.common.model.category.Category;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerCategoriesComponent {
  private DaggerCategoriesComponent() {
  }

  public static CategoriesComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CategoriesComponent.Builder {
    private CategoriesView view;

    private NavigationRouter router;

    private IUseCaseComponent iUseCaseComponent;

    private Category selectedCategory;

    private Builder() {
    }

    @Override
    public Builder view(CategoriesView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    /**
     * Unlike the other setters, this one does no null check, and build does not require it. A
     * component can therefore be built with selectedCategory left null, and the presenter then
     * receives null.
     */
    @Override
    public Builder selectedCategory(Category selectedCategory) {
      this.selectedCategory = selectedCategory;
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    /**
     * Setters may be called in any order, but view, router and useCasesComponent must all be set
     * before this call. If one is missing, checkBuilderRequirement throws an IllegalStateException
     * naming the required class.
     */
    @Override
    public CategoriesComponent build() {
      Preconditions.checkBuilderRequirement(view, CategoriesView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new CategoriesComponentImpl(iUseCaseComponent, view, router, selectedCategory);
    }
  }

  public static final class CategoriesComponentImpl implements CategoriesComponent {
    private final NavigationRouter router;

    private final CategoriesView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final CategoriesComponentImpl categoriesComponentImpl = this;

    private final Category selectedCategory;

    private CategoriesComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        CategoriesView viewParam, NavigationRouter routerParam, Category selectedCategoryParam) {
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.view = viewParam;
      this.selectedCategory = selectedCategoryParam;
      this.router = routerParam;
    }

    /**
     * Builds a fresh presenter on every call and re-reads the four dependencies from the use-case
     * component each time. If that component returns null for any of them,
     * checkNotNullFromComponent throws instead of passing null on.
     */
    @Override
    public CategoriesPresenter getPresenter() {
      return new CategoriesPresenter(Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), view, selectedCategory, router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCategoriesUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getContext()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()));
    }
  }
}
