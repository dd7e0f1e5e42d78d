/*
 * Implements AttachPhoneComponent. factory() returns a Factory whose create() null-checks the view
 * and the use-case component, then wraps them in AttachPhoneComponentImpl. The impl keeps both
 * references. On every getPresenter() call it builds a new AttachPhonePresenter from the view plus
 * six dependencies read from the use-case component.
 */
package com.welvitix.settings.attachphone;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachPhoneComponent {
  private DaggerAttachPhoneComponent() {
  }

  public static AttachPhoneComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AttachPhoneComponent.Factory {
    private Factory() {
    }

    @Override
    public AttachPhoneComponent create(AttachPhoneView view, IUseCaseComponent useCaseComponent) {
      // Both arguments are checked up front, so a null fails when the component is created rather
      // than later inside getPresenter().
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(useCaseComponent);
      return new AttachPhoneComponentImpl(useCaseComponent, view);
    }
  }

  public static final class AttachPhoneComponentImpl implements AttachPhoneComponent {
    private final AttachPhoneComponentImpl attachPhoneComponentImpl = this;

    private final AttachPhoneView view;

    private final IUseCaseComponent iUseCaseComponent;

    public AttachPhoneComponentImpl(IUseCaseComponent iUseCaseComponent,
        AttachPhoneView viewParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;


    }

    @Override
    public AttachPhonePresenter getPresenter() {
      // Each value from the use-case component goes through checkNotNullFromComponent, so a
      // component method that returns null throws here instead of passing null into the presenter.
      // No presenter is kept, so two calls give two separate instances.
      return new AttachPhonePresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getContext()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()));
    }
  }
}
