/*
 * Describes one full-width list row for an Epoxy controller, holding an int, a boolean flag, a
 * required string and an optional callback, and pushing them onto an ExpandableHeaderView built in
 * code. Setters store a value and return the model for chaining, and addTo rejects the model if
 * text was never set. A full bind pushes every value, while binding against a previous model of
 * the same class pushes only the values that differ. Once added to a controller the model's state
 * must stay fixed, because bind checks it against the state recorded when it was added.
 */
package com.welvitix.ui.refund.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExpandableHeaderViewModel_ extends EpoxyModel<ExpandableHeaderView> implements GeneratedModel<ExpandableHeaderView>, ExpandableHeaderViewModelBuilder {
  private OnModelBoundListener<ExpandableHeaderViewModel_, ExpandableHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ExpandableHeaderViewModel_, ExpandableHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ExpandableHeaderViewModel_, ExpandableHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ExpandableHeaderViewModel_, ExpandableHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 2 is used in this class: text() sets it, addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private int headerText_Int = 0;

  private boolean expended_Boolean = false;

  private String text_String;

  private Function0<Unit> listener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Text is the only required value, so a model that never had text() called fails here when
    // added rather than later when bound.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public ExpandableHeaderView buildView(ViewGroup parent) {
    ExpandableHeaderView v = new ExpandableHeaderView(parent.getContext());
    // Width fills the parent and height wraps the content, so the view has layout params before
    // the RecyclerView measures it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, 
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExpandableHeaderView object,
      final int position) {
    // Fails if any setter ran after addTo, since that would leave the controller's diff out of
    // step with what gets shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ExpandableHeaderView object) {
    super.bind(object);
    // The listener is set before expended and text, and the previous-model bind below uses the
    // same order.
    object.headerText(headerText_Int);
    object.listener(listener_Function0);
    object.expended(expended_Boolean);
    object.text(text_String);
  }

  @Override
  public void bind(ExpandableHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ExpandableHeaderViewModel_)) {
      bind(object);
      return;
    }
    ExpandableHeaderViewModel_ that = (ExpandableHeaderViewModel_) previousModel;
    super.bind(object);
    if (headerText_Int != that.headerText_Int) {
      object.headerText(headerText_Int);
    }
    {
      Function0<Unit> __listener_Function0 = listener_Function0;
      // Only a change between null and non-null re-sets the callback, matching equals, which
      // compares listeners only by presence; a different non-null callback leaves the view's
      // existing one in place.
      if ((__listener_Function0 == null) != (that.listener_Function0 == null)) {
        object.listener(__listener_Function0);
      }
    }
    if (expended_Boolean != that.expended_Boolean) {
      object.expended(expended_Boolean);
    }
    // Null-safe string comparison: with text "A" against previous "B", equals is false and the
    // view gets "A"; with both null, nothing is pushed.
    if ((text_String != null) ? !text_String.equals(that.text_String) : that.text_String != null) {
      object.text(text_String);
    }
  }

  @Override
  public void handlePostBind(final ExpandableHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes the model also
      // triggers the failure.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpandableHeaderViewModel_ onBind(
      OnModelBoundListener<ExpandableHeaderViewModel_, ExpandableHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ExpandableHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback on unbind stops a recycled view from calling back into a model that no
    // longer owns it.
    object.listener(null);
  }

  @Override
  public ExpandableHeaderViewModel_ onUnbind(
      OnModelUnboundListener<ExpandableHeaderViewModel_, ExpandableHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpandableHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener runs before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExpandableHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableHeaderViewModel_, ExpandableHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpandableHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ExpandableHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableHeaderViewModel_, ExpandableHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ headerText(int headerText) {
    // onMutation runs before each write so the base class can reject changes made after the model
    // was added.
    onMutation();
    this.headerText_Int = headerText;
    return this;
  }

  public int headerText() {
    return headerText_Int;
  }

  @Override
  public ExpandableHeaderViewModel_ expended(boolean expended) {
    onMutation();
    this.expended_Boolean = expended;
    return this;
  }

  public boolean expended() {
    return expended_Boolean;
  }

  @Override
  public ExpandableHeaderViewModel_ text(String text) {
    // Null is rejected here, so a text set through this method is never null; only a model that
    // skipped the call or was reset holds null.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    // The bit is set before onMutation, so it stays set even if onMutation throws.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.text_String = text;
    return this;
  }

  public String text() {
    return text_String;
  }

  @Override
  public ExpandableHeaderViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public ExpandableHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ id(Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ id(CharSequence key, CharSequence... _epoxyIdValues) {
    super.id(key, _epoxyIdValues);
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ layout(int arg0) {
    // Views of this model are built in code by buildView, so a layout resource id has no use and
    // is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExpandableHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ExpandableHeaderViewModel_ reset() {
    // Every listener, value and the required-text bit go back to their defaults, so after reset
    // the model again needs text() before it can be added.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.headerText_Int = 0;
    this.expended_Boolean = false;
    this.text_String = null;
    this.listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExpandableHeaderViewModel_)) {
      return false;
    }
    // The base class compares its own state first, such as the id, before the fields below.
    if (!super.equals(o)) {
      return false;
    }
    ExpandableHeaderViewModel_ that = (ExpandableHeaderViewModel_) o;
    // The four listeners and the callback are compared only by whether they are set, so two models
    // that differ only in lambda instances count as equal and the diff does not rebind them.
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
    if (headerText_Int != that.headerText_Int) {
      return false;
    }
    if (expended_Boolean != that.expended_Boolean) {
      return false;
    }
    if ((text_String != null) ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 otherwise, matching equals; for example, with only the
    // bound listener set, those four steps turn a base result r into 31⁴·r + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + headerText_Int;
    result = 31 * result + (expended_Boolean ? 1 : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the callback are left out of the text; the base class appends its own fields
    // after the closing brace.
    return "ExpandableHeaderViewModel_{" +
        "headerText_Int=" + headerText_Int +
        ", expended_Boolean=" + expended_Boolean +
        ", text_String=" + text_String +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid: with totalSpanCount 3, any position returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A constant 0 is returned because this model has no layout resource to serve as its type.
    return 0;
  }
}
