/*
 * An Epoxy model for one full-width header row. It holds a required text, a show-all flag and an
 * optional no-argument callback, builds a MainScreenHeaderView in code, and pushes those values
 * onto the view when the row is bound. Each setter calls onMutation so Epoxy can detect changes
 * made after the model was added to a controller, and addTo then checks that text was supplied.
 * The two-argument bind compares against the previous model and re-applies only what differs.
 * equals and hashCode drive Epoxy's diffing, and they compare listeners only by whether they are
 * null.
 */
package com.welvitix.core.view.deals;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class MainScreenHeaderViewModel_ extends EpoxyModel<MainScreenHeaderView> implements GeneratedModel<MainScreenHeaderView>, MainScreenHeaderViewModelBuilder {
  private OnModelBoundListener<MainScreenHeaderViewModel_, MainScreenHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MainScreenHeaderViewModel_, MainScreenHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MainScreenHeaderViewModel_, MainScreenHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MainScreenHeaderViewModel_, MainScreenHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute. Only bit 0 is ever set or read: it records that text(String) was
   * called, so addTo can require it and reset can clear it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String text_String;
  /**
   * These defaults apply when the setters are never called, and reset restores them.
   */
  private boolean showAllButton_Boolean = false;
  private Function0<Unit> allButtonListener_Function0 = null;

  public MainScreenHeaderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after super.addTo, so a header built with only id(...) and no text has
    // already been handed to the controller when the IllegalStateException is thrown.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public MainScreenHeaderView buildView(ViewGroup parent) {
    // The view is constructed directly rather than inflated, which is why layout() and
    // getDefaultLayout() throw.
    MainScreenHeaderView view = new MainScreenHeaderView(parent.getContext());
    // Full parent width, with height wrapping the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MainScreenHeaderView object, final int position) {
    // Epoxy compares the model's current state with what it recorded at add time, so any setter
    // called between adding and binding fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MainScreenHeaderView object) {
    super.bind(object);
    // The listener is applied before showAllButton. The diffing bind below also re-applies
    // showAllButton whenever the listener switches between null and non-null.
    object.allButtonListener(allButtonListener_Function0);
    object.text(text_String);
    object.showAllButton(showAllButton_Boolean);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(MainScreenHeaderView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every value is applied
    // through the full bind.
    if (!(previousModel instanceof MainScreenHeaderViewModel_)) {
      bind(object);
      return;
    }
    MainScreenHeaderViewModel_ that = (MainScreenHeaderViewModel_) previousModel;
    super.bind(object);
    // Only a change in nullness pushes the listener. A new non-null function replacing an older
    // non-null one is not re-sent to the view here.
    if ((allButtonListener_Function0 == null) != (that.allButtonListener_Function0 == null)) {
      object.allButtonListener(allButtonListener_Function0);
    }
    // This is a null-safe comparison: null against null counts as equal, and null against "Deals"
    // counts as changed.
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      object.text(text_String);
    }
    // Example: if the previous model had showAllButton true and a null listener, and this one has
    // true and a listener, showAllButton(true) is called again even though the flag is unchanged.
    if (showAllButton_Boolean != that.showAllButton_Boolean
        || (allButtonListener_Function0 == null) != (that.allButtonListener_Function0 == null)) {
      object.showAllButton(showAllButton_Boolean);
    }
  }

  @Override
  public void handlePostBind(MainScreenHeaderView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates this model
    // causes the "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MainScreenHeaderViewModel_ onBind(
      OnModelBoundListener<MainScreenHeaderViewModel_, MainScreenHeaderView> listener) {
    // onMutation runs before the assignment, so a frozen model fails before its state changes. The
    // other listener setters and the attribute setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainScreenHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Dropping the callback prevents a recycled view from still invoking this model's function
    // after it is unbound.
    object.allButtonListener(null);
  }

  @Override
  public MainScreenHeaderViewModel_ onUnbind(
      OnModelUnboundListener<MainScreenHeaderViewModel_, MainScreenHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainScreenHeaderView object) {
    // The user listener sees the new state before the base class handles it. The same order
    // applies in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainScreenHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenHeaderViewModel_, MainScreenHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainScreenHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainScreenHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenHeaderViewModel_, MainScreenHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ text(@NonNull String text) {
    // The explicit check backs the @NonNull annotation for callers that pass null anyway. Bit 0 is
    // set only after the check passes.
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
  public MainScreenHeaderViewModel_ showAllButton(boolean showAllButton) {
    onMutation();
    this.showAllButton_Boolean = showAllButton;
    return this;
  }

  public boolean showAllButton() {
    return showAllButton_Boolean;
  }

  @Override
  public MainScreenHeaderViewModel_ allButtonListener(Function0<Unit> allButtonListener) {
    onMutation();
    this.allButtonListener_Function0 = allButtonListener;
    return this;
  }

  public Function0<Unit> allButtonListener() {
    return allButtonListener_Function0;
  }

  @Override
  public MainScreenHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ id(@Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // There is no layout resource for a view built in code, so choosing one is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainScreenHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainScreenHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MainScreenHeaderViewModel_ reset() {
    // Clearing the bits means text must be set again before the model can be re-added. super.reset
    // runs last, after the fields are back at their defaults.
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
    if (this == o) {
      return true;
    }
    if (!(o instanceof MainScreenHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MainScreenHeaderViewModel_ that = (MainScreenHeaderViewModel_) o;
    // Listeners affect equality only through nullness. Two models with different non-null lambdas
    // but the same text and flag compare equal, so swapping the lambda alone does not register as
    // a change.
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
    // Each listener contributes only 0 or 1, matching equals. Models that are equal therefore
    // always hash equal, which the add-time state checks rely on.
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
    // Only text and the flag are printed. Listeners are left out.
    return "MainScreenHeaderViewModel_{"
        + "text_String=" + text_String
        + ", showAllButton_Boolean=" + showAllButton_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the header occupy the whole row in a grid. For example,
    // with 2 columns it gets 2.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout resource id, since this model has no layout.
    return 0;
  }
}
