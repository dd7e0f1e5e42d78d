/*
 * Wraps a DealItemGridView in an Epoxy model so that an EpoxyController can create, bind and
 * recycle it. Callers fill the model through chained setters, and each setter calls onMutation
 * before it writes. addTo then checks a bit set for the two required values, fillContent and
 * onDealClickListener. When the view is bound, bind pushes every field onto it, or, when given the
 * previous model, only the fields that differ. Listener fields are compared only by whether they
 * are null, in binding, equals and hashCode alike.
 */
package com.welvitix.core.view.deals;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.offers.DealOffer;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DealItemGridViewModel_ extends EpoxyModel<DealItemGridView>
    implements GeneratedModel<DealItemGridView>, DealItemGridViewModelBuilder {
  private OnModelBoundListener<DealItemGridViewModel_, DealItemGridView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DealItemGridViewModel_, DealItemGridView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DealItemGridViewModel_, DealItemGridView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DealItemGridViewModel_, DealItemGridView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 2 records that fillContent was set and bit 3 that onDealClickListener was set; no other
   * index is set in this class, and reset clears all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Both favourites flags default to false, and reset restores that default.
   */
  private boolean favoritesIconChecked_Boolean = false;

  private boolean favoritesEnabled_Boolean = false;

  private List<? extends DealOffer> fillContent_List;

  private Function1<? super DealOffer, Unit> onDealClickListener_Function1;

  private Function1<? super DealOffer, Unit> onDealFavoritesClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-value checks run after the model has joined the controller; when both values
    // are absent, the missing onDealClickListener is the one reported.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for onDealClickListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for fillContent");
    }
  }

  @Override
  public DealItemGridView buildView(ViewGroup parent) {
    DealItemGridView v = new DealItemGridView(parent.getContext());
    // Width fills the parent and height wraps the content; MarginLayoutParams leaves room for
    // margins on the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DealItemGridView dataBindingView,
      final int position) {
    // Fails with this message if a setter changed the model after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DealItemGridView object) {
    super.bind(object);
    // The listeners and favourites flags reach the view before the content list.
    object.onDealClickListener(onDealClickListener_Function1);
    object.favoritesEnabled(favoritesEnabled_Boolean);
    object.onDealFavoritesClickListener(onDealFavoritesClickListener_Function1);
    object.favoritesIconChecked(favoritesIconChecked_Boolean);
    object.fillContent(fillContent_List);
  }

  @Override
  public void bind(DealItemGridView object, EpoxyModel previousModel) {
    // A model of another type gives nothing to diff against, so every field is pushed.
    if (!(previousModel instanceof DealItemGridViewModel_)) {
      bind(object);
      return;
    }
    DealItemGridViewModel_ that = (DealItemGridViewModel_) previousModel;
    super.bind(object);
    // A listener is pushed only when it switches between null and non-null; replacing one non-null
    // lambda with another leaves the view holding the earlier lambda.
    if ((onDealClickListener_Function1 == null) != (that.onDealClickListener_Function1 == null)) {

      object.onDealClickListener(onDealClickListener_Function1);
    }
    if (favoritesEnabled_Boolean != that.favoritesEnabled_Boolean) {
      object.favoritesEnabled(favoritesEnabled_Boolean);
    }
    if ((onDealFavoritesClickListener_Function1 == null) != (that.onDealFavoritesClickListener_Function1 == null)) {
      object.onDealFavoritesClickListener(onDealFavoritesClickListener_Function1);
    }
    if (favoritesIconChecked_Boolean != that.favoritesIconChecked_Boolean) {
      object.favoritesIconChecked(favoritesIconChecked_Boolean);
    }
    // Null-safe comparison: null against null counts as unchanged, and a new list equal by
    // contents is not pushed again.
    if ((fillContent_List != null ? !fillContent_List.equals(that.fillContent_List) : that.fillContent_List != null)) {
      object.fillContent(fillContent_List);
    }
  }

  @Override
  public void handlePostBind(final DealItemGridView object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model triggers
    // the "changed during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DealItemGridViewModel_ onBind(
      OnModelBoundListener<DealItemGridViewModel_, DealItemGridView> listener) {
    // Each setter calls onMutation before writing, so the base class can check the change against
    // the model's added state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DealItemGridView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DealItemGridViewModel_ onUnbind(
      OnModelUnboundListener<DealItemGridViewModel_, DealItemGridView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DealItemGridView object) {
    // The caller's listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DealItemGridViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealItemGridViewModel_, DealItemGridView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DealItemGridView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DealItemGridViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DealItemGridViewModel_, DealItemGridView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DealItemGridViewModel_ favoritesIconChecked(boolean favoritesIconChecked) {
    onMutation();
    this.favoritesIconChecked_Boolean = favoritesIconChecked;
    return this;
  }

  public boolean favoritesIconChecked() {
    return favoritesIconChecked_Boolean;
  }

  @Override
  public DealItemGridViewModel_ favoritesEnabled(boolean favoritesEnabled) {
    onMutation();
    this.favoritesEnabled_Boolean = favoritesEnabled;
    return this;
  }

  public boolean favoritesEnabled() {
    return favoritesEnabled_Boolean;
  }

  @Override
  public DealItemGridViewModel_ fillContent(List<? extends DealOffer> fillContent) {
    // A null list is rejected before bit 2 is set, so a failed call leaves the model as it was.
    if (fillContent == null) {
      throw new IllegalArgumentException("fillContent cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.fillContent_List = fillContent;
    return this;
  }

  public List<? extends DealOffer> fillContent() {
    return fillContent_List;
  }

  @Override
  public DealItemGridViewModel_ onDealClickListener(
      Function1<? super DealOffer, Unit> onDealClickListener) {
    if (onDealClickListener == null) {
      throw new IllegalArgumentException("onDealClickListener cannot be null");
    }
    // Setting bit 3 satisfies the onDealClickListener check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.onDealClickListener_Function1 = onDealClickListener;
    return this;
  }

  public Function1<? super DealOffer, Unit> onDealClickListener() {
    return onDealClickListener_Function1;
  }

  @Override
  public DealItemGridViewModel_ onDealFavoritesClickListener(
      Function1<? super DealOffer, Unit> onDealFavoritesClickListener) {
    // This listener is optional: null is accepted and no bit is recorded.
    onMutation();
    this.onDealFavoritesClickListener_Function1 = onDealFavoritesClickListener;
    return this;
  }

  public Function1<? super DealOffer, Unit> onDealFavoritesClickListener() {
    return onDealFavoritesClickListener_Function1;
  }

  @Override
  public DealItemGridViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DealItemGridViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DealItemGridViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DealItemGridViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DealItemGridViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DealItemGridViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DealItemGridViewModel_ layout(int layoutRes) {
    // The view comes from buildView in code, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DealItemGridViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DealItemGridViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DealItemGridViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DealItemGridViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // No layout resource exists for this model, since buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // This is unused for views created programmatically
    return totalSpanCount;
  }

  @Override
  public DealItemGridViewModel_ reset() {
    // Every field goes back to its declared default and the bit set is cleared, so addTo fails
    // again until fillContent and onDealClickListener are supplied anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    favoritesIconChecked_Boolean = false;
    favoritesEnabled_Boolean = false;
    fillContent_List = null;
    onDealClickListener_Function1 = null;
    onDealFavoritesClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DealItemGridViewModel_)) return false;
    // The base class fields are compared first, and then this model's own fields.
    if (!super.equals(o)) return false;
    DealItemGridViewModel_ that = (DealItemGridViewModel_) o;
    // Listeners count as equal whenever both are present or both absent, the same rule the diffing
    // bind uses.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (favoritesIconChecked_Boolean != that.favoritesIconChecked_Boolean) {
      return false;
    }
    if (favoritesEnabled_Boolean != that.favoritesEnabled_Boolean) {
      return false;
    }
    if ((fillContent_List != null ? !fillContent_List.equals(that.fillContent_List) : that.fillContent_List != null)) {
      return false;
    }
    if ((onDealClickListener_Function1 == null) != (that.onDealClickListener_Function1 == null)) {
      return false;
    }
    if ((onDealFavoritesClickListener_Function1 == null) != (that.onDealFavoritesClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener adds 1 when present and 0 when absent, so models that differ only in which
    // non-null lambda they hold hash the same, as equals requires.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (favoritesIconChecked_Boolean ? 1 : 0);
    result = 31 * result + (favoritesEnabled_Boolean ? 1 : 0);
    result = 31 * result + (fillContent_List != null ? fillContent_List.hashCode() : 0);
    result = 31 * result + (onDealClickListener_Function1 != null ? 1 : 0);
    result = 31 * result + (onDealFavoritesClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the two flags and the content list are printed before the base
    // class text.
    return "DealItemGridViewModel_{"
        + "favoritesIconChecked_Boolean=" + favoritesIconChecked_Boolean
        + ", favoritesEnabled_Boolean=" + favoritesEnabled_Boolean
        + ", fillContent_List=" + fillContent_List
        + "}"
        + super.toString();
  }
}
