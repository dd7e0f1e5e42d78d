/*
 * Declares the chained setters a caller uses to configure a list model for LegalInfoView. These
 * cover the required partner legal info value, the model's identity, lifecycle and visibility
 * listeners, and a span size callback. Each setter returns the builder, so calls can be chained in
 * one expression.
 */
package com.welvitix.ui.details.partnerlegalinfo.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.offers.DealOffer;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from a {@link LegalInfoView}.
 */
@EpoxyBuildScope
public interface LegalInfoViewModelBuilder {
  /**
   * Required.
   */
  LegalInfoViewModelBuilder partnerLegalInfo(DealOffer.PartnerLegalInfo partnerLegalInfo);

  /**
   * The id overloads give the model its identity in the list, and the implementing model passes
   * each one straight to its base class.
   */
  LegalInfoViewModelBuilder id(long id);

  LegalInfoViewModelBuilder id(long id1, long id2);

  LegalInfoViewModelBuilder id(CharSequence key);

  LegalInfoViewModelBuilder id(CharSequence key, long id);

  LegalInfoViewModelBuilder id(CharSequence key, CharSequence... keys);

  LegalInfoViewModelBuilder id(Number... ids);

  /**
   * Listeners receive the concrete model and view types, so a callback can read partnerLegalInfo
   * or the view without a cast.
   */
  LegalInfoViewModelBuilder onBind(
      OnModelBoundListener<LegalInfoViewModel_, LegalInfoView> listener);

  LegalInfoViewModelBuilder onUnbind(
      OnModelUnboundListener<LegalInfoViewModel_, LegalInfoView> listener);

  LegalInfoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LegalInfoViewModel_, LegalInfoView> listener);

  LegalInfoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LegalInfoViewModel_, LegalInfoView> listener);

  LegalInfoViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
