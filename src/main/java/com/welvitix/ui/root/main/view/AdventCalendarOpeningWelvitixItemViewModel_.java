/*
 * Epoxy model that builds an AdventCalendarOpeningWelvitixItemView in code, gives it a required
 * data object for today's opened day and an optional show-more callback, and runs optional bound,
 * unbound and visibility listeners around the view's life. Each setter calls onMutation before
 * writing its field, and the data setter also marks bit 0 of a BitSet so that addTo can reject a
 * model that has no data. handlePreBind checks the model against its state when added, a bind
 * overload pushes values to the view, and handlePostBind calls the bound listener, repeats the
 * check and resets the view. equals and hashCode compare data by value and every other field only
 * by presence, and the diff-aware bind relies on the same rule.
 */
package com.welvitix.ui.root.main.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class AdventCalendarOpeningWelvitixItemViewModel_ extends EpoxyModel<AdventCalendarOpeningWelvitixItemView>
    implements GeneratedModel<AdventCalendarOpeningWelvitixItemView>, AdventCalendarOpeningWelvitixItemViewModelBuilder {
  /**
   * The four listener fields are optional; each stays null until its setter runs, and reset sets
   * all of them back to null.
   */
  private OnModelBoundListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that data was assigned: data(...) sets it, addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * data stays null until data(...) receives a non-null value, and only reset returns it to null.
   */
  private  AdventDayViewModel.Opened.Today data;
  /**
   * This callback may stay null; unbind always pushes null to the view, whatever value is held
   * here.
   */
  private  Function1<? super String,Unit> showMoreClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-data check runs only after both add calls, so a model without data throws
    // IllegalStateException after it has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  public AdventCalendarOpeningWelvitixItemViewModel_() {
  }

  @Override
  public AdventCalendarOpeningWelvitixItemView buildView(ViewGroup parent) {
    // The view is created from the parent's context with WRAP_CONTENT in both directions, and no
    // layout resource is involved, which is why layout and getDefaultLayout throw.
    AdventCalendarOpeningWelvitixItemView v = new AdventCalendarOpeningWelvitixItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AdventCalendarOpeningWelvitixItemView object, final int position) {
    // This check runs before any values reach the view, so changing the model between adding it
    // and binding it is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AdventCalendarOpeningWelvitixItemView object) {
    // The full bind pushes both data and the callback every time; the diff-aware overload falls
    // back to it when it cannot compare.
    super.bind(object);
    object.setData(data);
    object.setShowMoreClickListener(showMoreClickListener);
  }

  @Override
  public void bind(AdventCalendarOpeningWelvitixItemView object, EpoxyModel previousModel) {
    // If the previous model is a different class, its fields cannot be compared, so everything is
    // bound from scratch.
    if (!(previousModel instanceof AdventCalendarOpeningWelvitixItemViewModel_)) {
      bind(object);
      return;
    }
    AdventCalendarOpeningWelvitixItemViewModel_ that = (AdventCalendarOpeningWelvitixItemViewModel_) previousModel;
    super.bind(object);
    // Data is pushed to the view whenever it differs by equals from the previous model's data.
    if ((this.data != null ? !this.data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    // The listener is compared only by null versus non-null: swapping one non-null lambda for
    // another leaves the view holding the previous listener.
    if ((this.showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      object.setShowMoreClickListener(showMoreClickListener);
    }
  }

  @Override
  public void handlePostBind(final AdventCalendarOpeningWelvitixItemView object, int position) {
    // The bound listener receives this model, the view and the adapter position, and it runs
    // before the second state check, so changes the listener makes to this model are seen by that
    // check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.reset();
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ onBind(
      OnModelBoundListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> listener) {
    // onMutation is called before the field is written, so Epoxy can react to a change made to a
    // model that may already be added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AdventCalendarOpeningWelvitixItemView object) {
    super.unbind(object);
    // The unbound listener runs first, and only then is the view's show-more callback set to null,
    // so the view no longer holds this model's callback after unbinding.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setShowMoreClickListener(null);
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ onUnbind(
      OnModelUnboundListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AdventCalendarOpeningWelvitixItemView object) {
    // The model's own listener runs before the inherited handling of the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdventCalendarOpeningWelvitixItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ data(AdventDayViewModel.Opened.Today data) {
    // Null is rejected before bit 0 is set, so a failed call leaves the assigned state unchanged.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public AdventDayViewModel.Opened.Today data() {
    return data;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ showMoreClickListener(
      Function1<? super String,Unit> showMoreClickListener) {
    // Unlike data, this setter accepts null and sets no bit, so the callback is optional for
    // addTo.
    onMutation();
    this.showMoreClickListener = showMoreClickListener;
    return this;
  }

  public Function1<? super String,Unit> showMoreClickListener() {
    return showMoreClickListener;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ id(long id) {
    // Each id overload defers to the inherited version and returns this class's type, so chaining
    // keeps access to the model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ layout(int layoutRes) {
    // Views of this model are built in code, so a layout resource can never be used and any
    // attempt fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AdventCalendarOpeningWelvitixItemViewModel_ reset() {
    // reset clears every field and the assigned bit, so after a reset addTo throws until data is
    // set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.data = null;
    this.showMoreClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality, like hashCode, compares data by value and every other field only by whether it
    // is null.
    if (!(o instanceof AdventCalendarOpeningWelvitixItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    AdventCalendarOpeningWelvitixItemViewModel_ that = (AdventCalendarOpeningWelvitixItemViewModel_) o;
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
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Data adds its own hash and every other field adds 1 or 0, so hashCode matches the rule of
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (showMoreClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data and the inherited text are shown; the listeners and the callback are left out.
    return "AdventCalendarOpeningWelvitixItemViewModel_{"  +  "data_Today=" + data + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills a full row: with a total of 3 spans it takes all 3, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save this view's state when it is unbound and to restore it
    // when it is bound again.
    return true;
  }
}
