/*
 * Declares the chainable setters that configure one search header row in an Epoxy list: ids, bind,
 * unbind and visibility callbacks, span size, and four display properties. Each setter returns the
 * builder so calls can be chained, and SearchHeaderViewModel_ implements it. showData must be set
 * before the model is added to a controller.
 */
package com.welvitix.ui.search.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model builder for the search results screen header with its sort button.
 */
@EpoxyBuildScope
public interface SearchHeaderViewModelBuilder {

  SearchHeaderViewModelBuilder id(long id);

  SearchHeaderViewModelBuilder id(long id1, long id2);

  SearchHeaderViewModelBuilder id(CharSequence key);

  SearchHeaderViewModelBuilder id(CharSequence key1, long id1);

  /**
   * The first key is required and any number of further keys may follow it.
   */
  SearchHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchHeaderViewModelBuilder id(Number... ids);

  SearchHeaderViewModelBuilder onBind(
      OnModelBoundListener<SearchHeaderViewModel_, SearchHeaderView> listener);

  SearchHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<SearchHeaderViewModel_, SearchHeaderView> listener);

  SearchHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHeaderViewModel_, SearchHeaderView> listener);

  SearchHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHeaderViewModel_, SearchHeaderView> listener);

  SearchHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param showData The {@link SearchHeaderViewModel} to display; required
   */
  SearchHeaderViewModelBuilder showData(SearchHeaderViewModel showData);

  /**
   * In SearchHeaderViewModel_ this flag stays false unless it is set.
   */
  SearchHeaderViewModelBuilder showSortBadge(boolean showSortBadge);

  /**
   * In SearchHeaderViewModel_ this flag stays false unless it is set.
   */
  SearchHeaderViewModelBuilder showSortButton(boolean showSortButton);

  /**
   * When models are compared, only whether this listener is null counts, so swapping one non-null
   * listener for another is not seen as a change.
   */
  SearchHeaderViewModelBuilder sortClickListener(Function0<Unit> sortClickListener);
}
