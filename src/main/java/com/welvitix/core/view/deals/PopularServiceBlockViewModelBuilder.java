/*
 * Declares the chainable setters that a PopularServiceBlockView model takes: a category, a count
 * and a click callback that receives a CategoryViewModel, plus ids, lifecycle listeners and a
 * span-size override. Each method returns the builder, so calls can be chained, and callers work
 * against this interface rather than the concrete model class.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.core.viewmodel.CategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface PopularServiceBlockViewModelBuilder {
  PopularServiceBlockViewModelBuilder category(CategoryViewModel category);

  PopularServiceBlockViewModelBuilder count(int count);

  PopularServiceBlockViewModelBuilder clickListener(
      Function1<? super CategoryViewModel, Unit> clickListener);

  /**
   * The id overloads accept a long, several numbers, two longs, one or more strings, or a string
   * with a long, so an item can be keyed by whatever identifies it.
   */
  PopularServiceBlockViewModelBuilder id(long id);

  PopularServiceBlockViewModelBuilder id(Number... ids);

  PopularServiceBlockViewModelBuilder id(long id1, long id2);

  PopularServiceBlockViewModelBuilder id(CharSequence key);

  PopularServiceBlockViewModelBuilder id(CharSequence key1, CharSequence... keys);

  PopularServiceBlockViewModelBuilder id(CharSequence key, long id);

  /**
   * These listeners are typed to the concrete model and view, so a callback receives them without
   * a cast.
   */
  PopularServiceBlockViewModelBuilder onBind(
      OnModelBoundListener<PopularServiceBlockViewModel_, PopularServiceBlockView> onModelBound);

  PopularServiceBlockViewModelBuilder onUnbind(
      OnModelUnboundListener<PopularServiceBlockViewModel_, PopularServiceBlockView> onModelUnbound);

  PopularServiceBlockViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularServiceBlockViewModel_, PopularServiceBlockView> onModelVisibilityStateChanged);

  PopularServiceBlockViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularServiceBlockViewModel_, PopularServiceBlockView> onModelVisibilityChanged);

  PopularServiceBlockViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
