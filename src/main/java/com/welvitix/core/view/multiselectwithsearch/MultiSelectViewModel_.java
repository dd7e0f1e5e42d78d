/*
 * Describes one full-width row of a multi-select list for Epoxy: the model holds an optional
 * drawable, a required name, a check flag, a required callback and a required fillContent, builds
 * a MultiSelectView in code and pushes those values into it on bind. Setters record the required
 * values in a bit set that addTo checks. Each attribute and listener setter calls onMutation, so
 * values must be set before the model joins a controller. Equality, hashing and the diffing bind
 * compare name and isCheck by value, but compare the drawable, fillContent, callback and listeners
 * only by whether they are present.
 */
package com.welvitix.core.view.multiselectwithsearch;

import android.graphics.drawable.Drawable;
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
import kotlin.jvm.functions.Function2;

public class MultiSelectViewModel_ extends EpoxyModel<MultiSelectView>
    implements GeneratedModel<MultiSelectView>, MultiSelectViewModelBuilder {
  /**
   * Bit 1 marks fillContent, bit 2 name and bit 4 callback as set; addTo fails unless all three
   * are on, and reset clears them; no code here sets bits 0 or 3.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * The four listener fields are optional hooks fired from handlePostBind, unbind and the two
   * visibility callbacks; reset drops them, and equals only notes whether each one is present.
   */
  private OnModelBoundListener<MultiSelectViewModel_, MultiSelectView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MultiSelectViewModel_, MultiSelectView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MultiSelectViewModel_, MultiSelectView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MultiSelectViewModel_, MultiSelectView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * image and isCheck start with defaults, so addTo does not require them.
   */
  private Drawable image = null;

  private Object fillContent;

  private String name;

  private boolean isCheck = false;

  /**
   * A Kotlin function of a Boolean and an Object; it is handed to the view on bind and is never
   * invoked in this class.
   */
  private Function2<? super Boolean, Object, Unit> callback;

  public MultiSelectViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for name");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for callback");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for fillContent");
    }
  }

  @Override
  public MultiSelectView buildView(ViewGroup parent) {
    MultiSelectView v = new MultiSelectView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, 
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MultiSelectView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MultiSelectView object) {
    super.bind(object);
    object.image(image);
    object.isCheck(isCheck);
    object.name(name);
    object.callback(callback);
    object.fillContent(fillContent);
  }

  @Override
  public void bind(MultiSelectView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MultiSelectViewModel_)) {
      bind(object);
      return;
    }
    MultiSelectViewModel_ that = (MultiSelectViewModel_) previousModel;
    super.bind(object);
    if ((image == null) != (that.image == null)) {
      object.image(image);
    }
    if (isCheck != that.isCheck) {
      object.isCheck(isCheck);
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.name(name);
    }
    if ((callback == null) != (that.callback == null)) {
      object.callback(callback);
    }
    if ((fillContent == null) != (that.fillContent == null)) {
      object.fillContent(fillContent);
    }
  }

  @Override
  public void handlePostBind(final MultiSelectView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a change, so it is rejected once the model is in a controller,
   * like any attribute.
   */
  public MultiSelectViewModel_ onBind(
      OnModelBoundListener<MultiSelectViewModel_, MultiSelectView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MultiSelectView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public MultiSelectViewModel_ onUnbind(
      OnModelUnboundListener<MultiSelectViewModel_, MultiSelectView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MultiSelectView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MultiSelectViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultiSelectViewModel_, MultiSelectView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MultiSelectView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public MultiSelectViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultiSelectViewModel_, MultiSelectView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public MultiSelectViewModel_ image(Drawable image) {
    onMutation();
    this.image = image;
    return this;
  }

  public Drawable image() {
    return this.image;
  }

  /**
   * Null is refused before the bit is set, so a failed call leaves fillContent unmarked and addTo
   * still demands it.
   */
  public MultiSelectViewModel_ fillContent(Object fillContent) {
    if (fillContent == null) {
      throw new IllegalArgumentException("fillContent cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.fillContent = fillContent;
    return this;
  }

  public Object fillContent() {
    return this.fillContent;
  }

  /**
   * Same null rule as fillContent. name is the only text compared by value in equals, hashCode and
   * the diff bind.
   */
  public MultiSelectViewModel_ name(String string) {
    if (string == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.name = string;
    return this;
  }

  public String name() {
    return this.name;
  }

  /**
   * Optional; defaults to false and sets no bit.
   */
  public MultiSelectViewModel_ isCheck(boolean isCheck) {
    onMutation();
    this.isCheck = isCheck;
    return this;
  }

  public boolean isCheck() {
    return this.isCheck;
  }

  public MultiSelectViewModel_ callback(
      Function2<? super Boolean, Object, Unit> callback) {
    if (callback == null) {
      throw new IllegalArgumentException("callback cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.callback = callback;
    return this;
  }

  public Function2<? super Boolean, Object, Unit> callback() {
    return this.callback;
  }

  /**
   * The id overloads only narrow the return type to this class so calls chain; id handling stays
   * in the base model.
   */
  @Override
  public MultiSelectViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultiSelectViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MultiSelectViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MultiSelectViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MultiSelectViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MultiSelectViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MultiSelectViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MultiSelectViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public MultiSelectViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MultiSelectViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultiSelectViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MultiSelectViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    image = null;
    fillContent = null;
    name = null;
    isCheck = false;
    callback = null;
    super.reset();
    return this;
  }

  /**
   * Models match when the base fields match, name and isCheck are equal, and every other field is
   * null on both sides or set on both; two rows with different drawables but the same name and
   * check state compare equal.
   */
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MultiSelectViewModel_)) return false;
    if (!super.equals(o)) return false;
    MultiSelectViewModel_ that = (MultiSelectViewModel_) o;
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
    if ((image == null) != (that.image == null)) {
      return false;
    }
    if ((fillContent == null) != (that.fillContent == null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if (isCheck != that.isCheck) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each presence-only field adding 1 or 0. With base hash h, no listeners,
    // an image, fillContent, name "A" (hash 65), isCheck false and a callback, the steps give
    // h·31^9 + 1015778 before int overflow wraps it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? 1 : 0);
    result = 31 * result + (fillContent != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (isCheck ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiSelectViewModel_{"
        + "image_Drawable=" + image
        + ", fillContent_Object=" + fillContent
        + ", name_String=" + name
        + ", isCheck_Boolean=" + isCheck
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
