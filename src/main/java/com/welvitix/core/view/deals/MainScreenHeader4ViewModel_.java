/*
 * Describes one header row in an Epoxy list: a text, a flag for an "all" button, and a no-argument
 * click callback, all shown by a MainScreenHeader4View that is built in code rather than inflated
 * from a layout. Callers chain setters, each of which calls onMutation() first, then add the model
 * to an EpoxyController, which requires text to have been set. On bind, the model pushes its
 * values into the view. When a previous model of the same class is given, only changed values are
 * pushed. equals and hashCode compare listeners only by whether they are null, so swapping one
 * non-null lambda for another does not count as a change when diffing.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainScreenHeader4ViewModel_ extends EpoxyModel<MainScreenHeader4View> implements GeneratedModel<MainScreenHeader4View>, MainScreenHeader4ViewModelBuilder {
  /**
   * Optional lifecycle listeners. Each is handed this model and the view from the callback that
   * fires it, and equals/hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MainScreenHeader4ViewModel_() {
    super();
    // The set has room for three attributes, but only bit 0 (text) is ever set or checked; the
    // other two attributes have defaults and are optional.
    this.assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  }

  private final BitSet assignedAttributes_epoxyGeneratedModel;

  private String text_String;

  private boolean showAllButton_Boolean = false;

  private Function0<Unit> allButtonListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Runs the base add and the debug validation first, then throws if text() was never called
    // since construction or since the last reset().
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public MainScreenHeader4View buildView(ViewGroup parent) {
    MainScreenHeader4View v = new MainScreenHeader4View(parent.getContext());
    // The header always spans the parent's full width and takes only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MainScreenHeader4View object,
      final int position) {
    // Fails if any hashed field changed after the model was added, because the view would then
    // show state the controller's diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MainScreenHeader4View object) {
    super.bind(object);
    // A full bind pushes all three values with no comparison; it is used on first bind and when
    // the previous model is another class.
    object.allButtonListener(allButtonListener_Function0);
    object.text(text_String);
    object.showAllButton(showAllButton_Boolean);
  }

  @Override
  public void bind(MainScreenHeader4View object, EpoxyModel previousModel) {
    // A previous model of any other type cannot be diffed field by field, so the code falls back
    // to the full bind.
    if (!(previousModel instanceof MainScreenHeader4ViewModel_)) {
      bind(object);
      return;
    }
    MainScreenHeader4ViewModel_ that = (MainScreenHeader4ViewModel_) previousModel;
    super.bind(object);
    // The listener is re-applied only when its null-ness differs. If the old and new listeners are
    // both non-null, no call is made and the view keeps the callback it already holds.
    if ((allButtonListener_Function0 == null) != (that.allButtonListener_Function0 == null)) {
      object.allButtonListener(allButtonListener_Function0);
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      object.text(text_String);
    }
    // Button visibility is re-applied when the flag changes and also when the listener goes from
    // null to non-null or back. For example, if showAllButton stays true but the listener becomes
    // null, showAllButton(true) is called again.
    if (showAllButton_Boolean != that.showAllButton_Boolean
        || (allButtonListener_Function0 == null) != (that.allButtonListener_Function0 == null)) {
      object.showAllButton(showAllButton_Boolean);
    }
  }

  @Override
  public void handlePostBind(MainScreenHeader4View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that mutates the model is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MainScreenHeader4ViewModel_ onBind(
      OnModelBoundListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> listener) {
    // Setters call onMutation() before assigning; Epoxy uses it to reject changes to a model that
    // has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainScreenHeader4View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbound listener runs first, then the click callback is cleared so a recycled view does
    // not keep invoking this model's lambda.
    object.allButtonListener(null);
  }

  @Override
  public MainScreenHeader4ViewModel_ onUnbind(
      OnModelUnboundListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainScreenHeader4View view) {
    // The listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MainScreenHeader4ViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainScreenHeader4View view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MainScreenHeader4ViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ text(String text) {
    // A null text is rejected outright. Otherwise bit 0 is recorded, which satisfies the
    // required-attribute check in addTo.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text_String = text;
    return this;
  }

  public String text() {
    return text_String;
  }

  @Override
  public MainScreenHeader4ViewModel_ showAllButton(boolean showAllButton) {
    onMutation();
    this.showAllButton_Boolean = showAllButton;
    return this;
  }

  public boolean showAllButton() {
    return showAllButton_Boolean;
  }

  @Override
  public MainScreenHeader4ViewModel_ allButtonListener(Function0<Unit> allButtonListener) {
    onMutation();
    this.allButtonListener_Function0 = allButtonListener;
    return this;
  }

  public Function0<Unit> allButtonListener() {
    return allButtonListener_Function0;
  }

  @Override
  public MainScreenHeader4ViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ layout(int layoutRes) {
    // Views of this model are created in buildView, so supplying a layout id is not allowed.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainScreenHeader4ViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainScreenHeader4ViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes a whole row; with totalSpanCount 3, it returns 3 whatever the
    // position or item count.
    return totalSpanCount;
  }

  /**
   * Restores every field to its default and clears the assigned-attribute bits, so text must be
   * set again before the next addTo.
   */
  @Override
  public MainScreenHeader4ViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text_String = null;
    showAllButton_Boolean = false;
    allButtonListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainScreenHeader4ViewModel_)) return false;
    if (!super.equals(o)) return false;
    MainScreenHeader4ViewModel_ that = (MainScreenHeader4ViewModel_) o;
    // Listeners count only by whether they are present, which keeps diffing stable when a fresh
    // lambda is created on every build.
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
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      return false;
    }
    if (showAllButton_Boolean != that.showAllButton_Boolean) {
      return false;
    }
    if ((allButtonListener_Function0 == null) != (that.allButtonListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, so two models that are equal always hash the
    // same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (showAllButton_Boolean ? 1 : 0);
    result = 31 * result + (allButtonListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the text and flag are printed, followed by the base model's
    // string.
    return "MainScreenHeader4ViewModel_{"
        + "text_String=" + text_String
        + ", showAllButton_Boolean=" + showAllButton_Boolean
        + "}"
        + super.toString();
  }
}
