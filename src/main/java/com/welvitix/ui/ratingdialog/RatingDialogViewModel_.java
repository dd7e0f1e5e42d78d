/*
 * An Epoxy model that shows one RatingDialogView filled from a ReviewRating. Callers chain setters
 * for the rating and for optional bind, unbind and visibility listeners, and each setter calls
 * onMutation before storing its value. addTo refuses a model whose rating was never set, while
 * binding pushes the rating into a view built in code, and a rebind against an older model pushes
 * it only when it differs. Listeners count in equals and hashCode only by being present or absent,
 * so swapping one listener for another is not seen as a change.
 */
package com.welvitix.ui.ratingdialog;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.review.ReviewRating;

import java.util.BitSet;

public class RatingDialogViewModel_ extends EpoxyModel<RatingDialogView> implements GeneratedModel<RatingDialogView>, RatingDialogViewModelBuilder {
  private OnModelBoundListener<RatingDialogViewModel_, RatingDialogView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RatingDialogViewModel_, RatingDialogView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RatingDialogViewModel_, RatingDialogView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RatingDialogViewModel_, RatingDialogView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per required attribute; bit 0 is set by ratingStandarts(ReviewRating) and
   * cleared by reset, and addTo reads it to enforce the requirement.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  private ReviewRating ratingStandarts_ReviewRating;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-rating check runs after the superclass add and the debug validation, so a model
    // with no rating reaches both calls before the exception is thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for ratingStandarts");
    }
  }

  @Override
  public RatingDialogView buildView(ViewGroup viewGroup) {
    // The view is created in code with full-width, wrap-content margin params; this is why
    // layout(int) and getDefaultLayout both throw instead of returning a layout resource.
    RatingDialogView v = new RatingDialogView(viewGroup.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      RatingDialogView object, int position) {
    // Compares the model with the state it had when added, catching setters called between adding
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RatingDialogView object) {
    super.bind(object);
    object.ratingStandarts(ratingStandarts_ReviewRating);
  }

  @Override
  public void bind(RatingDialogView object, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to diff against, so the full bind runs
    // and the rating is always pushed.
    if (!(previousModel instanceof RatingDialogViewModel_)) {
      bind(object);
      return;
    }
    RatingDialogViewModel_ that = (RatingDialogViewModel_) previousModel;
    super.bind(object);
    // Null-safe equals test: if the old and new ratings are equal the view keeps what it has and
    // ratingStandarts on the view is skipped; only a different or newly non-null rating is pushed.
    if ((ratingStandarts_ReviewRating != null ? !ratingStandarts_ReviewRating.equals(that.ratingStandarts_ReviewRating) : that.ratingStandarts_ReviewRating != null)) {
      object.ratingStandarts(ratingStandarts_ReviewRating);
    }
  }

  @Override
  public void handlePostBind(RatingDialogView object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during binding makes that validation fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RatingDialogViewModel_ onBind(
      OnModelBoundListener<RatingDialogViewModel_, RatingDialogView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RatingDialogView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RatingDialogViewModel_ onUnbind(
      OnModelUnboundListener<RatingDialogViewModel_, RatingDialogView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RatingDialogView object) {
    // The caller's listener is notified first, then the superclass handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RatingDialogViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RatingDialogViewModel_, RatingDialogView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RatingDialogView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RatingDialogViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RatingDialogViewModel_, RatingDialogView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RatingDialogViewModel_ ratingStandarts(ReviewRating ratingStandarts) {
    // Null is rejected before the assigned bit is set, so a failed call leaves the model still
    // counting as having no rating.
    if (ratingStandarts == null) {
      throw new IllegalArgumentException("ratingStandarts cannot be null");
    }
    // Setting the bit before onMutation keeps the required-attribute record in step with the field
    // even when the same value is set twice.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ratingStandarts_ReviewRating = ratingStandarts;
    return this;
  }

  public ReviewRating ratingStandarts() {
    return ratingStandarts_ReviewRating;
  }

  @Override
  public RatingDialogViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RatingDialogViewModel_ id(Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public RatingDialogViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RatingDialogViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RatingDialogViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RatingDialogViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Any layout resource is refused, since the view only comes from buildView.
   */
  @Override
  public RatingDialogViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RatingDialogViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RatingDialogViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RatingDialogViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RatingDialogViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RatingDialogViewModel_ reset() {
    // Clears listeners, the assigned bit and the rating, so after reset addTo throws again until
    // ratingStandarts is called anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    ratingStandarts_ReviewRating = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RatingDialogViewModel_)) {
      return false;
    }
    // The superclass comparison runs first, and only then are this model's own fields checked.
    if (!super.equals(o)) {
      return false;
    }
    RatingDialogViewModel_ that = (RatingDialogViewModel_) o;
    // Listeners are compared only by presence: two models each holding a different bound listener
    // still pass this check.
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
    // Ratings are compared with ReviewRating.equals, the same test bind uses to decide whether to
    // push the rating again.
    if ((ratingStandarts_ReviewRating != null ? !ratingStandarts_ReviewRating.equals(that.ratingStandarts_ReviewRating) : that.ratingStandarts_ReviewRating != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not; for example a result r becomes 31*r+1 with a bound
    // listener and 31*r without one, matching the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null rating, possible only after reset or before the setter runs, contributes 0.
    result = 31 * result + (ratingStandarts_ReviewRating != null ? ratingStandarts_ReviewRating.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the rating is printed here; listener fields are left out and the superclass text
    // follows the closing brace.
    return "RatingDialogViewModel_{" +
        "ratingStandarts_ReviewRating=" + ratingStandarts_ReviewRating +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid of 3 spans the item takes all 3 and fills its row,
    // unless a span size override is set through spanSizeOverride.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance of this model.
    return 0;
  }
}
