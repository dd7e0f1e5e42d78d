/*
 * Declares the chainable setters an Epoxy controller uses to configure a suggest-section header
 * row, which carries a single content attribute, its header text. The remaining methods set the
 * row id, a span-size override and optional bind, unbind and visibility callbacks, each typed to
 * SuggestHeaderViewModel_ and SuggestHeaderView. Every method returns the builder so calls can be
 * chained.
 */
package com.welvitix.ui.suggests.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SuggestHeaderViewModelBuilder {

  /**
   * The header text is passed as an int, not as a CharSequence.
   */
  SuggestHeaderViewModelBuilder headerText(int headerTextRes);

  /**
   * The id overloads key the row either by numbers or by text plus optional numbers, so that Epoxy
   * can match rows across rebuilds.
   */
  SuggestHeaderViewModelBuilder id(long id);

  SuggestHeaderViewModelBuilder id(long id1, long id2);

  SuggestHeaderViewModelBuilder id(CharSequence charSequence);

  SuggestHeaderViewModelBuilder id(CharSequence charSequence, long id1);

  SuggestHeaderViewModelBuilder id(CharSequence charSequence1, CharSequence... charSequences);


  SuggestHeaderViewModelBuilder id(Number... ids);

  SuggestHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four listener setters are independent of each other and optional.
   */
  SuggestHeaderViewModelBuilder onBind(OnModelBoundListener<SuggestHeaderViewModel_, SuggestHeaderView> onModelBoundListener);

  SuggestHeaderViewModelBuilder onUnbind(OnModelUnboundListener<SuggestHeaderViewModel_, SuggestHeaderView> onModelUnboundListener);

  SuggestHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestHeaderViewModel_, SuggestHeaderView> onModelVisibilityChangedListener);

  SuggestHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestHeaderViewModel_, SuggestHeaderView> onModelVisibilityStateChangedListener);
}
