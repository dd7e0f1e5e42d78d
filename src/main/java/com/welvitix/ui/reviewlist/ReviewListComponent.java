/*
 * Declares the screen-scoped component that produces ReviewListPresenter. Four values are bound
 * straight into it through the builder, while the logger, use cases and analytics come from the
 * UseCasesComponent dependency.
 */
package com.welvitix.ui.reviewlist;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.core.di.PerScreenScope;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(dependencies = UseCasesComponent.class)
public interface ReviewListComponent {
  ReviewListPresenter getPresenter();

  @Component.Builder
  interface Builder {
    Builder dealOffer(@BindsInstance DealOffer dealOffer);

    Builder showMarks(@BindsInstance boolean showMarks);

    Builder view(@BindsInstance ReviewListView view);

    Builder router(@BindsInstance NavigationRouter router);

    /**
     * Unlike the other setters, this binds no instance; it supplies the component whose getters
     * feed the presenter.
     */
    Builder useCasesComponent(UseCasesComponent useCasesComponent);

    ReviewListComponent build();
  }
}
