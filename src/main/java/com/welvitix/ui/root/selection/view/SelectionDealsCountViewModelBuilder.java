package com.welvitix.ui.root.selection.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.dealslist.DealCardMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link SelectionDealsCountViewModel_}.
 */
@EpoxyBuildScope
public interface SelectionDealsCountViewModelBuilder {

  /**
   * @param id an identifier for the model
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder id(long id);

  /**
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder id(long id1, long id2);

  /**
   * @param key an identifier for the model
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder id(CharSequence key);

  /**
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder id(CharSequence key, long id);

  /**
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * @param otherIds identifiers for the model
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder id(Number... otherIds);

  /**
   * @param dealsCount Number of deals of this selection
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder dealsCount(int dealsCount);

  /**
   * @param showSortBadge 'Красная бляшка' is shown
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder showSortBadge(boolean showSortBadge);

  /**
   * @param dealCardMode Current mode
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder dealCardMode(DealCardMode dealCardMode);

  /**
   * @param changeModeListener Listener to new deals card mode
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder changeModeListener(
      Function1<? super DealCardMode, Unit> changeModeListener);

  /**
   * @param onSortBtnClickListener Sort button callback
   * @return this builder for chaining
   */
  SelectionDealsCountViewModelBuilder onSortBtnClickListener(
      Function0<Unit> onSortBtnClickListener);

  /**
   * Set an action to execute when the visibility state changes.
   */
  SelectionDealsCountViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionDealsCountViewModel_, SelectionDealsCountView> listener);

  /**
   * Set an action to execute when the view visibility changes.
   */
  SelectionDealsCountViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionDealsCountViewModel_, SelectionDealsCountView> listener);

  /**
   * Set an action to execute when the view is bound.
   */
  SelectionDealsCountViewModelBuilder onBind(
      OnModelBoundListener<SelectionDealsCountViewModel_, SelectionDealsCountView> listener);

  /**
   * Set an action to execute when the view is unbound.
   */
  SelectionDealsCountViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectionDealsCountViewModel_, SelectionDealsCountView> listener);

  /**
   * Set a callback that overrides the span size of the model.
   */
  SelectionDealsCountViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
