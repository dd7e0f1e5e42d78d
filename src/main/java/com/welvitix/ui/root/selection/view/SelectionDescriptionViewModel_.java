/*
 * Describes one full-width row of a list built with the Epoxy library. The row holds one required
 * text string plus optional bind, unbind and visibility listeners. A controller adds the model
 * through addTo, which fails unless text was set. buildView creates the view in code, and bind
 * then pushes the text into it, skipping the call when the previous model of this type had equal
 * text. equals and hashCode cover the text and only whether each listener is present, and reset
 * clears every field so the model can be reused.
 */
package com.welvitix.ui.root.selection.view;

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

public class SelectionDescriptionViewModel_ extends EpoxyModel<SelectionDescriptionView> implements GeneratedModel<SelectionDescriptionView>, SelectionDescriptionViewModelBuilder {
  /**
   * Each listener stays null until its setter runs. equals and hashCode compare listeners only by
   * whether they are present.
   */
  private OnModelBoundListener<SelectionDescriptionViewModel_, SelectionDescriptionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectionDescriptionViewModel_, SelectionDescriptionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectionDescriptionViewModel_, SelectionDescriptionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectionDescriptionViewModel_, SelectionDescriptionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that text() was called; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Null only before text() is called or after reset, because the setter rejects null.
   */
  private String text_String;

  public SelectionDescriptionViewModel_() {
    super();
  }

  /**
   * The model is added first and then checked, so a model without text throws when it is added to
   * the controller rather than later when it is bound.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  /**
   * Builds the row in code from the parent's context. Width matches the parent and height wraps
   * the content.
   */
  @Override
  public SelectionDescriptionView buildView(ViewGroup parent) {
    SelectionDescriptionView view = new SelectionDescriptionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs before binding and throws if the model's state differs from what it was when the model
   * was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectionDescriptionView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SelectionDescriptionView object) {
    super.bind(object);
    object.text(text_String);
  }

  /**
   * If the previous model is of another type, the view is bound in full. Otherwise text is pushed
   * only when it changed: previous "Pick one" and new "Pick one" leave the view untouched, while
   * "Pick one" to "Done" calls text once.
   */
  @Override
  public void bind(SelectionDescriptionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SelectionDescriptionViewModel_)) {
      bind(object);
      return;
    }
    SelectionDescriptionViewModel_ that = (SelectionDescriptionViewModel_) previousModel;
    super.bind(object);
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      object.text(text_String);
    }
  }

  /**
   * The bound listener runs before the state check, so a listener that changes this model makes
   * the check throw with the during-bind message.
   */
  @Override
  public void handlePostBind(final SelectionDescriptionView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectionDescriptionViewModel_ onBind(
      OnModelBoundListener<SelectionDescriptionViewModel_, SelectionDescriptionView> listener) {
    // Each setter here calls onMutation before storing its value, then returns this for chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener, while the visibility callbacks below notify their
   * listener before the base class.
   */
  @Override
  public void unbind(SelectionDescriptionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectionDescriptionViewModel_ onUnbind(
      OnModelUnboundListener<SelectionDescriptionViewModel_, SelectionDescriptionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectionDescriptionView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectionDescriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionDescriptionViewModel_, SelectionDescriptionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectionDescriptionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectionDescriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionDescriptionViewModel_, SelectionDescriptionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is rejected with IllegalArgumentException. Otherwise bit 0 is set before onMutation and
   * the field update.
   */
  @Override
  public SelectionDescriptionViewModel_ text(String text) {
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text_String = text;
    return this;
  }

  /**
   * Returns the stored text, or null if text was never set or the model was reset.
   */
  public String text() {
    return text_String;
  }

  @Override
  public SelectionDescriptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectionDescriptionViewModel_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public SelectionDescriptionViewModel_ id(long id, long arg1) {
    super.id(id, arg1);
    return this;
  }

  @Override
  public SelectionDescriptionViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectionDescriptionViewModel_ id(CharSequence id, CharSequence... arg1) {
    super.id(id, arg1);
    return this;
  }

  @Override
  public SelectionDescriptionViewModel_ id(CharSequence id, long arg1) {
    super.id(id, arg1);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and not from a layout resource.
   */
  @Override
  public SelectionDescriptionViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectionDescriptionViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectionDescriptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectionDescriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectionDescriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws like layout(int), since no layout resource backs this view.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears the listeners, the text and bit 0, then resets the base fields. After this, addTo
   * throws again until text is set.
   */
  @Override
  public SelectionDescriptionViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text_String = null;
    super.reset();
    return this;
  }

  /**
   * Models are equal when the base fields match, each listener is present in both or absent in
   * both, and the texts are equal. Listener identity is ignored, so replacing one listener with
   * another keeps two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectionDescriptionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    SelectionDescriptionViewModel_ that = (SelectionDescriptionViewModel_) o;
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
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if present and 0 if absent. With base hash h, no
   * listeners and null text, the result is 31^5*h in wrapping int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    return result;
  }

  /**
   * Shows only the text, followed by the base class's string.
   */
  @Override
  public String toString() {
    return "SelectionDescriptionViewModel_{" +
        "text_String=" + text_String +
        "}" + super.toString();
  }

  /**
   * Takes the whole row: in a 3-span grid this returns 3 at every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
