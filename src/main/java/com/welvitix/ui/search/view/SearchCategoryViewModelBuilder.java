package com.welvitix.ui.search.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.category.SearchCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fluent setters for SearchCategoryViewModel_; each returns the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface SearchCategoryViewModelBuilder {

  /**
   * The id overloads set the model's identity, which the list uses to match models between
   * updates, so the same item should get the same id each time.
   */
  SearchCategoryViewModelBuilder id(long id);

  SearchCategoryViewModelBuilder id(long id1, long id2);

  SearchCategoryViewModelBuilder id(CharSequence id);

  SearchCategoryViewModelBuilder id(CharSequence id, long id2);

  SearchCategoryViewModelBuilder id(CharSequence id, CharSequence... idN);

  SearchCategoryViewModelBuilder id(Number... ids);

  /**
   * @param onModelBoundListener Model listener to change to.
   */
  SearchCategoryViewModelBuilder onBind(
      OnModelBoundListener<SearchCategoryViewModel_, SearchCategoryView> onModelBoundListener);

  /**
   * @param onModelVisibilityChangedListener Model listener to change to.
   */
  SearchCategoryViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchCategoryViewModel_, SearchCategoryView> onModelVisibilityChangedListener);

  /**
   * @param onModelVisibilityStateChangedListener Model listener to change to.
   */
  SearchCategoryViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchCategoryViewModel_, SearchCategoryView> onModelVisibilityStateChangedListener);

  /**
   * @param onModelUnboundListener Model listener to change to.
   */
  SearchCategoryViewModelBuilder onUnbind(
      OnModelUnboundListener<SearchCategoryViewModel_, SearchCategoryView> onModelUnboundListener);

  /**
   * Optional spanSizeOverride.
   *
   * @param spanSizeOverride Override callback that determines the span size of the Model view within a
   * layout. This is an alternative to {@link EpoxyModel#getSpanSize(int, int,
   * int)}.
   */
  SearchCategoryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param category Search category of {@link SearchCategory} type; required, must not be null.
   */
  SearchCategoryViewModelBuilder category(SearchCategory category);

  /**
   * @param listener Listener passed to the view; required, must not be null.
   */
  SearchCategoryViewModelBuilder listener(Function0<Unit> listener);
}
