/*
 * Describes one full-width grid cell that shows a DealOffer in an Epoxy-driven list. Setters store
 * three flags, the offer and two click callbacks, calling onMutation before each write, and bind
 * pushes those values onto a PopularDealItemGridView that is built in code rather than inflated.
 * When a view is rebound against the model it replaces, the two-argument bind re-applies only the
 * fields that differ, using the same comparisons as equals and hashCode. Listeners passed to
 * onBind, onUnbind and the two visibility methods are called from the matching lifecycle
 * callbacks, and reset returns every field to its declared default.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PopularDealItemGridViewModel_ extends EpoxyModel<PopularDealItemGridView> implements GeneratedModel<PopularDealItemGridView>, PopularDealItemGridViewModelBuilder {
  private OnModelBoundListener<PopularDealItemGridViewModel_, PopularDealItemGridView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PopularDealItemGridViewModel_, PopularDealItemGridView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PopularDealItemGridViewModel_, PopularDealItemGridView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PopularDealItemGridViewModel_, PopularDealItemGridView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * These defaults (false for the flags, null for the offer and callbacks) are the same values
   * reset writes back, so a reset model is equal to a freshly constructed one apart from what
   * super.reset covers.
   */
  private boolean favoritesIconChecked_Boolean = false;

  private boolean favoritesEnabled_Boolean = false;

  private boolean showCity_Boolean = false;

  private DealOffer fillContent_DealOffer = null;

  /**
   * Both callback fields are compared only by null-ness in equals, hashCode and the diffing bind,
   * so replacing one non-null lambda with another does not count as a change.
   */
  private Function1<? super DealOffer, Unit> onDealClickListener_Function1 = null;

  private Function1<? super DealOffer, Unit> onDealFavoritesClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model and pairs with the validateStateHasNotChangedSinceAdded calls in
    // handlePreBind and handlePostBind, which fail if the model's state differs from when it was
    // added here.
    addWithDebugValidation(controller);
  }

  @Override
  public PopularDealItemGridView buildView(ViewGroup parent) {
    // Views are created directly from the parent's context, which is why layout and
    // getDefaultLayout throw instead of naming a resource.
    PopularDealItemGridView v = new PopularDealItemGridView(parent.getContext());
    // Wrap-content in both directions, as MarginLayoutParams so that margins can be applied to the
    // view later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void handlePreBind(final EpoxyViewHolder holder, PopularDealItemGridView object,
      final int position) {
    // Fails with this message if a setter changed the model after addTo, catching changes made
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(PopularDealItemGridView object) {
    // Full bind: applies every field unconditionally; it is used for a first bind and whenever the
    // previous model is of another class, so nothing can be diffed.
    super.bind(object);
    object.onDealClickListener(onDealClickListener_Function1);
    object.favoritesEnabled(favoritesEnabled_Boolean);
    object.onDealFavoritesClickListener(onDealFavoritesClickListener_Function1);
    object.favoritesIconChecked(favoritesIconChecked_Boolean);
    object.fillContent(fillContent_DealOffer);
    object.showCity(showCity_Boolean);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(PopularDealItemGridView object, EpoxyModel previousModel) {
    // Diffing needs a previous model of this same class; any other model falls back to the full
    // bind.
    if (!(previousModel instanceof PopularDealItemGridViewModel_)) {
      bind(object);
      return;
    }
    PopularDealItemGridViewModel_ that = (PopularDealItemGridViewModel_) previousModel;
    super.bind(object);
    // A listener is pushed again only when it switches between null and non-null; for example, if
    // the old model held lambda A and this one holds lambda B, the view keeps A.
    if ((onDealClickListener_Function1 == null) != (that.onDealClickListener_Function1 == null)) {
      object.onDealClickListener(onDealClickListener_Function1);
    }
    if (favoritesEnabled_Boolean != that.favoritesEnabled_Boolean) {
      object.favoritesEnabled(favoritesEnabled_Boolean);
    }
    if ((onDealFavoritesClickListener_Function1 == null) != (that.onDealFavoritesClickListener_Function1 == null)) {
      object.onDealFavoritesClickListener(onDealFavoritesClickListener_Function1);
    }
    if (favoritesIconChecked_Boolean != that.favoritesIconChecked_Boolean) {
      object.favoritesIconChecked(favoritesIconChecked_Boolean);
    }
    // Null-safe comparison: two null offers count as equal, otherwise DealOffer.equals decides,
    // and the view is refilled only when they differ.
    if (fillContent_DealOffer != null ? !fillContent_DealOffer.equals(that.fillContent_DealOffer) : that.fillContent_DealOffer != null) {
      object.fillContent(fillContent_DealOffer);
    }
    if (showCity_Boolean != that.showCity_Boolean) {
      object.showCity(showCity_Boolean);
    }
  }

  @Override
  public void handlePostBind(PopularDealItemGridView object, int position) {
    // The user's bound listener runs first, then the check below confirms that neither bind nor
    // that listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PopularDealItemGridViewModel_ onBind(
      OnModelBoundListener<PopularDealItemGridViewModel_, PopularDealItemGridView> listener) {
    // onMutation runs before the listener is stored so this change goes through the same mutation
    // check as the data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PopularDealItemGridView object) {
    // After the optional unbound listener runs, both click callbacks are cleared on the view so a
    // recycled view does not keep invoking this model's callbacks; flags and content stay on the
    // view until the next bind overwrites them.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.onDealClickListener(null);
    object.onDealFavoritesClickListener(null);
  }

  @Override
  public PopularDealItemGridViewModel_ onUnbind(
      OnModelUnboundListener<PopularDealItemGridViewModel_, PopularDealItemGridView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PopularDealItemGridView object) {
    // The user's listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PopularDealItemGridViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularDealItemGridViewModel_, PopularDealItemGridView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PopularDealItemGridView object) {
    // Percentages and pixel sizes are passed to the user's listener unchanged, then to the base
    // implementation.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PopularDealItemGridViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularDealItemGridViewModel_, PopularDealItemGridView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: in a grid with 3 total spans this returns 3, so each cell sits on
    // a row of its own.
    return totalSpanCount;
  }

  /**
   * Each setter below follows the same pattern: onMutation, store the value, return this so calls
   * can be chained; the matching no-argument method reads the stored value back.
   */
  public PopularDealItemGridViewModel_ favoritesIconChecked(boolean favoritesIconChecked) {
    onMutation();
    this.favoritesIconChecked_Boolean = favoritesIconChecked;
    return this;
  }

  public boolean favoritesIconChecked() {
    return favoritesIconChecked_Boolean;
  }

  public PopularDealItemGridViewModel_ favoritesEnabled(boolean favoritesEnabled) {
    onMutation();
    this.favoritesEnabled_Boolean = favoritesEnabled;
    return this;
  }

  public boolean favoritesEnabled() {
    return favoritesEnabled_Boolean;
  }

  public PopularDealItemGridViewModel_ showCity(boolean showCity) {
    onMutation();
    this.showCity_Boolean = showCity;
    return this;
  }

  public boolean showCity() {
    return showCity_Boolean;
  }

  public PopularDealItemGridViewModel_ fillContent(DealOffer fillContent) {
    onMutation();
    this.fillContent_DealOffer = fillContent;
    return this;
  }

  public DealOffer fillContent() {
    return fillContent_DealOffer;
  }

  public PopularDealItemGridViewModel_ onDealClickListener(
      Function1<? super DealOffer, Unit> onDealClickListener) {
    onMutation();
    this.onDealClickListener_Function1 = onDealClickListener;
    return this;
  }

  public Function1<? super DealOffer, Unit> onDealClickListener() {
    return onDealClickListener_Function1;
  }

  public PopularDealItemGridViewModel_ onDealFavoritesClickListener(
      Function1<? super DealOffer, Unit> onDealFavoritesClickListener) {
    onMutation();
    this.onDealFavoritesClickListener_Function1 = onDealFavoritesClickListener;
    return this;
  }

  public Function1<? super DealOffer, Unit> onDealFavoritesClickListener() {
    return onDealFavoritesClickListener_Function1;
  }

  /**
   * The id overloads only narrow the return type to this class so that chaining keeps the full
   * setter set.
   */
  @Override
  public PopularDealItemGridViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ layout(int arg0) {
    // There is no layout resource to choose, because buildView constructs the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PopularDealItemGridViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopularDealItemGridViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PopularDealItemGridViewModel_ reset() {
    // Clears the listeners and data fields first, then super.reset handles the base model's own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    favoritesIconChecked_Boolean = false;
    favoritesEnabled_Boolean = false;
    showCity_Boolean = false;
    fillContent_DealOffer = null;
    onDealClickListener_Function1 = null;
    onDealFavoritesClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality covers every field that bind uses, plus whether each lifecycle listener is set, so
    // two models that would draw the same view compare equal.
    if (this == o) return true;
    if (!(o instanceof PopularDealItemGridViewModel_)) return false;
    if (!super.equals(o)) return false;
    PopularDealItemGridViewModel_ that = (PopularDealItemGridViewModel_) o;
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
    if (favoritesIconChecked_Boolean != that.favoritesIconChecked_Boolean) {
      return false;
    }
    if (favoritesEnabled_Boolean != that.favoritesEnabled_Boolean) {
      return false;
    }
    if (showCity_Boolean != that.showCity_Boolean) {
      return false;
    }
    if (fillContent_DealOffer != null ? !fillContent_DealOffer.equals(that.fillContent_DealOffer) : that.fillContent_DealOffer != null) {
      return false;
    }
    if ((onDealClickListener_Function1 == null) != (that.onDealClickListener_Function1 == null)) {
      return false;
    }
    if ((onDealFavoritesClickListener_Function1 == null) != (that.onDealFavoritesClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term: callbacks and listeners add 1 or 0 by presence, so models that
    // differ only in which non-null lambda they hold produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (favoritesIconChecked_Boolean ? 1 : 0);
    result = 31 * result + (favoritesEnabled_Boolean ? 1 : 0);
    result = 31 * result + (showCity_Boolean ? 1 : 0);
    result = 31 * result + (fillContent_DealOffer != null ? fillContent_DealOffer.hashCode() : 0);
    result = 31 * result + (onDealClickListener_Function1 != null ? 1 : 0);
    result = 31 * result + (onDealFavoritesClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the flags and the offer; callbacks and listeners are left out.
    return "PopularDealItemGridViewModel_{"
        + "favoritesIconChecked_Boolean=" + favoritesIconChecked_Boolean
        + ", favoritesEnabled_Boolean=" + favoritesEnabled_Boolean
        + ", showCity_Boolean=" + showCity_Boolean
        + ", fillContent_DealOffer=" + fillContent_DealOffer
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    // A fixed 0, since no layout resource id exists to use as a view type.
    return 0;
  }
}
