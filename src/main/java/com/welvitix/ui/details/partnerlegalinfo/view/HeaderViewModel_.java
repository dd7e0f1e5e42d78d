/*
 * Describes one header row in an Epoxy RecyclerView. It builds a HeaderView in code at full width
 * and wrapped height, and holds no data beyond optional bind, unbind and visibility listeners. The
 * controller adds the model, checks that it has not changed between adding and binding, binds it,
 * then fires the bound listener and checks again. Listener setters call onMutation() first so that
 * changes after adding are caught. equals and hashCode look only at whether each listener is set,
 * so two headers with the same listeners present compare equal.
 */
package com.welvitix.ui.details.partnerlegalinfo.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HeaderViewModel_ extends EpoxyModel<HeaderView> implements GeneratedModel<HeaderView>, HeaderViewModelBuilder {
  /**
   * Fired from handlePostBind with the adapter position once binding is done.
   */
  private OnModelBoundListener<HeaderViewModel_, HeaderView> onModelBoundListener;

  /**
   * Fired from unbind after the base class unbind.
   */
  private OnModelUnboundListener<HeaderViewModel_, HeaderView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<HeaderViewModel_, HeaderView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HeaderViewModel_, HeaderView> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash when it is added, which later gives the mutation checks a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public HeaderView buildView(ViewGroup parent) {
    HeaderView view = new HeaderView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view fills the parent's width and its
    // height fits the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderView view, final int position) {
    // Compares the current hash with the one recorded at add time; setting or clearing a listener
    // in between changes the hash and throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HeaderView object) {
    super.bind(object);
  }

  @Override
  public void bind(HeaderView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed against, so this falls back to a full
    // bind.
    if (!(previousModel instanceof HeaderViewModel_)) {
      bind(object);
      return;
    }
    HeaderViewModel_ that = (HeaderViewModel_) previousModel;
    // With no data fields to compare, a matching previous model still gets a plain bind.
    super.bind(object);
  }

  @Override
  public void handlePostBind(HeaderView object, int position) {
    // The listener runs before the second check, so a listener that changes this model is reported
    // as a change made during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderViewModel_ onBind(
      OnModelBoundListener<HeaderViewModel_, HeaderView> listener) {
    // onMutation() runs before the assignment, so if Epoxy rejects changes to an already added
    // model, the field stays untouched.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(HeaderView object) {
    super.unbind(object);
    // The unbind listener is told only after the base class unbind has run.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderViewModel_ onUnbind(
      OnModelUnboundListener<HeaderViewModel_, HeaderView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderView object) {
    // The listener hears about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderViewModel_, HeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HeaderViewModel_, HeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderViewModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public HeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderViewModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource has no use here and setting one always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, because there is no layout resource; the view comes from buildView instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HeaderViewModel_ reset() {
    // Clearing the listeners also resets the model's equality state, since equals compares whether
    // each listener is present.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so the header fills a full grid row unless a spanSizeOverride
    // callback is set; with 3 columns, it spans 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returning 0 makes Epoxy assign a view type per model class, since there is no layout id to
    // use.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared by presence, not identity: two headers whose bound listeners are
    // different objects still compare equal.
    if (o == this) return true;
    if (!(o instanceof HeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderViewModel_ that = (HeaderViewModel_) o;
    if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 after multiplying by 31. For a base hash h with only the bound
    // listener set, the result is 923521·h + 29791, which is 31⁴·h + 31³.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields are listed because the model holds no data of its own; the base class string
    // follows.
    return "HeaderViewModel_{}"
        + super.toString();
  }
}
