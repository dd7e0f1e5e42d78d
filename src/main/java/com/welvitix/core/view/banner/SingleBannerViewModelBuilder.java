/*
 * Declares the chainable setters of a single-banner model: several id overloads, bind, unbind and
 * visibility listeners, a span-size override, a Banner and a no-argument click callback. Every
 * method returns the builder itself, so calls can be strung together in one expression. Listener
 * types are bound to SingleBannerViewModel_ and SingleBannerView, so callbacks receive that model
 * and view.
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
 * Epoxy's build-scope marker keeps Kotlin builder lambdas from reaching an outer builder's methods
 * by mistake.
 */
@EpoxyBuildScope
public interface SingleBannerViewModelBuilder {
  SingleBannerViewModelBuilder id(long id);
  SingleBannerViewModelBuilder id(Number... ids);
  SingleBannerViewModelBuilder id(long id1, long id2);
  SingleBannerViewModelBuilder id(CharSequence key);
  /**
   * First key is separate from the varargs, so at least one CharSequence must be given.
   */
  SingleBannerViewModelBuilder id(CharSequence key, CharSequence... keys);
  SingleBannerViewModelBuilder id(CharSequence key, long id);
  SingleBannerViewModelBuilder onBind(OnModelBoundListener<SingleBannerViewModel_, SingleBannerView> listener);
  SingleBannerViewModelBuilder onUnbind(OnModelUnboundListener<SingleBannerViewModel_, SingleBannerView> listener);
  SingleBannerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SingleBannerViewModel_, SingleBannerView> listener);
  SingleBannerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SingleBannerViewModel_, SingleBannerView> listener);
  SingleBannerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
  SingleBannerViewModelBuilder banner(Banner banner);
  /**
   * Function0 returning Unit is how Kotlin exposes a no-argument lambda to Java.
   */
  SingleBannerViewModelBuilder onClickListener(Function0<Unit> onClickListener);
}
