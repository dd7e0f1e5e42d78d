/*
 * Describes one full-width deal row for an Epoxy list: it holds the values a PopularDealItemView
 * needs and pushes them into that view when the list binds it. Each setter calls onMutation before
 * storing its value, which lets the base class catch changes made after the model was added to a
 * controller. addTo, handlePreBind and handlePostBind then check that no such change slipped in.
 * The view is built in code, all six properties go to it on a full bind, and on a rebind only
 * those that differ from the previous model are applied. Unbind clears both click callbacks on the
 * view, and equals and hashCode decide whether the list treats the row as changed.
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

public class PopularDealItemViewModel_ extends EpoxyModel<PopularDealItemView> implements GeneratedModel<PopularDealItemView>, PopularDealItemViewModelBuilder {
  /**
   * Optional callback run from handlePostBind once the view is bound; only whether it is set takes
   * part in equals and hashCode.
   */
  private OnModelBoundListener<PopularDealItemViewModel_, PopularDealItemView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind, before the click callbacks are cleared from the view.
   */
  private OnModelUnboundListener<PopularDealItemViewModel_, PopularDealItemView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callbacks for visibility events, each run before the base class handles the same
   * event.
   */
  private OnModelVisibilityStateChangedListener<PopularDealItemViewModel_, PopularDealItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PopularDealItemViewModel_, PopularDealItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Both favourite flags start false; a full bind always applies them, a rebind only when they
   * differ from the previous model.
   */
  private boolean favoritesIconChecked_Boolean = false;

  private boolean favoritesEnabled_Boolean = false;

  /**
   * Passed to the view as is, including null.
   */
  private String city_String = null;

  /**
   * Deal shown by the row; both rebind and equals compare it with DealOffer.equals, so that method
   * decides whether the content counts as changed.
   */
  private DealOffer fillContent_DealOffer = null;

  /**
   * Both click callbacks receive a DealOffer; only their null-ness takes part in equality, so
   * replacing one non-null callback with another does not make two models differ.
   */
  private Function1<? super DealOffer, Unit> onDealClickListener_Function1 = null;

  private Function1<? super DealOffer, Unit> onDealFavoritesClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first to attach the model; addWithDebugValidation then sets up the state
    // checks that handlePreBind and handlePostBind run.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public PopularDealItemView buildView(ViewGroup parent) {
    // The view is made from the parent's context with no layout resource, which is why layout and
    // getDefaultLayout throw.
    PopularDealItemView v = new PopularDealItemView(parent.getContext());
    // Wrap-content in both directions; MarginLayoutParams lets the parent honour margins on the
    // item.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PopularDealItemView object, final int position) {
    // Compares the model's current state with the state saved when it was added, and fails if any
    // setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void bind(PopularDealItemView object) {
    super.bind(object);
    // A full bind applies every property unconditionally, so a recycled view keeps nothing from
    // the row it showed before.
    object.onDealClickListener(onDealClickListener_Function1);
    object.favoritesEnabled(favoritesEnabled_Boolean);
    object.onDealFavoritesClickListener(onDealFavoritesClickListener_Function1);
    object.favoritesIconChecked(favoritesIconChecked_Boolean);
    object.city(city_String);
    object.fillContent(fillContent_DealOffer);
  }

  /**
   * Rebinds only the properties that differ from the previously bound model.
   */
  @Override
  public void bind(final PopularDealItemView object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so the view gets a full bind
    // instead.
    if (!(previousModel instanceof PopularDealItemViewModel_)) {
      bind(object);
      return;
    }
    PopularDealItemViewModel_ that = (PopularDealItemViewModel_) previousModel;
    super.bind(object);
    // Like equals, this checks only whether each callback is set, so the view's callback is
    // replaced only when it goes from null to set or back.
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
    // Null-safe comparison: old null and new null skips the call, while old "A" and new null calls
    // city(null).
    if ((city_String != null ? !city_String.equals(that.city_String) : that.city_String != null)) {
      object.city(city_String);
    }
    if ((fillContent_DealOffer != null ? !fillContent_DealOffer.equals(that.fillContent_DealOffer) : that.fillContent_DealOffer != null)) {
      object.fillContent(fillContent_DealOffer);
    }
  }

  @Override
  public void handlePostBind(final PopularDealItemView object, int position) {
    // The bound listener runs before the check below, so any change it makes to the model is
    // caught as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PopularDealItemViewModel_ onBind(
          OnModelBoundListener<PopularDealItemViewModel_, PopularDealItemView> listener) {
    // onMutation comes before the assignment so the base class can react to a change on a model
    // that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PopularDealItemView object) {
    // The unbound listener runs before the callbacks are cleared, so it still sees the view as it
    // was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both click callbacks keeps a recycled view from holding this row's callbacks.
    object.onDealClickListener(null);
    object.onDealFavoritesClickListener(null);
  }

  @Override
  public PopularDealItemViewModel_ onUnbind(
          OnModelUnboundListener<PopularDealItemViewModel_, PopularDealItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PopularDealItemView object) {
    // The user listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PopularDealItemViewModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<PopularDealItemViewModel_, PopularDealItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PopularDealItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PopularDealItemViewModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<PopularDealItemViewModel_, PopularDealItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * <p>
   * Default: {@code false}
   * <p>
   */
  @Override
  public PopularDealItemViewModel_ favoritesIconChecked(boolean favoritesIconChecked) {
    // Like every setter here, this records the value and returns this for chaining; the view only
    // changes on the next bind.
    onMutation();
    this.favoritesIconChecked_Boolean = favoritesIconChecked;
    return this;
  }

  /**
   * Getters do not call onMutation, so reading a value never trips the change checks.
   */
  public boolean favoritesIconChecked() {
    return this.favoritesIconChecked_Boolean;
  }

  /**
   * <p>
   * Default: {@code false}
   * <p>
   */
  @Override
  public PopularDealItemViewModel_ favoritesEnabled(boolean favoritesEnabled) {
    onMutation();
    this.favoritesEnabled_Boolean = favoritesEnabled;
    return this;
  }

  public boolean favoritesEnabled() {
    return this.favoritesEnabled_Boolean;
  }

  @Override
  public PopularDealItemViewModel_ city(String city) {
    onMutation();
    this.city_String = city;
    return this;
  }

  public String city() {
    return this.city_String;
  }

  @Override
  public PopularDealItemViewModel_ fillContent(DealOffer fillContent) {
    onMutation();
    this.fillContent_DealOffer = fillContent;
    return this;
  }

  public DealOffer fillContent() {
    return this.fillContent_DealOffer;
  }

  @Override
  public PopularDealItemViewModel_ onDealClickListener(
          Function1<? super DealOffer, Unit> onDealClickListener) {
    onMutation();
    this.onDealClickListener_Function1 = onDealClickListener;
    return this;
  }

  public Function1<? super DealOffer, Unit> onDealClickListener() {
    return this.onDealClickListener_Function1;
  }

  /**
   * <p>
   * Default: {@code null}
   * <p>
   */
  @Override
  public PopularDealItemViewModel_ onDealFavoritesClickListener(
          Function1<? super DealOffer, Unit> onDealFavoritesClickListener) {
    onMutation();
    this.onDealFavoritesClickListener_Function1 = onDealFavoritesClickListener;
    return this;
  }

  public Function1<? super DealOffer, Unit> onDealFavoritesClickListener() {
    return this.onDealFavoritesClickListener_Function1;
  }

  @Override
  public PopularDealItemViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this type so calls keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public PopularDealItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PopularDealItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PopularDealItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopularDealItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PopularDealItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PopularDealItemViewModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PopularDealItemViewModel_ spanSizeOverride(
          EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PopularDealItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PopularDealItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopularDealItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PopularDealItemViewModel_ reset() {
    // Returns every field to its declared default before the base class resets its own state, so
    // the model can be reused as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.favoritesIconChecked_Boolean = false;
    this.favoritesEnabled_Boolean = false;
    this.city_String = null;
    this.fillContent_DealOffer = null;
    this.onDealClickListener_Function1 = null;
    this.onDealFavoritesClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PopularDealItemViewModel_)) {
      return false;
    }
    // super.equals runs first, so the id and base fields must match before any field here is
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    PopularDealItemViewModel_ that = (PopularDealItemViewModel_) o;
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
    if ((city_String != null ? !city_String.equals(that.city_String) : that.city_String != null)) {
      return false;
    }
    if ((fillContent_DealOffer != null ? !fillContent_DealOffer.equals(that.fillContent_DealOffer) : that.fillContent_DealOffer != null)) {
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
    // Each step multiplies by 31 and adds the field's part, with listeners adding only 1 or 0;
    // with a base of 0 and only favoritesEnabled true, the value goes 1, 31, 961, 29791, 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (favoritesIconChecked_Boolean ? 1 : 0);
    result = 31 * result + (favoritesEnabled_Boolean ? 1 : 0);
    result = 31 * result + (city_String != null ? city_String.hashCode() : 0);
    result = 31 * result + (fillContent_DealOffer != null ? fillContent_DealOffer.hashCode() : 0);
    result = 31 * result + (onDealClickListener_Function1 != null ? 1 : 0);
    result = 31 * result + (onDealFavoritesClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields followed by the base class's text; the callbacks are left out.
    return "PopularDealItemViewModel_{" +
        "favoritesIconChecked_Boolean=" + favoritesIconChecked_Boolean +
        ", favoritesEnabled_Boolean=" + favoritesEnabled_Boolean +
        ", city_String=" + city_String +
        ", fillContent_DealOffer=" + fillContent_DealOffer +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill the full width of a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns a fixed value instead of one based on a layout, which this model never has.
    return 0;
  }
}
