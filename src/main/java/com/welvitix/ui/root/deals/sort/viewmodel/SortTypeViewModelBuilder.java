package com.welvitix.ui.root.deals.sort.viewmodel;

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
 * A builder interface to set {@link EpoxyAttribute}s on
 * {@link SortTypeViewModel_}.
 */
@EpoxyBuildScope
public interface SortTypeViewModelBuilder {

  /**
   * Set the ID for this model.
   *
   * <p>This is required be unique if diffing is enabled in the containing EpoxyController.
   *
   * <p>If specifying the ID yourself then make sure its value is consistent across instances of
   * the model if you want default diffing to be performed (such as different instances of the
   * model that represent the same model across multiple EpoxyController.buildModels() calls).
   */
  SortTypeViewModelBuilder id(long id);

  /**
   * Set the ID for this model.
   *
   * <p>This is required be unique if diffing is enabled in the containing EpoxyController.
   *
   * <p>If specifying the ID yourself then make sure its value is consistent across instances of
   * the model if you want default diffing to be performed (such as different instances of the
   * model that represent the same model across multiple EpoxyController.buildModels() calls).
   */
  SortTypeViewModelBuilder id(long id1, long id2);

  /**
   * Set the ID for this model.
   *
   * <p>This is required be unique if diffing is enabled in the containing EpoxyController.
   *
   * <p>If specifying the ID yourself then make sure its value is consistent across instances of
   * the model if you want default diffing to be performed (such as different instances of the
   * model that represent the same model across multiple EpoxyController.buildModels() calls).
   */
  SortTypeViewModelBuilder id(CharSequence key);

  /**
   * Set the ID for this model.
   *
   * <p>This is required be unique if diffing is enabled in the containing EpoxyController.
   *
   * <p>If specifying the ID yourself then make sure its value is consistent across instances of
   * the model if you want default diffing to be performed (such as different instances of the
   * model that represent the same model across multiple EpoxyController.buildModels() calls).
   */
  SortTypeViewModelBuilder id(CharSequence key, long id);

  /**
   * Set the ID for this model.
   *
   * <p>This is required be unique if diffing is enabled in the containing EpoxyController.
   *
   * <p>If specifying the ID yourself then make sure its value is consistent across instances of
   * the model if you want default diffing to be performed (such as different instances of the
   * model that represent the same model across multiple EpoxyController.buildModels() calls).
   */
  SortTypeViewModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Set the ID for this model.
   *
   * <p>This is required be unique if diffing is enabled in the containing EpoxyController.
   *
   * <p>If specifying the ID yourself then make sure its value is consistent across instances of
   * the model if you want default diffing to be performed (such as different instances of the
   * model that represent the same model across multiple EpoxyController.buildModels() calls).
   */
  SortTypeViewModelBuilder id(Number... ids);

  /**
   * @param listener Model field setter for "onBind" model listeners, which will be notified when this model is bound to a view.
   *
   * <p>Object that has this model as its data source.
   *
   * <p>Integer position of this model in its containing adapter.
   */
  SortTypeViewModelBuilder onBind(
      OnModelBoundListener<SortTypeViewModel_, SortTypeView> listener);

  /**
   * @param listener Model field setter for "onUnbind" model listeners, which will be notified when this model is unbound from a view.
   *
   * <p>Object that has this model as its data source.
   */
  SortTypeViewModelBuilder onUnbind(
      OnModelUnboundListener<SortTypeViewModel_, SortTypeView> listener);

  /**
   * @param listener Model field setter for "onVisibilityStateChanged"
   *     model listeners, which will be notified of the current
   *     {@link VisibilityState}
   *     of this model when it is bound to a view.
   *
   * <p>This visibility callback is only triggered when a view is attached to the window, so it
   * will not be called unless the model would be visible on screen. For other log events refer to
   * {@link #onVisibilityChanged(OnModelVisibilityChangedListener)}.
   *
   * <p>This is called after the normal view attach/detach methods rather than during the bind
   * process like {@link #onBind(OnModelBoundListener)} and {@link #onUnbind(OnModelUnboundListener)}.
   * This means that there are no ordering guarantees relative to view bind/unbind calls. The
   * timing of when this is called with respect to other callbacks is undefined.
   *
   * <p>Object that has this model as its data source.
   */
  SortTypeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortTypeViewModel_, SortTypeView> listener);

  /**
   * @param listener Model field setter for "onVisibilityChanged" model listener, which will be notified of the percentage of this model that is visible
   *     when this model is bound to a view.
   *
   * <p>Will not be emitted when the for the second event when a {@link VisibilityState#INVISIBLE} is emitted
   * due to the view being detached from the window (this will be communicated through
   * {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}).
   *
   * <p>It is up to the client to handle this as appropriate if a percentageVisibleHeight or percentageVisibleWidth is 0 if they care about this edge case.
   *
   * <p>Useful for tracking logging logs.
   *
   * <p>This is called after the normal view attach/detach methods rather than during the bind
   * process like {@link #onBind(OnModelBoundListener)} and {@link #onUnbind(OnModelUnboundListener)}.
   * This means that there are no ordering guarantees relative to view bind/unbind calls. The
   * timing of when this is called with respect to other callbacks is undefined.
   *
   * <p>Object that has this model as its data source.
   */
  SortTypeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SortTypeViewModel_, SortTypeView> listener);

  /**
   * Required: the model fails in addTo if this was never set, and it also rejects null. Equality
   * only checks whether a listener is set, not which one, so swapping in a different lambda does
   * not count as a model change.
   */
  SortTypeViewModelBuilder onClickListener(
      Function1<? super FilterSort, Unit> onClickListener);

  /**
   * Required and non-null; showSort is compared with FilterSort.equals for diffing, so two values
   * that are equal by equals are treated as the same row.
   */
  SortTypeViewModelBuilder showSort(FilterSort showSort);

  /**
   * @param isChecked
   * Default: {@code false}
   */
  SortTypeViewModelBuilder isChecked(boolean isChecked);

  /**
   * Set a callback to determine the total span size for an item in the given position in its
   * containing EpoxyController.
   *
   * <p>This is used only when a model is added directly to an EpoxyController, and is not set
   * as a child in a models group such as Carousel or EpoxyModelGroup.
   *
   * <p>The value returned by the callback should be no larger that the spanCount of the layout
   * manager, and the index arguments are relative to the overall spanCount
   * of the layout manager. Eg if the layout manager has a span count of 4, then each item
   * typically takes up 1 "span" and a value of 4 would take up the entire row. If the callback
   * returns a span size larger than the span count it may cause unexpected results.
   *
   * @return The span size to use for the item in the given position. Note: this is the total size,
   * not the size relative to the span count. Eg if the layout manager has a span count of
   * 3, and you want this item to take up 2/3 of the width of the view, return 2 (not 2/3 of
   * the number of spans). A value of 0 means default span size will be used.
   */
  SortTypeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
