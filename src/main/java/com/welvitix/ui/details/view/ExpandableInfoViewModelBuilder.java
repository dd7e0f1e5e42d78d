/*
 * Declares the chained setter interface for an expandable info row in an Epoxy list. Every method
 * returns the builder so calls can be chained. It covers an int title, a String info text, the
 * Epoxy id overloads, bind, unbind and visibility listeners, an expand callback and a span-size
 * override.
 */
package com.welvitix.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ExpandableInfoViewModelBuilder {
  /**
   * Unlike info, the title is taken as an int rather than as text.
   */
  ExpandableInfoViewModelBuilder title(int title);

  ExpandableInfoViewModelBuilder info(String info);

  ExpandableInfoViewModelBuilder id(long id);

  ExpandableInfoViewModelBuilder id(long id1, long id2);

  ExpandableInfoViewModelBuilder id(CharSequence key);

  ExpandableInfoViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ExpandableInfoViewModelBuilder id(CharSequence key, long id1);

  /**
   * All six id overloads set one model id. The varargs form accepts any mix of Number values.
   */
  ExpandableInfoViewModelBuilder id(Number... _epoxyIds);

  ExpandableInfoViewModelBuilder onBind(OnModelBoundListener<ExpandableInfoViewModel_, ExpandableInfoView> listener);

  ExpandableInfoViewModelBuilder onUnbind(OnModelUnboundListener<ExpandableInfoViewModel_, ExpandableInfoView> listener);

  ExpandableInfoViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExpandableInfoViewModel_, ExpandableInfoView> listener);

  ExpandableInfoViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExpandableInfoViewModel_, ExpandableInfoView> listener);

  /**
   * The callback takes no arguments and returns Unit, so it carries no information about what was
   * expanded.
   */
  ExpandableInfoViewModelBuilder expandListener(
      Function0<Unit> expandListener);

  /**
   * This takes the same EpoxyModel.SpanSizeOverrideCallback type as the header builder's span-size
   * setter.
   */
  ExpandableInfoViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
