/*
 * Supplies PartnerLegalInfoPresenter instances from three providers. On each call, get() reads the
 * view, logger and legal info list from them and hands them to newInstance(), which calls the
 * presenter constructor. create() and the public constructor are equivalent ways to wire the
 * providers.
 */
package com.welvitix.ui.details.partnerlegalinfo;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.DealOffer;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PartnerLegalInfoPresenter_Factory implements Factory<PartnerLegalInfoPresenter> {
  private final Provider<PartnerLegalInfoView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<List<? extends DealOffer.PartnerLegalInfo>> partnerLegalInfoProvider;

  /**
   * Providers are only stored; no value is requested until get() runs.
   */
  public PartnerLegalInfoPresenter_Factory(Provider<PartnerLegalInfoView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<List<? extends DealOffer.PartnerLegalInfo>> partnerLegalInfoProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.partnerLegalInfoProvider = partnerLegalInfoProvider;
  }

  @Override
  public PartnerLegalInfoPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), partnerLegalInfoProvider.get());
  }

  public static PartnerLegalInfoPresenter_Factory create(Provider<PartnerLegalInfoView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<List<? extends DealOffer.PartnerLegalInfo>> partnerLegalInfoProvider) {
    return new PartnerLegalInfoPresenter_Factory(viewProvider, loggerProvider, partnerLegalInfoProvider);
  }

  /**
   * Values pass through unchecked, so a null list or logger reaches the presenter as it is.
   */
  public static PartnerLegalInfoPresenter newInstance(PartnerLegalInfoView view, Logger logger,
      List<? extends DealOffer.PartnerLegalInfo> partnerLegalInfo) {
    return new PartnerLegalInfoPresenter(view, logger, partnerLegalInfo);
  }
}
