/*
 * Holds the display state for one settings row (text, description, on/off value, enabled flag and
 * change callback) and pushes it into a DefaultSwitchItemView when the Epoxy list binds the row.
 * Each setter calls onMutation and returns this, so calls can be chained and the base class can
 * detect changes made after the model was added. Text is required: its setter sets bit 0 of the
 * attribute set, and addTo rejects a model whose bit is clear. When rebinding over a model of the
 * same class, only the fields that differ are pushed to the view. Equality and hashing compare
 * field values, but for listeners they compare only whether one is present.
 */
package com.welvitix.settings.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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
import kotlin.jvm.functions.Function1;

public class DefaultSwitchItemViewModel_ extends EpoxyModel<DefaultSwitchItemView> implements GeneratedModel<DefaultSwitchItemView>, DefaultSwitchItemViewModelBuilder {
  private OnModelBoundListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been assigned; only bit 0, for text, is set and checked
   * here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Has no default and stays null until text(...) is called, which is why addTo checks bit 0.
   */
  private String text;

  @Nullable
  private String description = "";

  private boolean value = false;

  private boolean enabled = true;

  @Nullable
  private Function1<? super Boolean, Unit> switchListener = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Rejects a model that was only given an id and value, for example, because its text was never
    // assigned.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public DefaultSwitchItemView buildView(ViewGroup parent) {
    DefaultSwitchItemView v = new DefaultSwitchItemView(parent.getContext());
    // The row is built in code and not inflated, with full parent width and a height that wraps
    // its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DefaultSwitchItemView object, int position) {
    // Compares against the state captured at addTo; any setter call in between trips this, because
    // every setter calls onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DefaultSwitchItemView object) {
    // Pushes all five attributes. This runs on first bind, or when the previous model is of
    // another class and no field-by-field diff is possible.
    super.bind(object);
    object.description(description);
    object.setSwitchListener(switchListener);
    object.text(text);
    object.value(value);
    object.enabled(enabled);
  }

  @Override
  public void bind(DefaultSwitchItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof DefaultSwitchItemViewModel_)) {
      bind(object);
      return;
    }
    DefaultSwitchItemViewModel_ that = (DefaultSwitchItemViewModel_) previousModel;
    super.bind(object);
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.description(description);
    }
    // The listener is pushed only when its presence changes between null and non-null. Swapping
    // one non-null function for another leaves the view's current listener in place.
    if ((switchListener == null) != (that.switchListener == null)) {
      object.setSwitchListener(switchListener);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.text(text);
    }
    // For example, a previous value of false and a current value of true leads to a single
    // value(true) call. Fields that are unchanged are not touched.
    if (value != that.value) {
      object.value(value);
    }
    if (enabled != that.enabled) {
      object.enabled(enabled);
    }
  }

  @Override
  public void handlePostBind(DefaultSwitchItemView object, int position) {
    // The user listener runs before the check, so a listener that changes this model causes the
    // validation below to throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DefaultSwitchItemViewModel_ onBind(
      OnModelBoundListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> listener) {
    // Registering a listener counts as a mutation, so doing it after addTo but before bind fails
    // validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DefaultSwitchItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DefaultSwitchItemViewModel_ onUnbind(
      OnModelUnboundListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DefaultSwitchItemView object) {
    // The caller's listener sees the state change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DefaultSwitchItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DefaultSwitchItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DefaultSwitchItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ text(String text) {
    // A null argument throws before bit 0 is set, so a rejected call leaves the model still
    // missing its required text.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public DefaultSwitchItemViewModel_ description(@Nullable String description) {
    // Null is refused even though the parameter is marked @Nullable; pass "" to show no
    // description.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    onMutation();
    this.description = description;
    return this;
  }

  @Nullable
  public String description() {
    return description;
  }

  @Override
  public DefaultSwitchItemViewModel_ value(boolean value) {
    // No attribute bit is tracked because value already defaults to false; enabled likewise
    // defaults to true.
    onMutation();
    this.value = value;
    return this;
  }

  public boolean value() {
    return value;
  }

  @Override
  public DefaultSwitchItemViewModel_ enabled(boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  public boolean enabled() {
    return enabled;
  }

  @Override
  public DefaultSwitchItemViewModel_ switchListener(@Nullable Function1<? super Boolean, Unit> switchListener) {
    // Null is accepted here; binding then passes null to the view's setSwitchListener.
    onMutation();
    this.switchListener = switchListener;
    return this;
  }

  @Nullable
  public Function1<? super Boolean, Unit> switchListener() {
    return switchListener;
  }

  @Override
  public DefaultSwitchItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates the view in code and no layout resource is
    // involved.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DefaultSwitchItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DefaultSwitchItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Throws for the same reason as layout(...), so nothing may rely on a default layout id for
    // this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DefaultSwitchItemViewModel_ reset() {
    // Restores every field to its declared default and clears the bits, so text must be set again
    // before the model can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text = null;
    description = "";
    value = false;
    enabled = true;
    switchListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full span count; in a three-column grid, for example, it occupies
    // all three spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DefaultSwitchItemViewModel_)) return false;
    if (!super.equals(o)) return false;

    DefaultSwitchItemViewModel_ that = (DefaultSwitchItemViewModel_) o;

    // Listeners are compared only by presence, so two models holding different non-null listeners
    // can still be equal. This matches hashCode, which adds 1 or 0 for each listener.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;

    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;

    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;

    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;

    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    if (value != that.value) return false;
    if (enabled != that.enabled) return false;
    if ((switchListener == null) != (that.switchListener == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, in the same order. Listener slots add 1 when set, so two
    // models that differ only in which lambda they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (value ? 1 : 0);
    result = 31 * result + (enabled ? 1 : 0);
    result = 31 * result + (switchListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class's string is appended after the closing brace.
    return "DefaultSwitchItemViewModel_{"
        + "text_String=" + text
        + ", description_String=" + description
        + ", value_Boolean=" + value
        + ", enabled_Boolean=" + enabled
        + "}"
        + super.toString();
  }
}
