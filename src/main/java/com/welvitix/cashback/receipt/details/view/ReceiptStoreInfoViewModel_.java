/*
 * An Epoxy list model that builds a ReceiptStoreInfoView in code and fills it with two required
 * strings, image and nutshell. Each setter records its attribute in a bitset and calls onMutation,
 * and addTo refuses the model until both attributes are set. Binding pushes both strings into the
 * view. When the previously bound model is of the same class, binding pushes only the strings that
 * differ. Optional bind, unbind and visibility listeners are stored on the model and called from
 * the matching lifecycle hooks. equals and hashCode cover both strings but only whether each
 * listener is present.
 */
package com.welvitix.cashback.receipt.details.view;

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

public class ReceiptStoreInfoViewModel_ extends EpoxyModel<ReceiptStoreInfoView>
    implements GeneratedModel<ReceiptStoreInfoView>, ReceiptStoreInfoViewModelBuilder {
  private OnModelBoundListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks image as assigned and bit 1 marks nutshell. The setters set the bits, reset clears
   * them, and addTo reads them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String image;

  private String nutshell;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-field checks run, so a missing
    // image or nutshell makes this call throw IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for image");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for nutshell");
    }
  }

  @Override
  public ReceiptStoreInfoView buildView(ViewGroup parent) {
    ReceiptStoreInfoView v = new ReceiptStoreInfoView(parent.getContext());
    // The width fills the parent and the height wraps the content. MarginLayoutParams leaves room
    // for margins to be applied to the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ReceiptStoreInfoView view,
      int position) {
    // Throws if a setter changed the model after addTo, by comparing against the state recorded
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ReceiptStoreInfoView view) {
    super.bind(view);
    view.image(image);
    view.nutshell(nutshell);
  }

  @Override
  public void bind(ReceiptStoreInfoView view, EpoxyModel previouslyBoundModel) {
    // A null previous model or one of another class gets a full bind of both fields.
    if (!(previouslyBoundModel instanceof ReceiptStoreInfoViewModel_)) {
      bind(view);
      return;
    }
    ReceiptStoreInfoViewModel_ that = (ReceiptStoreInfoViewModel_) previouslyBoundModel;
    super.bind(view);
    // The null-mismatch test comes first so equals is never called on null. For example, if the
    // previous image is "a" and the current one is "b", view.image("b") runs, and if both are "a"
    // the view is left alone. Nulls can appear after reset even though the setter rejects them.
    if ((image == null) != (that.image == null)) {
      view.image(image);
    } else if (image != null && !image.equals(that.image)) {
      view.image(image);
    }
    if ((nutshell == null) != (that.nutshell == null)) {
      view.nutshell(nutshell);
    } else if (nutshell != null && !nutshell.equals(that.nutshell)) {
      view.nutshell(nutshell);
    }
  }

  @Override
  public void handlePostBind(final ReceiptStoreInfoView view, int position) {
    // The listener runs before the post-bind check, so a listener that mutates the model causes
    // that check to throw.
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReceiptStoreInfoViewModel_ onBind(
      OnModelBoundListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView> listener) {
    // onMutation runs before the field changes, letting Epoxy reject a change to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReceiptStoreInfoView view) {
    // The base unbind runs before the listener, the reverse of the visibility hooks below.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null)  {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ReceiptStoreInfoViewModel_ onUnbind(
      OnModelUnboundListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReceiptStoreInfoView view) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ReceiptStoreInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReceiptStoreInfoView view) {
    // Visibility percentages and pixel sizes are passed through unchanged, in the order the
    // listener declares them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ReceiptStoreInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReceiptStoreInfoViewModel_, ReceiptStoreInfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ image(String image) {
    // Null is rejected before the bit is set, so a set bit always means a non-null value was
    // stored.
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    // The bit is set even when the same string is passed again, and onMutation still runs.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  @Override
  public ReceiptStoreInfoViewModel_ nutshell(String nutshell) {
    if (nutshell == null) {
      throw new IllegalArgumentException("nutshell cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.nutshell = nutshell;
    return this;
  }

  public String nutshell() {
    return nutshell;
  }

  @Override
  public ReceiptStoreInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ layout(int layoutRes) {
    // There is no layout resource, because buildView creates the view directly and any layout id
    // passed here is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReceiptStoreInfoViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReceiptStoreInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Mirrors layout(int): the view comes from buildView, so asking for a default layout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ReceiptStoreInfoViewModel_ reset() {
    // Clears every listener, both assignment bits and both strings before the base reset. After
    // this, addTo throws until image and nutshell are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image = null;
    nutshell = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReceiptStoreInfoViewModel_)) return false;
    // The base comparison covers state held by EpoxyModel, such as the id, before this class
    // compares its own fields.
    if (!super.equals(o)) return false;
    ReceiptStoreInfoViewModel_ that = (ReceiptStoreInfoViewModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // of the same kind still count as equal here.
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
    // Strings are compared by value, with two nulls counting as equal.
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (nutshell != null ? !nutshell.equals(that.nutshell) : that.nutshell != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if present and 0 if absent, matching the presence-only test in equals.
    // Starting from base hash h with only a bound listener, this step yields 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (nutshell != null ? nutshell.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two strings are printed. Listener state is left out, and the base description is
    // appended after the closing brace.
    return "ReceiptStoreInfoViewModel_{"
        + "image_String=" + image
        + ", nutshell_String=" + nutshell
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes a full row. With a three-column grid, totalSpanCount is 3 and 3 is
    // returned, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
