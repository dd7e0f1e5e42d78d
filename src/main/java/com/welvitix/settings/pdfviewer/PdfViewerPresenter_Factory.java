/*
 * Dagger provider for PdfViewerPresenter that holds one Provider per constructor argument. get()
 * resolves the four in the order view, logger, offer type, use cases and hands them to
 * newInstance, which is a plain constructor call usable without any providers. create is the only
 * way to build the factory, because its constructor is private.
 */
package com.welvitix.settings.pdfviewer;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.pdfoffer.OfferType;
import com.welvitix.common.usecase.pdfoffer.PdfOfferUserCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PdfViewerPresenter_Factory implements Factory<PdfViewerPresenter> {
  private final Provider<PdfViewerView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OfferType> offerTypeProvider;

  private final Provider<PdfOfferUserCases> pdfOfferUserCasesProvider;

  private PdfViewerPresenter_Factory(Provider<PdfViewerView> viewProvider,
      Provider<Logger> loggerProvider, Provider<OfferType> offerTypeProvider,
      Provider<PdfOfferUserCases> pdfOfferUserCasesProvider) {

    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.offerTypeProvider = offerTypeProvider;
    this.pdfOfferUserCasesProvider = pdfOfferUserCasesProvider;
  }

  @Override
  public PdfViewerPresenter get() {
    // The providers are queried again on each call, so each presenter receives whatever the
    // providers return at that moment; nothing is cached in this class.
    return newInstance(viewProvider.get(), loggerProvider.get(), offerTypeProvider.get(), pdfOfferUserCasesProvider.get());
  }

  public static PdfViewerPresenter_Factory create(Provider<PdfViewerView> viewProvider,
      Provider<Logger> loggerProvider, Provider<OfferType> offerTypeProvider,
      Provider<PdfOfferUserCases> pdfOfferUserCasesProvider) {

    return new PdfViewerPresenter_Factory(viewProvider, loggerProvider, offerTypeProvider, pdfOfferUserCasesProvider);
  }

  public static PdfViewerPresenter newInstance(PdfViewerView view, Logger logger,
      OfferType offerType, PdfOfferUserCases pdfOfferUserCases) {
    return new PdfViewerPresenter(view, logger, offerType, pdfOfferUserCases);
  }
}
