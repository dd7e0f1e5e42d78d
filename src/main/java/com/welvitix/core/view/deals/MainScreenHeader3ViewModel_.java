/*
 * Describes one full-width header row for an Epoxy-driven list: a required text, a show-all flag
 * and an optional click callback, shown in a view built in code. Setters record values through
 * onMutation so the base model can detect later changes, and addTo refuses the model when text was
 * never set. When bound, the model pushes all values to the view, or only the changed ones when
 * Epoxy passes the previous model of the same type. equals and hashCode compare text and flag by
 * value but callbacks only by whether they are null.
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

public class MainScreenHeader3ViewModel_ extends EpoxyModel<MainScreenHeader3View> implements GeneratedModel<MainScreenHeader3View>, MainScreenHeader3ViewModelBuilder {
  private OnModelBoundListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks that text was assigned; addTo checks it and reset clears it, so a recycled model
   * must be given text again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String text_String;

  private boolean showAllButton_Boolean = false;

  /**
   * Null means no callback; unbind also puts null on the view, so a detached view keeps no
   * reference to it.
   */
  private Function0<Unit> allButtonListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration and debug validation run first, then the required-field check, e.g. a
    // model given only showAllButton(true) throws here.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public MainScreenHeader3View buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content; no layout resource is involved.
    MainScreenHeader3View v = new MainScreenHeader3View(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MainScreenHeader3View object,
      final int position) {
    // Catches setters called on this model after it was added but before it is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MainScreenHeader3View object) {
    super.bind(object);
    // Pushes every value without comparison, in the order callback, text, flag.
    object.allButtonListener(allButtonListener_Function0);
    object.text(text_String);
    object.showAllButton(showAllButton_Boolean);
  }

  /**
   * Diffing bind: when the previous model was of another type, it falls back to a full bind.
   */
  @Override
  public void bind(MainScreenHeader3View object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MainScreenHeader3ViewModel_)) {
      bind(object);
      return;
    }
    MainScreenHeader3ViewModel_ that = (MainScreenHeader3ViewModel_) previousModel;
    super.bind(object);
    // The callback is only pushed when it goes from null to set or back, matching how equals
    // compares it.
    if ((allButtonListener_Function0 == null) != (that.allButtonListener_Function0 == null)) {
      object.allButtonListener(allButtonListener_Function0);
    }
    // Null-safe text compare, e.g. previous "Deals" and current "Deals" skips the call, while null
    // versus "Deals" pushes it.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      object.text(text_String);
    }
    if (showAllButton_Boolean != that.showAllButton_Boolean) {
      object.showAllButton(showAllButton_Boolean);
    }
  }

  @Override
  public void handlePostBind(MainScreenHeader3View object, int position) {
    // The user listener runs before the second check, so a listener that changes this model during
    // binding is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MainScreenHeader3ViewModel_ onBind(
      OnModelBoundListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainScreenHeader3View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Runs after the unbound listener, so that listener still sees the view with its callback
    // attached.
    object.allButtonListener(null);
  }

  @Override
  public MainScreenHeader3ViewModel_ onUnbind(
      OnModelUnboundListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainScreenHeader3View object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is notified before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainScreenHeader3ViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainScreenHeader3View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainScreenHeader3ViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ text(String text) {
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Lets the base class detect a change made after the model was added to a controller.
    onMutation();
    this.text_String = text;
    return this;
  }

  public String text() {
    return text_String;
  }

  @Override
  public MainScreenHeader3ViewModel_ showAllButton(boolean showAllButton) {
    onMutation();
    this.showAllButton_Boolean = showAllButton;
    return this;
  }

  public boolean showAllButton() {
    return showAllButton_Boolean;
  }

  @Override
  public MainScreenHeader3ViewModel_ allButtonListener(Function0<Unit> allButtonListener) {
    onMutation();
    this.allButtonListener_Function0 = allButtonListener;
    return this;
  }

  public Function0<Unit> allButtonListener() {
    return allButtonListener_Function0;
  }

  @Override
  public MainScreenHeader3ViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ id(Number... idRes) {
    super.id(idRes);
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  /**
   * Views are created in buildView, so any layout resource is refused.
   */
  @Override
  public MainScreenHeader3ViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainScreenHeader3ViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MainScreenHeader3ViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MainScreenHeader3ViewModel_ reset() {
    // Restores the field defaults and clears the assigned bits before the base reset, leaving the
    // model as new.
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
    if (this == o) return true;
    if (!(o instanceof MainScreenHeader3ViewModel_)) return false;
    if (!super.equals(o)) return false;
    MainScreenHeader3ViewModel_ that = (MainScreenHeader3ViewModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners still
    // compare equal.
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
    // Folds in the same fields as equals, with each callback adding 1 or 0, so equal models get
    // equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (showAllButton_Boolean ? 1 : 0);
    result = 31 * result + (allButtonListener_Function0 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only text and the flag are printed; callbacks are left out.
    return "MainScreenHeader3ViewModel_{" +
        "text_String=" + text_String +
        ", showAllButton_Boolean=" + showAllButton_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, e.g. 3 in a three-span grid, so the header fills its row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
