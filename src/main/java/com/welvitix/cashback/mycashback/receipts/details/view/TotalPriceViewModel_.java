/*
 * Epoxy model for the receipt total row. buildView creates the TotalPriceView in code with full
 * width and wrapped height, and bind pushes the nullable Float total into it. When Epoxy rebinds
 * over an earlier model of this class, the total is pushed again only if it changed. Every setter
 * calls onMutation and returns the model for chaining, so properties must be set before addTo.
 * handlePreBind and handlePostBind then check that nothing changed after adding or during bind.
 * Layout resources are rejected because the view is never inflated from one.
 */
package com.welvitix.cashback.mycashback.receipts.details.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model of the receipt total row; a null total leaves the shown text unchanged.
 */
public class TotalPriceViewModel_ extends EpoxyModel<TotalPriceView> implements GeneratedModel<TotalPriceView>, TotalPriceViewModelBuilder {
  /**
   * Listeners count in equals and hashCode only by being set or not. Replacing one listener with
   * another does not make Epoxy see a changed model, while setting or clearing one does.
   */
  private OnModelBoundListener<TotalPriceViewModel_, TotalPriceView> onModelBoundListener;
  private OnModelUnboundListener<TotalPriceViewModel_, TotalPriceView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TotalPriceViewModel_, TotalPriceView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TotalPriceViewModel_, TotalPriceView> onModelVisibilityChangedListener;

  /**
   * Null until total is called and again after reset; bind passes it on to the view even when it
   * is null.
   */
  private Float total = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public TotalPriceView buildView(ViewGroup parent) {
    TotalPriceView v = new TotalPriceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TotalPriceView object,
      final int position) {
    // Fails when a property was set after addTo but before the view is bound.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TotalPriceView object) {
    super.bind(object);
    object.total(total);
  }

  @Override
  public void bind(TotalPriceView object, EpoxyModel previousModel) {
    // A previous model of another class gives no base to diff against, so everything is bound.
    if (!(previousModel instanceof TotalPriceViewModel_)) {
      bind(object);
      return;
    }
    TotalPriceViewModel_ that = (TotalPriceViewModel_) previousModel;
    super.bind(object);
    // Null-aware comparison: 12.5 after 12.5, or null after null, skips the call, while null after
    // 12.5 still calls total(null).
    if ((total != null ? !total.equals(that.total) : that.total != null)) {
      object.total(total);
    }
  }

  @Override
  public void handlePostBind(final TotalPriceView object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // reported too.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TotalPriceViewModel_ onBind(
      OnModelBoundListener<TotalPriceViewModel_, TotalPriceView> listener) {
    // onMutation runs before the field changes, so a change to a model that is already added is
    // caught before it takes effect.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TotalPriceView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TotalPriceViewModel_ onUnbind(
      OnModelUnboundListener<TotalPriceViewModel_, TotalPriceView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TotalPriceView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // This model's own listener is told before Epoxy's base handling runs.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TotalPriceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TotalPriceViewModel_, TotalPriceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TotalPriceView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TotalPriceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TotalPriceViewModel_, TotalPriceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TotalPriceViewModel_ total(Float total) {
    onMutation();
    this.total = total;
    return this;
  }

  public Float total() {
    return total;
  }

  @Override
  public TotalPriceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TotalPriceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TotalPriceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TotalPriceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TotalPriceViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TotalPriceViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TotalPriceViewModel_ layout(int layoutRes) {
    // There is no layout resource; the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TotalPriceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TotalPriceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TotalPriceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TotalPriceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TotalPriceViewModel_ reset() {
    // Clears the listeners and the total before the base state, leaving the model as if newly
    // made.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.total = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TotalPriceViewModel_)) {
      return false;
    }
    // The base comparison covers the base model's state before this class's own fields are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    TotalPriceViewModel_ that = (TotalPriceViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((total != null ? !total.equals(that.total) : that.total != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Each set listener adds 1 before the next multiplication by 31, so the hash tracks which
    // listeners are present. The total then adds its own hash, or 0 when null.
    _result = 31 * _result + (total != null ? total.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TotalPriceViewModel_{" +
        "total=" + total +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so the row fills a whole grid line.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
