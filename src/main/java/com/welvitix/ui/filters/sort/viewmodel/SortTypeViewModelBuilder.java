/*
 * Declares the chainable setters that describe one SortTypeView row for an Epoxy list: ids, the
 * click callback, the checked flag, the FilterSort shown, span size, and bind, unbind and
 * visibility listeners. Every method returns the builder so calls can be chained.
 * SortTypeViewModel_ supplies the behaviour, including the check in addTo that both required
 * values were set.
 */
package com.welvitix.ui.filters.sort.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.filters.FilterSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link SortTypeViewModel_}.
 */
@EpoxyBuildScope
public interface SortTypeViewModelBuilder {

  /**
   * These overloads set the row's Epoxy id from numbers, strings or a mix. Epoxy uses the id to
   * match rows across list updates, so each row in one list needs its own id.
   */
  SortTypeViewModelBuilder id(Number... ids);

  SortTypeViewModelBuilder id(long id);

  SortTypeViewModelBuilder id(CharSequence key);

  SortTypeViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SortTypeViewModelBuilder id(CharSequence key1, long id1);

  SortTypeViewModelBuilder id(long id1, long id2);

  /**
   * @param onClickListener Required:
   * 								  Callback with result click from SortTypeView.
   */
  SortTypeViewModelBuilder onClickListener(
      Function1<? super FilterSort, Unit> onClickListener);

  /**
   * @param isChecked Optional:
   * 							Is active chip or not?
   */
  SortTypeViewModelBuilder isChecked(boolean isChecked);

  /**
   * @param fillData Required:
   * 							Result object for filling into view.
   */
  SortTypeViewModelBuilder fillData(FilterSort fillData);

  /**
   * Lets a grid decide how many spans this row takes; without it the model's own getSpanSize
   * applies.
   */
  SortTypeViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bind and unbind listeners receive the concrete model and view types, so callers need no casts.
   */
  SortTypeViewModelBuilder onBind(
      OnModelBoundListener<SortTypeViewModel_, SortTypeView> listener);

  SortTypeViewModelBuilder onUnbind(
      OnModelUnboundListener<SortTypeViewModel_, SortTypeView> listener);

  SortTypeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortTypeViewModel_, SortTypeView> listener);

  SortTypeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SortTypeViewModel_, SortTypeView> listener);
}
