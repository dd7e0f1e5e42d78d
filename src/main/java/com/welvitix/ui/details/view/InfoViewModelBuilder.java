/*
 * Declares the chained setters used to configure an InfoViewModel_ from an Epoxy build block, each
 * returning the builder so calls can follow one another. It covers ids, the four lifecycle and
 * visibility listeners, deal dates, site and phone fields with their click callbacks, a partner
 * flag with its callback, and span size; @EpoxyBuildScope limits which builder's methods are
 * callable inside nested blocks.
 */
package com.welvitix.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface InfoViewModelBuilder {
  InfoViewModelBuilder id(long id);

  InfoViewModelBuilder id(long id1, long id2);

  InfoViewModelBuilder id(CharSequence key);

  InfoViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InfoViewModelBuilder id(CharSequence key1, long id2);

  InfoViewModelBuilder id(Number... _epoxyIdHashes);

  /**
   * Listeners are typed to InfoViewModel_ and InfoView, so callbacks receive the concrete model
   * and view.
   */
  InfoViewModelBuilder onBind(OnModelBoundListener<InfoViewModel_, InfoView> listener);

  InfoViewModelBuilder onUnbind(OnModelUnboundListener<InfoViewModel_, InfoView> listener);

  InfoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoViewModel_, InfoView> listener);

  InfoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoViewModel_, InfoView> listener);

  InfoViewModelBuilder startDeal(Date startDeal);

  InfoViewModelBuilder endDeal(Date endDeal);

  InfoViewModelBuilder site(String site);

  InfoViewModelBuilder siteClickListener(Function1<? super String, Unit> siteClickListener);

  InfoViewModelBuilder phone(String phone);

  InfoViewModelBuilder partnerInfo(boolean partnerInfo);

  /**
   * The phone callback receives an array of strings, while the site callback receives a single
   * string.
   */
  InfoViewModelBuilder phoneClickListener(Function1<? super String[], Unit> phoneClickListener);

  InfoViewModelBuilder partnerInfoClickListener(Function0<Unit> partnerInfoClickListener);

  /**
   * Lets a grid layout pick a span per item instead of the model's own span size.
   */
  InfoViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
