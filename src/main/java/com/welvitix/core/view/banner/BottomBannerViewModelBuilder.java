/*
 * Declares the chained-setter contract for a list model that shows a Banner in a BottomBannerView.
 * It covers the id overloads, lifecycle and visibility listeners typed to BottomBannerViewModel_,
 * the banner, an optional click callback and a span size override. Every method returns the
 * builder, so the calls can be chained.
 */
package com.welvitix.core.view.banner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.banner.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Marks the interface with Epoxy's build-scope annotation, which applies to builders used inside
 * Kotlin build blocks.
 */
@EpoxyBuildScope
public interface BottomBannerViewModelBuilder {
  BottomBannerViewModelBuilder id(long id);

  BottomBannerViewModelBuilder id(long id1, long id2);

  BottomBannerViewModelBuilder id(CharSequence key);

  BottomBannerViewModelBuilder id(CharSequence key1, CharSequence... key2Args);

  BottomBannerViewModelBuilder id(CharSequence key, long id);

  BottomBannerViewModelBuilder id(Number... ids);

  BottomBannerViewModelBuilder onBind(
      OnModelBoundListener<BottomBannerViewModel_, BottomBannerView> listener);

  BottomBannerViewModelBuilder onUnbind(
      OnModelUnboundListener<BottomBannerViewModel_, BottomBannerView> listener);

  BottomBannerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomBannerViewModel_, BottomBannerView> listener);

  BottomBannerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomBannerViewModel_, BottomBannerView> listener);

  BottomBannerViewModelBuilder banner(Banner banner);

  BottomBannerViewModelBuilder onClickListener(
      Function0<Unit> onClickListener);

  BottomBannerViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
