/*
 * Describes one settings-list row to Epoxy's RecyclerView machinery. It holds an item type, a
 * callback that takes that item, a main text, a sub text and an arrow flag. It builds a
 * DefaultItemView in code and pushes the held values into it on bind. Each setter calls onMutation
 * before storing its value, so a change made after the model is added to a controller is caught.
 * equals and hashCode cover the same values, which lets Epoxy diff models and lets the partial
 * bind push only the values that changed.
 */
package com.welvitix.settings.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.settings.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class DefaultItemViewModel_ extends EpoxyModel<DefaultItemView> implements GeneratedModel<DefaultItemView>, DefaultItemViewModelBuilder {
  /**
   * Optional lifecycle listeners. They are only null-checked in equals and hashCode, so replacing
   * one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<DefaultItemViewModel_, DefaultItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DefaultItemViewModel_, DefaultItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DefaultItemViewModel_, DefaultItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DefaultItemViewModel_, DefaultItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Callback handed to the view on bind; like the listeners, it is compared only by whether it is
   * null.
   */
  private Function1<? super SettingsItem, Unit> callback$welvitix_settings_debug = null;
  private SettingsItem itemType$welvitix_settings_debug = null;
  private String mainText$welvitix_settings_debug = null;
  private String subText$welvitix_settings_debug = null;
  /**
   * Defaults to false, the same value reset restores.
   */
  private boolean showArrow$welvitix_settings_debug = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it is registered; handlePreBind and handlePostBind
    // later compare against this record to detect mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public DefaultItemView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout and getDefaultLayout
    // throw. The params make it match the parent's width and wrap its content's height.
    DefaultItemView defaultItemView = new DefaultItemView(parent.getContext());
    defaultItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return defaultItemView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DefaultItemView object, final int position) {
    // Fails if the state differs from what addTo recorded, so a model must be fully configured
    // before it is added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DefaultItemView object) {
    // Sets all five values every time, nulls included, so a recycled view never keeps values from
    // a model bound to it earlier.
    super.bind(object);
    object.itemType(itemType$welvitix_settings_debug);
    object.callback(callback$welvitix_settings_debug);
    object.mainText(mainText$welvitix_settings_debug);
    object.showArrow(showArrow$welvitix_settings_debug);
    object.subText(subText$welvitix_settings_debug);
  }

  @Override
  public void bind(DefaultItemView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof DefaultItemViewModel_)) {
      bind(object);
      return;
    }
    DefaultItemViewModel_ that = (DefaultItemViewModel_) previousModel;
    super.bind(object);
    // Each value is pushed only when it differs from the previous model's. For example, mainText
    // "A" replacing "A" is skipped, while null replacing "A" is sent as null.
    if ((itemType$welvitix_settings_debug != null ? !itemType$welvitix_settings_debug.equals(that.itemType$welvitix_settings_debug) : that.itemType$welvitix_settings_debug != null)) {
      object.itemType(itemType$welvitix_settings_debug);
    }
    // Only a switch between null and non-null is sent, matching equals. Two different non-null
    // callbacks count as the same, so the view keeps the one it already has.
    if ((callback$welvitix_settings_debug == null) != (that.callback$welvitix_settings_debug == null)) {
      object.callback(callback$welvitix_settings_debug);
    }
    if ((mainText$welvitix_settings_debug != null ? !mainText$welvitix_settings_debug.equals(that.mainText$welvitix_settings_debug) : that.mainText$welvitix_settings_debug != null)) {
      object.mainText(mainText$welvitix_settings_debug);
    }
    if (showArrow$welvitix_settings_debug != that.showArrow$welvitix_settings_debug) {
      object.showArrow(showArrow$welvitix_settings_debug);
    }
    if ((subText$welvitix_settings_debug != null ? !subText$welvitix_settings_debug.equals(that.subText$welvitix_settings_debug) : that.subText$welvitix_settings_debug != null)) {
      object.subText(subText$welvitix_settings_debug);
    }
  }

  @Override
  public void handlePostBind(DefaultItemView object, int position) {
    // The bound listener runs after bind. The state is then checked again, so a listener or view
    // that changes the model during binding is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DefaultItemViewModel_ onBind(
      OnModelBoundListener<DefaultItemViewModel_, DefaultItemView> listener) {
    // onMutation runs before the field is assigned, so a change to a model already added to a
    // controller is reported before any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DefaultItemView object) {
    super.unbind(object);
    // The superclass unbind runs first and the listener is told afterwards; without a listener
    // nothing more happens.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DefaultItemViewModel_ onUnbind(
      OnModelUnboundListener<DefaultItemViewModel_, DefaultItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DefaultItemView object) {
    // The registered listener is notified before the superclass handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DefaultItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultItemViewModel_, DefaultItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DefaultItemView object) {
    // The listener gets the visible percentages and pixel sizes exactly as received, then the
    // superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DefaultItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultItemViewModel_, DefaultItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DefaultItemViewModel_ callback(Function1<? super SettingsItem, Unit> callback) {
    onMutation();
    this.callback$welvitix_settings_debug = callback;
    return this;
  }

  public Function1<? super SettingsItem, Unit> callback() {
    return callback$welvitix_settings_debug;
  }

  @Override
  public DefaultItemViewModel_ itemType(SettingsItem itemType) {
    onMutation();
    this.itemType$welvitix_settings_debug = itemType;
    return this;
  }

  public SettingsItem itemType() {
    return itemType$welvitix_settings_debug;
  }

  @Override
  public DefaultItemViewModel_ mainText(String mainText) {
    onMutation();
    this.mainText$welvitix_settings_debug = mainText;
    return this;
  }

  public String mainText() {
    return mainText$welvitix_settings_debug;
  }

  @Override
  public DefaultItemViewModel_ subText(String subText) {
    onMutation();
    this.subText$welvitix_settings_debug = subText;
    return this;
  }

  public String subText() {
    return subText$welvitix_settings_debug;
  }

  @Override
  public DefaultItemViewModel_ showArrow(boolean showArrow) {
    onMutation();
    this.showArrow$welvitix_settings_debug = showArrow;
    return this;
  }

  public boolean showArrow() {
    return showArrow$welvitix_settings_debug;
  }

  @Override
  public DefaultItemViewModel_ id(long id) {
    // Each id overload only narrows the return type so chained builder calls keep this class; the
    // id itself is computed by EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public DefaultItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DefaultItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DefaultItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DefaultItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DefaultItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DefaultItemViewModel_ layout(int layoutRes) {
    // Layout resources cannot apply here because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DefaultItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DefaultItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DefaultItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DefaultItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row; with a grid of 3 columns the result is 3, whatever the position
    // or item count.
    return totalSpanCount;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public DefaultItemViewModel_ reset() {
    // Returns every field, including the listeners, to its declared default before the superclass
    // resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.callback$welvitix_settings_debug = null;
    this.itemType$welvitix_settings_debug = null;
    this.mainText$welvitix_settings_debug = null;
    this.subText$welvitix_settings_debug = null;
    this.showArrow$welvitix_settings_debug = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DefaultItemViewModel_)) return false;
    // Superclass equality, which includes the model id, must hold before any field here is
    // compared.
    if (!super.equals(o)) return false;
    DefaultItemViewModel_ that = (DefaultItemViewModel_) o;
    // Listeners only need to agree on being set or unset; their identity is ignored.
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
    if ((callback$welvitix_settings_debug == null) != (that.callback$welvitix_settings_debug == null)) {
      return false;
    }
    if ((itemType$welvitix_settings_debug != null ? !itemType$welvitix_settings_debug.equals(that.itemType$welvitix_settings_debug) : that.itemType$welvitix_settings_debug != null)) {
      return false;
    }
    if ((mainText$welvitix_settings_debug != null ? !mainText$welvitix_settings_debug.equals(that.mainText$welvitix_settings_debug) : that.mainText$welvitix_settings_debug != null)) {
      return false;
    }
    if ((subText$welvitix_settings_debug != null ? !subText$welvitix_settings_debug.equals(that.subText$welvitix_settings_debug) : that.subText$welvitix_settings_debug != null)) {
      return false;
    }
    if (showArrow$welvitix_settings_debug != that.showArrow$welvitix_settings_debug) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Listeners and the callback add 1 or 0 by presence, the strings and item type
    // add their own hash, and each step first multiplies by 31. With everything null and showArrow
    // true, the final step adds 1 to 31 times the running result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (callback$welvitix_settings_debug != null ? 1 : 0);
    result = 31 * result + (itemType$welvitix_settings_debug != null ? itemType$welvitix_settings_debug.hashCode() : 0);
    result = 31 * result + (mainText$welvitix_settings_debug != null ? mainText$welvitix_settings_debug.hashCode() : 0);
    result = 31 * result + (subText$welvitix_settings_debug != null ? subText$welvitix_settings_debug.hashCode() : 0);
    result = 31 * result + (showArrow$welvitix_settings_debug ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and callback, printing only the four plain values followed by the
    // superclass text.
    return "DefaultItemViewModel_{" +
        "itemType_SettingsItem=" + itemType$welvitix_settings_debug +
        ", mainText_String=" + mainText$welvitix_settings_debug +
        ", subText_String=" + subText$welvitix_settings_debug +
        ", showArrow_Boolean=" + showArrow$welvitix_settings_debug +
        "}" + super.toString();
  }
}
