/*
 * Epoxy model that creates a SeparatorView in code and applies four optional margins to it on
 * bind. The margin setters and the four listener setters store values on the model. Each of them
 * first calls onMutation, so the base class can catch changes made after the model was added to a
 * controller. Bind and unbind route through the stored listeners. equals and hashCode let the diff
 * decide whether a model changed, and the two-argument bind then reapplies only the margins whose
 * values differ. Layout resources are rejected, because the view comes only from buildView.
 */
package com.welvitix.core.view;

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
 * Every fluent setter returns this typed as SeparatorViewModel_, so chained calls keep the
 * concrete type and stay usable through SeparatorViewModelBuilder.
 */
public class SeparatorViewModel_ extends EpoxyModel<SeparatorView>
        implements GeneratedModel<SeparatorView>, SeparatorViewModelBuilder {
  /**
   * The four listener fields are null until set, and each one fires only when it is non-null;
   * reset clears all of them.
   */
  private OnModelBoundListener<SeparatorViewModel_, SeparatorView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SeparatorViewModel_, SeparatorView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SeparatorViewModel_, SeparatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SeparatorViewModel_, SeparatorView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Each margin starts null, and null is passed unchanged to the matching SeparatorView method on
   * a full bind.
   */
  private Integer marginTop_Integer = null;
  private Integer marginBottom_Integer = null;
  private Integer marginLeft_Integer = null;
  private Integer marginRight_Integer = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this records its state so that the later
    // validateStateHasNotChangedSinceAdded checks have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public SeparatorView buildView(ViewGroup parent) {
    SeparatorView v = new SeparatorView(parent.getContext());
    // Full parent width and content height; margin-capable params are set before the view is
    // returned to the adapter.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SeparatorView view,
      final int position) {
    // Runs before bind and fails if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SeparatorView object) {
    super.bind(object);
    // All four margins are pushed in the order right, bottom, top, left, including null ones, so a
    // recycled view carries no margins from an earlier model.
    object.marginRight(marginRight_Integer);
    object.marginBottom(marginBottom_Integer);
    object.marginTop(marginTop_Integer);
    object.marginLeft(marginLeft_Integer);
  }

  @Override
  public void bind(SeparatorView object, EpoxyModel previousModel) {
    // instanceof is false for a null or different-typed previous model, so those cases fall back
    // to the full bind.
    if (!(previousModel instanceof SeparatorViewModel_)) {
      bind(object);
      return;
    }
    SeparatorViewModel_ that = (SeparatorViewModel_) previousModel;
    // The base bind still runs even on the diff path, before any margin comparison.
    super.bind(object);
    // A margin is reapplied only when its value differs from the previous model's value; this
    // matches equals, which also compares margins by value.
    if ((marginRight_Integer != null ? !marginRight_Integer.equals(that.marginRight_Integer) : that.marginRight_Integer != null)) {
      object.marginRight(marginRight_Integer);
    }
    if ((marginBottom_Integer != null ? !marginBottom_Integer.equals(that.marginBottom_Integer) : that.marginBottom_Integer != null)) {
      object.marginBottom(marginBottom_Integer);
    }
    if ((marginTop_Integer != null ? !marginTop_Integer.equals(that.marginTop_Integer) : that.marginTop_Integer != null)) {
      object.marginTop(marginTop_Integer);
    }
    if ((marginLeft_Integer != null ? !marginLeft_Integer.equals(that.marginLeft_Integer) : that.marginLeft_Integer != null)) {
      object.marginLeft(marginLeft_Integer);
    }
  }

  @Override
  public void handlePostBind(final SeparatorView object, final int position) {
    // The bound listener runs after binding and before validation, so a listener that mutates the
    // model is also caught by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SeparatorViewModel_ onBind(
      OnModelBoundListener<SeparatorViewModel_, SeparatorView> onModelBoundListener) {
    // onMutation lets the base class reject this change if the model has already been added to a
    // controller; passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SeparatorView object) {
    super.unbind(object);
    // The unbound listener sees the view after the base class has finished its unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SeparatorViewModel_ onUnbind(
      OnModelUnboundListener<SeparatorViewModel_, SeparatorView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SeparatorView object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object , visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SeparatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeparatorViewModel_, SeparatorView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, SeparatorView object) {
    // The listener receives the same percentages and edges, reordered after the model and view.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object , percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public SeparatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeparatorViewModel_, SeparatorView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SeparatorViewModel_ marginTop(Integer marginTop) {
    // A null argument clears the margin, so the next full bind passes null to the view.
    onMutation();
    this.marginTop_Integer = marginTop;
    return this;
  }

  /**
   * Plain getter; it returns null when the margin was never set or was reset.
   */
  public Integer marginTop() {
    return marginTop_Integer;
  }

  @Override
  public SeparatorViewModel_ marginBottom(Integer marginBottom) {
    onMutation();
    this.marginBottom_Integer = marginBottom;
    return this;
  }

  public Integer marginBottom() {
    return marginBottom_Integer;
  }

  @Override
  public SeparatorViewModel_ marginLeft(Integer marginLeft) {
    onMutation();
    this.marginLeft_Integer = marginLeft;
    return this;
  }

  public Integer marginLeft() {
    return marginLeft_Integer;
  }

  @Override
  public SeparatorViewModel_ marginRight(Integer marginRight) {
    onMutation();
    this.marginRight_Integer = marginRight;
    return this;
  }

  public Integer marginRight() {
    return marginRight_Integer;
  }

  @Override
  public SeparatorViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this so the chain keeps its
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SeparatorViewModel_ layout(int layoutRes) {
    // Always throws, because this model has no layout resource and its view is built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SeparatorViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SeparatorViewModel_ show() {
    // The show and hide variants change only base-class visibility state and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public SeparatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeparatorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Always throws for the same reason as layout; getViewType is overridden below so the base
    // class does not derive a type from this.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SeparatorViewModel_ reset() {
    // Clears every listener and margin back to null before the base reset, leaving the model as if
    // newly constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.marginTop_Integer = null;
    this.marginBottom_Integer = null;
    this.marginLeft_Integer = null;
    this.marginRight_Integer = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SeparatorViewModel_)) return false;
    // Base state such as the id must match before any field here is compared.
    if (!super.equals(o)) return false;
    SeparatorViewModel_ that = (SeparatorViewModel_) o;
    // Listeners are compared only by whether they are set, never by value; margins are compared
    // by value, so models differing in margin amounts are rebound by the diff.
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
    if ((marginTop_Integer != null ? !marginTop_Integer.equals(that.marginTop_Integer) : that.marginTop_Integer != null)) {
      return false;
    }
    if ((marginBottom_Integer != null ? !marginBottom_Integer.equals(that.marginBottom_Integer) : that.marginBottom_Integer != null)) {
      return false;
    }
    if ((marginLeft_Integer != null ? !marginLeft_Integer.equals(that.marginLeft_Integer) : that.marginLeft_Integer != null)) {
      return false;
    }
    if ((marginRight_Integer != null ? !marginRight_Integer.equals(that.marginRight_Integer) : that.marginRight_Integer != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds only 1 if set or 0 if null, after multiplying by 31, so models with
    // different margin values can share a hash while equals still separates them. Example with a
    // base hash of 0: only marginRight set gives 1, only marginLeft gives 31, and both give 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginTop_Integer != null ? 1 : 0);
    result = 31 * result + (marginBottom_Integer != null ? 1 : 0);
    result = 31 * result + (marginLeft_Integer != null ? 1 : 0);
    result = 31 * result + (marginRight_Integer != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the margins are printed; the listeners are left out, and the base description is
    // appended after the closing brace.
    return "SeparatorViewModel_{"
        + "marginTop_Integer=" + marginTop_Integer
        + ", marginBottom_Integer=" + marginBottom_Integer
        + ", marginLeft_Integer=" + marginLeft_Integer
        + ", marginRight_Integer=" + marginRight_Integer
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Zero stops the view type from being taken from the layout, which would throw via
    // getDefaultLayout.
    return 0;
  }
}
