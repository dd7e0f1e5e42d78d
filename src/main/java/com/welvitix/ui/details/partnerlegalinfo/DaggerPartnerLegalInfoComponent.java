/*
 * Creates the partner legal info screen's component in one step. factory().create() takes the
 * view, the list of partner legal info entries and the use-case component, rejects null for each,
 * and returns a component holding them. getPresenter() combines these with the logger from
 * UseCasesComponent to build a PartnerLegalInfoPresenter.
 */
package com.welvitix.ui.details.partnerlegalinfo;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerPartnerLegalInfoComponent {
  private DaggerPartnerLegalInfoComponent() {
  }

  public static PartnerLegalInfoComponent.Factory factory() {
    return new Factory();
  }

  private static final class PartnerLegalInfoComponentImpl implements PartnerLegalInfoComponent {
    private final PartnerLegalInfoComponentImpl partnerLegalInfoComponentImpl = this;

    private final PartnerLegalInfoView view;

    private final UseCasesComponent useCasesComponent;

    /**
     * Keeps the reference passed to create(); an empty list is accepted, since create() only
     * checks for null.
     */
    private final List<? extends DealOffer.PartnerLegalInfo> partnerLegalInfo;

    private PartnerLegalInfoComponentImpl(UseCasesComponent useCasesComponentParam,
        PartnerLegalInfoView viewParam,
        List<? extends DealOffer.PartnerLegalInfo> partnerLegalInfoParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.partnerLegalInfo = partnerLegalInfoParam;

    }

    @Override
    public PartnerLegalInfoPresenter getPresenter() {
      // Builds a new presenter on every call. The logger is fetched each time, and a null logger
      // throws NullPointerException through checkNotNullFromComponent.
      return new PartnerLegalInfoPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), partnerLegalInfo);
    }
  }

  private static final class Factory implements PartnerLegalInfoComponent.Factory {
    @Override
    public PartnerLegalInfoComponent create(PartnerLegalInfoView view,
        List<? extends DealOffer.PartnerLegalInfo> partnerLegalInfo,
        UseCasesComponent useCasesComponent) {
      // All three inputs are required; any null throws NullPointerException before a component is
      // created.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(partnerLegalInfo);
      Preconditions.checkNotNull(useCasesComponent);
      return new PartnerLegalInfoComponentImpl(useCasesComponent, view, partnerLegalInfo);
    }
  }
}
