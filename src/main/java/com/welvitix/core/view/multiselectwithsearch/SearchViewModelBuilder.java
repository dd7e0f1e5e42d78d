/*
 * Declares the chained builder calls for a search row model: ids, hint and query text, two string
 * callbacks, lifecycle and visibility listeners, and a span override, each returning the builder
 * so calls can chain.
 */
package com.welvitix.core.view.multiselectwithsearch;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The build-scope marker keeps Kotlin builder blocks from reaching an outer builder's methods
 * without naming it.
 */
@EpoxyBuildScope
public interface SearchViewModelBuilder {

  SearchViewModelBuilder id(long id);

  SearchViewModelBuilder id(long id, long id2);

  SearchViewModelBuilder id(CharSequence key);

  SearchViewModelBuilder id(CharSequence key, long id);

  SearchViewModelBuilder id(CharSequence key, CharSequence... keys);

  SearchViewModelBuilder id(Number... ids);

  SearchViewModelBuilder hintQuery(String hintQuery);

  SearchViewModelBuilder query(String query);

  /**
   * Both callbacks take a String and return Unit; the builder only stores them for the model.
   */
  SearchViewModelBuilder queryTextChangedCallback(Function1<? super String, Unit> queryTextChangedCallback);

  SearchViewModelBuilder submitQueryCallback(Function1<? super String, Unit> submitQueryCallback);

  SearchViewModelBuilder onBind(OnModelBoundListener<SearchViewModel_, SearchView> listener);

  SearchViewModelBuilder onUnbind(OnModelUnboundListener<SearchViewModel_, SearchView> listener);

  SearchViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchViewModel_, SearchView> listener);

  SearchViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchViewModel_, SearchView> listener);

  SearchViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
