/*
 * Epoxy model that creates ReviewView in code, stores the two values to bind and four optional
 * callbacks, and pushes the values into the view when it binds. Each setter calls onMutation
 * before it writes, so Epoxy can catch changes made after the model was added. handlePreBind and
 * handlePostBind check that the state has not changed since then. The two-argument bind re-sends
 * only the values that differ from the previous model. equals and hashCode, which Epoxy uses for
 * diffing, compare the callbacks only by presence but compare marksVisibility and review by value.
 */
package com.welvitix.ui.reviewlist.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.review.Review;

import java.util.BitSet;

public class ReviewViewModel_ extends EpoxyModel<ReviewView>
    implements GeneratedModel<ReviewView>, ReviewViewModelBuilder {
  private OnModelBoundListener<ReviewViewModel_, ReviewView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewViewModel_, ReviewView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 1 is set once review() succeeds, and addTo checks it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private boolean marksVisibility_Boolean = false;

  private Review review_Review;

  /**
   * Adds the model, then fails with IllegalStateException if no review was ever set, for example
   * when a model is built with only id(...).
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for review");
    }
  }

  /**
   * Each holder gets a fresh ReviewView that fills the parent's width and wraps its content's
   * height.
   */
  @Override
  public ReviewView buildView(ViewGroup parent) {
    ReviewView v = new ReviewView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePreBind(final EpoxyViewHolder holder, final ReviewView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calls review before marksVisibility so that the clickable value set by marksVisibility is not
   * undone by the click listener that review installs.
   */
  @Override
  public void bind(ReviewView object) {
    super.bind(object);
    object.review(review_Review);
    object.marksVisibility(marksVisibility_Boolean);
  }

  /**
   * Falls back to a full bind when the previous model has a different type. Otherwise each value
   * is compared: for example, with an equal review and marksVisibility going from false to true,
   * only marksVisibility(true) is called.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(ReviewView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ReviewViewModel_)) {
      bind(object);
      return;
    }
    ReviewViewModel_ that = (ReviewViewModel_) previousModel;
    super.bind(object);
    if ((review_Review != null ? !review_Review.equals(that.review_Review) : that.review_Review != null)) {
      object.review(review_Review);
    }
    if (marksVisibility_Boolean != that.marksVisibility_Boolean) {
      object.marksVisibility(marksVisibility_Boolean);
    }
  }

  /**
   * Runs the bound callback before the final state check, so a callback that changes this model
   * fails that check.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePostBind(final ReviewView object, int position) {
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ReviewViewModel_ onBind(
      OnModelBoundListener<ReviewViewModel_, ReviewView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the unbind callback after Epoxy's own unbind.
   */
  @Override
  public void unbind(ReviewView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ReviewViewModel_ onUnbind(
      OnModelUnboundListener<ReviewViewModel_, ReviewView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the user callback first and then the base handling, in that order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ReviewViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReviewView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ReviewViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Defaults to false, so unless this is set the rating and dots are removed and profile taps are
   * off.
   */
  public ReviewViewModel_ marksVisibility(boolean marksVisibility) {
    onMutation();
    this.marksVisibility_Boolean = marksVisibility;
    return this;
  }

  public boolean marksVisibility() {
    return marksVisibility_Boolean;
  }

  /**
   * A null argument throws before bit 1 is set or onMutation runs, so a failed call leaves the
   * model unchanged.
   */
  public ReviewViewModel_ review(Review review) {
    if (review == null) {
      throw new IllegalArgumentException("review cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.review_Review = review;
    return this;
  }

  public Review review() {
    return review_Review;
  }

  @Override
  public ReviewViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ReviewViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ReviewViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ReviewViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Always throws, because the view is created in buildView rather than from a layout resource.
   */
  @Override
  public ReviewViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReviewViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ReviewViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always takes the full row: with a 3-span grid this returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to its default and clears the assigned bits, so review must be set again
   * before the next addTo.
   */
  @Override
  public ReviewViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    marksVisibility_Boolean = false;
    review_Review = null;
    super.reset();
    return this;
  }

  /**
   * Callbacks count only by whether they are null, so replacing one lambda with another does not
   * make two models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReviewViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewViewModel_ that = (ReviewViewModel_) o;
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
    if (marksVisibility_Boolean != that.marksVisibility_Boolean) {
      return false;
    }
    if ((review_Review != null ? !review_Review.equals(that.review_Review) : that.review_Review != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes in the same fields as equals, with callbacks as 1 or 0, so equal models get equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marksVisibility_Boolean ? 1 : 0);
    result = 31 * result + (review_Review != null ? review_Review.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReviewViewModel_{" +
        "marksVisibility_Boolean=" + marksVisibility_Boolean +
        ", review_Review=" + review_Review +
        "}" + super.toString();
  }

  /**
   * Every instance reports view type 0.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
