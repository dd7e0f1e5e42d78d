/*
 * Chainable builder contract for the selection banner model: each method returns the builder, so
 * ids, bind and visibility callbacks typed to SelectionBannerViewModel_ and SelectionBannerView,
 * the banner and a click callback can be set in one expression. @EpoxyBuildScope limits which
 * builder these calls resolve to inside Kotlin model-building blocks.
 */
package com.welvitix.ui.root.main.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.banner.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface SelectionBannerViewModelBuilder {

  SelectionBannerViewModelBuilder id(long id);

  SelectionBannerViewModelBuilder id(long id1, long id2);

  SelectionBannerViewModelBuilder id(CharSequence key);

  SelectionBannerViewModelBuilder id(CharSequence key1, CharSequence... keys);

  SelectionBannerViewModelBuilder id(CharSequence key, long id);

  /**
   * The varargs numbers together form the model's id.
   */
  SelectionBannerViewModelBuilder id(Number... viewTypes);

  SelectionBannerViewModelBuilder onBind(
      OnModelBoundListener<SelectionBannerViewModel_, SelectionBannerView> listener);

  SelectionBannerViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectionBannerViewModel_, SelectionBannerView> listener);

  SelectionBannerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionBannerViewModel_, SelectionBannerView> listener);

  SelectionBannerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionBannerViewModel_, SelectionBannerView> listener);

  SelectionBannerViewModelBuilder banner(Banner banner);

  /**
   * The click callback takes no arguments and returns Unit, so a Kotlin lambda can be passed
   * directly.
   */
  SelectionBannerViewModelBuilder onClickListener(Function0<Unit> onClickListener);

  /**
   * Replaces the span size the model would report on its own.
   */
  SelectionBannerViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
