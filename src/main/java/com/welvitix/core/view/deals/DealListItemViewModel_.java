/*
 * Holds the data for one deal row shown by an Epoxy controller and pushes it onto a
 * DealListItemView. Callers chain the setters to fill offer, image, favorites state, label and
 * click callbacks; addTo then checks that offer and image were supplied. When the row is bound,
 * either every value is copied to the view or, given the model previously bound to that view, only
 * the ones that differ. Each setter calls onMutation first, and Epoxy's checks around binding
 * catch changes made after the model was added. Equality and hash cover the data fields but only
 * whether each listener is present.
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
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.model.offers.Label;

import java.util.BitSet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DealListItemViewModel_ extends EpoxyModel<DealListItemView>
    implements GeneratedModel<DealListItemView>, DealListItemViewModelBuilder {
  private OnModelBoundListener<DealListItemViewModel_, DealListItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DealListItemViewModel_, DealListItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DealListItemViewModel_, DealListItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DealListItemViewModel_, DealListItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required values were set: bit 0 for image and bit 3 for offer, the only two bits
   * any setter touches. It is cleared only by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private Pair<String, Boolean> image;

  private boolean favoritesIconChecked = false;

  private boolean favoritesEnabled = false;

  private DealOffer offer;

  private Function1<? super DealOffer, Unit> onDealClickListener = null;

  private Function1<? super DealOffer, Unit> onDealFavoritesClickListener = null;

  private Label label = null;

  /**
   * Runs its checks after the model has been passed to the controller, so a missing offer or image
   * still throws. Offer is checked before image, so a model lacking both reports offer.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for offer");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for image");
    }
  }

  /**
   * The view is created in code rather than inflated, with full parent width and height wrapping
   * its content.
   */
  @Override
  public DealListItemView buildView(ViewGroup parent) {
    DealListItemView v = new DealListItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Epoxy compares the model's current state with the state it recorded when the model was added,
   * so a setter called after addTo fails here before any view is touched.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DealListItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind with no earlier model: every value, null ones included, is written to the view.
   */
  @Override
  public void bind(DealListItemView object) {
    super.bind(object);
    object.offer(offer);
    object.onDealClickListener(onDealClickListener);
    object.image(image);
    object.favoritesEnabled(favoritesEnabled);
    object.onDealFavoritesClickListener(onDealFavoritesClickListener);
    object.favoritesIconChecked(favoritesIconChecked);
    object.label(label);
  }

  /**
   * Partial rebind: a value is copied only when it differs from the previous model's. Listeners
   * are compared only by being null or not, so replacing one non-null callback with another leaves
   * the view holding the old one. For example, a previous model with favoritesEnabled false and
   * this one true triggers only favoritesEnabled(true) when offer, image and label are equal.
   */
  @Override
  public void bind(DealListItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof DealListItemViewModel_)) {
      bind(object);
      return;
    }
    DealListItemViewModel_ that = (DealListItemViewModel_) previousModel;
    super.bind(object);
    if ((offer != null ? !offer.equals(that.offer) : that.offer != null)) {
      object.offer(offer);
    }
    if ((onDealClickListener == null) != (that.onDealClickListener == null)) {
      object.onDealClickListener(onDealClickListener);
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      object.image(image);
    }
    if (favoritesEnabled != that.favoritesEnabled) {
      object.favoritesEnabled(favoritesEnabled);
    }
    if ((onDealFavoritesClickListener == null) != (that.onDealFavoritesClickListener == null)) {
      object.onDealFavoritesClickListener(onDealFavoritesClickListener);
    }
    if (favoritesIconChecked != that.favoritesIconChecked) {
      object.favoritesIconChecked(favoritesIconChecked);
    }
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      object.label(label);
    }
  }

  /**
   * The bound listener runs before the final check, so a listener that changes this model triggers
   * the "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(DealListItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each listener setter calls onMutation before storing the value, so Epoxy can reject a change
   * to a model that is already in the controller.
   */
  @Override
  public DealListItemViewModel_ onBind(
      OnModelBoundListener<DealListItemViewModel_, DealListItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DealListItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DealListItemViewModel_ onUnbind(
      OnModelUnboundListener<DealListItemViewModel_, DealListItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The user listener sees the state change before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DealListItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DealListItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealListItemViewModel_, DealListItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DealListItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DealListItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DealListItemViewModel_, DealListItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Rejects null and marks bit 0, which satisfies the image check in addTo.
   */
  public DealListItemViewModel_ image(Pair<String, Boolean> image) {
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.image = image;
    return this;
  }

  public Pair<String, Boolean> image() {
    return image;
  }

  public DealListItemViewModel_ favoritesIconChecked(boolean favoritesIconChecked) {
    onMutation();
    this.favoritesIconChecked = favoritesIconChecked;
    return this;
  }

  public boolean favoritesIconChecked() {
    return favoritesIconChecked;
  }

  public DealListItemViewModel_ favoritesEnabled(boolean favoritesEnabled) {
    onMutation();
    this.favoritesEnabled = favoritesEnabled;
    return this;
  }

  public boolean favoritesEnabled() {
    return favoritesEnabled;
  }

  /**
   * Rejects null and marks bit 3, which satisfies the offer check in addTo.
   */
  public DealListItemViewModel_ offer(DealOffer offer) {
    if (offer == null) {
      throw new IllegalArgumentException("offer cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.offer = offer;
    return this;
  }

  public DealOffer offer() {
    return offer;
  }

  public DealListItemViewModel_ onDealClickListener(
      Function1<? super DealOffer, Unit> onDealClickListener) {
    onMutation();
    this.onDealClickListener = onDealClickListener;
    return this;
  }

  public Function1<? super DealOffer, Unit> onDealClickListener() {
    return onDealClickListener;
  }

  public DealListItemViewModel_ onDealFavoritesClickListener(
      Function1<? super DealOffer, Unit> onDealFavoritesClickListener) {
    onMutation();
    this.onDealFavoritesClickListener = onDealFavoritesClickListener;
    return this;
  }

  public Function1<? super DealOffer, Unit> onDealFavoritesClickListener() {
    return onDealFavoritesClickListener;
  }

  /**
   * Null is accepted and is the default; equality and rebinding compare labels with equals.
   */
  public DealListItemViewModel_ label(Label label) {
    onMutation();
    this.label = label;
    return this;
  }

  public Label label() {
    return label;
  }

  @Override
  public DealListItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DealListItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DealListItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DealListItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DealListItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DealListItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because this model builds its view in code and has no layout resource.
   */
  @Override
  public DealListItemViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DealListItemViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public DealListItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DealListItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DealListItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to its default and clears the bitset, so offer and image must be set again
   * before the next addTo.
   */
  @Override
  public DealListItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image = null;
    favoritesIconChecked = false;
    favoritesEnabled = false;
    offer = null;
    onDealClickListener = null;
    onDealFavoritesClickListener = null;
    label = null;
    super.reset();
    return this;
  }

  /**
   * Listener fields match when both are null or both are non-null, which agrees with hashCode
   * adding 1 or 0 for them; two rows differing only in callback instances compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DealListItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DealListItemViewModel_ that = (DealListItemViewModel_) o;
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
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if (favoritesIconChecked != that.favoritesIconChecked) {
      return false;
    }
    if (favoritesEnabled != that.favoritesEnabled) {
      return false;
    }
    if ((offer != null ? !offer.equals(that.offer) : that.offer != null)) {
      return false;
    }
    if ((onDealClickListener == null) != (that.onDealClickListener == null)) {
      return false;
    }
    if ((onDealFavoritesClickListener == null) != (that.onDealFavoritesClickListener == null)) {
      return false;
    }
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the fields with the usual multiply-by-31 chain, counting each listener only as
   * present (1) or absent (0).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (favoritesIconChecked ? 1 : 0);
    result = 31 * result + (favoritesEnabled ? 1 : 0);
    result = 31 * result + (offer != null ? offer.hashCode() : 0);
    result = 31 * result + (onDealClickListener != null ? 1 : 0);
    result = 31 * result + (onDealFavoritesClickListener != null ? 1 : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out; the base class's description is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "DealListItemViewModel_{"
        + "image_Pair=" + image
        + ", favoritesIconChecked_Boolean=" + favoritesIconChecked
        + ", favoritesEnabled_Boolean=" + favoritesEnabled
        + ", offer_DealOffer=" + offer
        + ", label_Label=" + label
        + "}"
        + super.toString();
  }

  /**
   * The row always fills a whole row in a grid: with 3 spans per row it takes 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
