/*
 * Assembles the push screen's dependencies. The Builder collects a view, a router, the shared
 * UseCasesComponent and a PushPopup, and build() stores them in a PushActivityComponentImpl. Each
 * getPresenter() call pulls a logger, the user use case and the push use case from
 * UseCasesComponent and constructs a new PushActivityPresenter with the stored values. Setters
 * must run before build().
 */
package com.welvitix.ui.push;

import com.welvitix.common.model.push.PushPopup;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerPushActivityComponent {
  private DaggerPushActivityComponent() {
  }

  public static PushActivityComponent.Builder builder() {
    return new Builder();
  }

  private static final class PushActivityComponentImpl implements PushActivityComponent {
    private final PushActivityComponentImpl pushActivityComponentImpl = this;

    private final UseCasesComponent useCasesComponent;

    private final PushView view;

    /**
     * May be null, because popup() stores its argument without a check and build() does not
     * require it.
     */
    private final PushPopup popup;

    private final NavigationRouter router;

    private PushActivityComponentImpl(UseCasesComponent useCasesComponentParam,
        PushView viewParam, PushPopup popupParam, NavigationRouter routerParam) {

      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.popup = popupParam;
      this.router = routerParam;


    }

    /**
     * Each call fetches three dependencies from UseCasesComponent in the order logger, user use
     * case, push use case. The first getter that returns null throws NullPointerException and
     * stops construction.
     */
    @Override
    public PushActivityPresenter getPresenter() {
      return new PushActivityPresenter(Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), view, popup, Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getPushUseCase()), router);
    }
  }

  private static final class Builder implements PushActivityComponent.Builder {
    private PushView view;

    private PushPopup popup;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(PushView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * This is the only setter here without a null check, which keeps popup optional.
     */
    @Override
    public Builder popup(PushPopup popup) {
      this.popup = popup;
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing input among view, router and
     * useCasesComponent. popup is not required and may stay null.
     */
    @Override
    public PushActivityComponent build() {
      Preconditions.checkBuilderRequirement(view, PushView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new PushActivityComponentImpl(useCasesComponent, view, popup, router);
    }
  }
}
