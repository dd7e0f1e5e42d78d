package com.welvitix.checkout.banks_list.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Epoxy view builder
 *
 */
@EpoxyBuildScope
public interface MyBankViewModelBuilder {

  /**
   * @param card The bank that will be bound to the view of this model.
   */
  MyBankViewModelBuilder card(Bank card);

  /**
   * @param rowListener invoked when the row is clicked.
   */
  MyBankViewModelBuilder rowListener(Function0<Unit> rowListener);

  /**
   * Sets the identifier of the model.
   */
  MyBankViewModelBuilder id(long id);
  /**
   * The id overloads let a model key be built from numbers, strings or a mix; two rows with the
   * same key would be treated as the same item.
   */
  MyBankViewModelBuilder id(long id1, long id2);
  MyBankViewModelBuilder id(CharSequence key);
  MyBankViewModelBuilder id(CharSequence key, long id1);
  /**
   * The first key is required, so at least one CharSequence must be given.
   */
  MyBankViewModelBuilder id(CharSequence key1, CharSequence... key2);
  MyBankViewModelBuilder id(Number... arg1);

  /**
   * Lifecycle callbacks; setting any of them after the model is added to a controller counts as a
   * change to the model.
   */
  MyBankViewModelBuilder onBind(OnModelBoundListener<MyBankViewModel_, MyBankView> value);
  MyBankViewModelBuilder onUnbind(OnModelUnboundListener<MyBankViewModel_, MyBankView> value);
  MyBankViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyBankViewModel_, MyBankView> value);
  MyBankViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyBankViewModel_, MyBankView> value);
  /**
   * Overrides the span width; without it every row fills the whole grid width.
   */
  MyBankViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
