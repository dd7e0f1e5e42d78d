package com.welvitix.cashback.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.BaseStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link StockViewModel_}.
 *
 */
@EpoxyBuildScope
public interface StockViewModelBuilder {

  /**
   * @param id The id for this model.
   */
  StockViewModelBuilder id(long id);

  /**
   * @param key The key for this model.
   */
  StockViewModelBuilder id(CharSequence key);

  /**
   * Two 64-bit values combined into one id, for keys that need more than one long.
   */
  StockViewModelBuilder id(long hash1, long hash2);

  /**
   * A string key with a number, such as a section name and an item index.
   */
  StockViewModelBuilder id(CharSequence key1, long node);

  /**
   * Several string keys hashed into a single id.
   */
  StockViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Numbers are hashed into one id; the order of the numbers matters.
   */
  StockViewModelBuilder id(Number... hashes);

  /**
   * @param spanSizeCallback Overrides the span size of the model.
   */
  StockViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Data for the first slot of the row.
   */
  StockViewModelBuilder stock1(BaseStore stock1);

  /**
   * Data for the second slot of the row.
   */
  StockViewModelBuilder stock2(BaseStore stock2);

  /**
   * Called with the store of the first slot.
   */
  StockViewModelBuilder listener1(Function1<? super BaseStore, Unit> listener1);

  /**
   * Called with the store of the second slot.
   */
  StockViewModelBuilder listener2(Function1<? super BaseStore, Unit> listener2);

  /**
   * Set a callback to be called when this model is bound to a view.
   */
  StockViewModelBuilder onBind(
      OnModelBoundListener<StockViewModel_, StockView> listener);

  /**
   * Set a callback to be called when this model is unbound from a view.
   */
  StockViewModelBuilder onUnbind(
      OnModelUnboundListener<StockViewModel_, StockView> listener);

  /**
   * Set a callback to be called when the visibility state of a bound view changes.
   */
  StockViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StockViewModel_, StockView> listener);

  /**
   * Set a callback to be called when the visible part of a bound view changes.
   */
  StockViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StockViewModel_, StockView> listener);
}
