/*
 * Builds PdfViewerPresenter instances from a view, an OfferType and a use-case component passed in
 * at creation. The Factory returned by factory() rejects a null for any of the three, then
 * PdfViewerComponentImpl keeps them in fields. getPresenter reads the logger and the profile use
 * case from the use-case component on every call.
 */
package com.welvitix.settings.pdfviewer;

import com.welvitix.common.usecase.pdfoffer.OfferType;
import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerPdfViewerComponent {
  private DaggerPdfViewerComponent() {
  }

  public static PdfViewerComponent.Factory factory() {
    return new Factory();
  }

  public static final class PdfViewerComponentImpl implements PdfViewerComponent {
    private final PdfViewerView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final PdfViewerComponentImpl pdfViewerComponentImpl = this;

    public PdfViewerComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        PdfViewerView viewParam, OfferType offerTypeParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.offerType = offerTypeParam;

    }

    private final OfferType offerType;

    @Override
    public PdfViewerPresenter getPresenter() {
      // The profile use case fills the presenter's fourth parameter. Both values taken from the
      // use-case component go through checkNotNullFromComponent, so a null from either getter
      // throws here while the presenter is being built.
      return new PdfViewerPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), offerType, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getProfileUseCase()));
    }
  }

  public static final class Factory implements PdfViewerComponent.Factory {
    private Factory() {
    }

    @Override
    public PdfViewerComponent create(PdfViewerView view, OfferType offerType,
        IUseCaseComponent iUseCaseComponent) {
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(offerType);
      Preconditions.checkNotNull(iUseCaseComponent);
      return new PdfViewerComponentImpl(iUseCaseComponent, view, offerType);
    }
  }
}
