/*
 * Describes one list row, a ShowAllView built in code, that carries a button title and a click
 * listener to the view. Builder setters store each value, mark it in a bit set and call
 * onMutation. addTo then requires both values. buildView creates the view, and bind pushes the
 * stored values onto it. The diffing bind pushes only the values that differ from the previous
 * model. equals and hashCode let the controller tell models apart. Four optional listeners for
 * bind, unbind and visibility are called around the matching callbacks.
 */
package com.welvitix.core.view.hotelfilters;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

@SuppressWarnings("unchecked")
public class ShowAllViewModel_ extends EpoxyModel<ShowAllView>
    implements GeneratedModel<ShowAllView>, ShowAllViewModelBuilder {
  private OnModelBoundListener<ShowAllViewModel_, ShowAllView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShowAllViewModel_, ShowAllView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShowAllViewModel_, ShowAllView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShowAllViewModel_, ShowAllView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that a click listener was set and bit 1 that a button title was set. addTo reads
   * these bits, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private View.OnClickListener clickListener_View_OnClickListener;
  private String buttonTitle_String;

  /**
   * super.addTo and the debug validation run first, so the required-value checks run after the
   * model is handed to the controller. The title is checked before the listener, so a model
   * missing both values fails with the buttonTitle message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for buttonTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for clickListener");
    }
  }

  @Override
  public ShowAllView buildView(ViewGroup parent) {
    ShowAllView v = new ShowAllView(parent.getContext());
    // The row fills the parent's width and wraps its content's height. MarginLayoutParams leave
    // room for margins set later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ShowAllView object, int position) {
    // Guard that runs before binding. It fails if any setter changed the model after it was added
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ShowAllView object) {
    super.bind(object);
    object.buttonTitle(buttonTitle_String);
    object.clickListener(clickListener_View_OnClickListener);
  }

  /**
   * When the previous model is another type, nothing is known about the view's state, so
   * everything is rebound. Otherwise each value is compared null-aware and pushed only if it
   * changed. For example, the same title with a new listener calls only clickListener on the view.
   */
  @Override
  public void bind(ShowAllView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ShowAllViewModel_)) {
      bind(object);
      return;
    }
    ShowAllViewModel_ that = (ShowAllViewModel_) previousModel;
    super.bind(object);
    if ((buttonTitle_String != null ? !buttonTitle_String.equals(that.buttonTitle_String) : that.buttonTitle_String != null)) {
      object.buttonTitle(buttonTitle_String);
    }
    if ((clickListener_View_OnClickListener != null ? !clickListener_View_OnClickListener.equals(that.clickListener_View_OnClickListener) : that.clickListener_View_OnClickListener != null)) {
      object.clickListener(clickListener_View_OnClickListener);
    }
  }

  /**
   * The bound listener runs before the check, so a listener that mutates this model during the
   * callback is caught by the validation.
   */
  @Override
  public void handlePostBind(ShowAllView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field changes. Like every setter here, it returns this so calls can
   * be chained.
   */
  @Override
  public ShowAllViewModel_ onBind(
      OnModelBoundListener<ShowAllViewModel_, ShowAllView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShowAllView object) {
    // The view is unbound first, and only then does the optional unbound listener see it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShowAllViewModel_ onUnbind(
      OnModelUnboundListener<ShowAllViewModel_, ShowAllView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShowAllView object) {
    // The optional listener is told before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShowAllViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowAllViewModel_, ShowAllView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShowAllView object) {
    // All four measurements are forwarded unchanged to the optional listener before the base class
    // gets them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShowAllViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowAllViewModel_, ShowAllView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike the View.OnClickListener overload, this one accepts null. It clears the listener but
   * still sets bit 0, so addTo then passes with no listener. A non-null model-aware listener is
   * wrapped so it can act as a plain View.OnClickListener.
   */
  @Override
  public ShowAllViewModel_ clickListener(OnModelClickListener<ShowAllViewModel_, ShowAllView> listener) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    if (listener == null) {
      this.clickListener_View_OnClickListener = null;
    } else {
      this.clickListener_View_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Null is rejected here before bit 0 is set, so a failed call leaves the attribute unassigned.
   */
  @Override
  public ShowAllViewModel_ clickListener(View.OnClickListener clickListener) {
    if (clickListener == null) {
      throw new IllegalArgumentException("clickListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.clickListener_View_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_View_OnClickListener;
  }

  /**
   * Null throws and leaves bit 1 unset. An empty string is accepted and counts as assigned.
   */
  @Override
  public ShowAllViewModel_ buttonTitle(String buttonTitle) {
    if (buttonTitle == null) {
      throw new IllegalArgumentException("buttonTitle cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.buttonTitle_String = buttonTitle;
    return this;
  }

  public String buttonTitle() {
    return buttonTitle_String;
  }

  @Override
  public ShowAllViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShowAllViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShowAllViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShowAllViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShowAllViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ShowAllViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is always created in buildView, so a layout resource cannot be used. This method and
   * getDefaultLayout both throw.
   */
  @Override
  public ShowAllViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShowAllViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ShowAllViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShowAllViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShowAllViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears every listener, value and assigned bit, so the model must be given a title and a click
   * listener again before addTo succeeds.
   */
  @Override
  public ShowAllViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.clickListener_View_OnClickListener = null;
    this.buttonTitle_String = null;
    super.reset();
    return this;
  }

  /**
   * The four lifecycle listeners are compared only by whether they are set. Replacing one non-null
   * bound listener with another therefore keeps two models equal. The click listener and title are
   * compared with equals, so a new listener instance makes the models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShowAllViewModel_)) return false;
    if (!super.equals(o)) return false;
    ShowAllViewModel_ that = (ShowAllViewModel_) o;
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
    if ((clickListener_View_OnClickListener != null ? !clickListener_View_OnClickListener.equals(that.clickListener_View_OnClickListener) : that.clickListener_View_OnClickListener != null)) {
      return false;
    }
    if ((buttonTitle_String != null ? !buttonTitle_String.equals(that.buttonTitle_String) : that.buttonTitle_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each lifecycle listener adds 1 if set and 0 if not, while the click listener
    // and title add their own hash codes. Two models that are equal thus hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener_View_OnClickListener != null ? clickListener_View_OnClickListener.hashCode() : 0);
    result = 31 * result + (buttonTitle_String != null ? buttonTitle_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener and title are printed; the four lifecycle listeners are left out.
    return "ShowAllViewModel_{" +
        "clickListener_OnClickListener=" + clickListener_View_OnClickListener +
        ", buttonTitle_String=" + buttonTitle_String +
        "}" + super.toString();
  }

  /**
   * The row always spans the whole width; in a grid of 3 spans it takes all 3 at any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Every instance reports view type 0, so these views are recycled in the same pool as any other
   * model reporting 0.
   */
  @Override
  public int getViewType() {
    return 0;
  }
}
