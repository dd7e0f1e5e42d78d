/*
 * Describes one full-width reviews header row in an Epoxy list that carries two int values into a
 * ReviewsHeaderView built in code. The controller adds the model through addTo, and Epoxy creates
 * the view with buildView. It then runs handlePreBind, bind and handlePostBind in that order, and
 * unbind when the row is released. Each setter calls onMutation first, so a change after the model
 * has been added is reported, and the pre-bind and post-bind checks guard the same rule around
 * binding. equals and hashCode cover the two ints and whether each listener is set, and Epoxy's
 * diffing uses them to decide whether a row changed.
 */
package com.welvitix.ui.details.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ReviewsHeaderViewModel_ extends EpoxyModel<ReviewsHeaderView> implements GeneratedModel<ReviewsHeaderView>, ReviewsHeaderViewModelBuilder {
  /**
   * Optional callbacks, null until their matching builder method stores them, and set back to null
   * by reset.
   */
  private OnModelBoundListener<ReviewsHeaderViewModel_, ReviewsHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReviewsHeaderViewModel_, ReviewsHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReviewsHeaderViewModel_, ReviewsHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReviewsHeaderViewModel_, ReviewsHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Both values start at 0, the same value reset restores, and bind passes them unchanged to the
   * view's secondText and count setters.
   */
  private int secondText_Int = 0;

  private int count_Int = 0;

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression"
  })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so that the pre-bind and post-bind checks can compare the model
    // against its state at the time it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public ReviewsHeaderView buildView(ViewGroup parent) {
    ReviewsHeaderView v_epoxyGeneratedModel = new ReviewsHeaderView(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the header span the list's width while its
    // height follows its content.
    v_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v_epoxyGeneratedModel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ReviewsHeaderView view_epoxyGeneratedModel, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return; layout(int) refuses
    // one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(ReviewsHeaderView view_epoxyGeneratedModel) {
    super.bind(view_epoxyGeneratedModel);
    view_epoxyGeneratedModel.secondText(secondText_Int);
    view_epoxyGeneratedModel.count(count_Int);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression"
  })
  public void bind(ReviewsHeaderView view_epoxyGeneratedModel, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so the full bind
    // sets every value.
    if (!(previousModel instanceof ReviewsHeaderViewModel_)) {
      bind(view_epoxyGeneratedModel);
      return;
    }
    ReviewsHeaderViewModel_ that = (ReviewsHeaderViewModel_)previousModel;
    super.bind(view_epoxyGeneratedModel);
    // Only values that differ from the previous model are pushed to the view; for example,
    // previous count 3 and new count 5 with an equal secondText calls only count(5).
    if (secondText_Int != that.secondText_Int) {
      view_epoxyGeneratedModel.secondText(secondText_Int);
    }

    if (count_Int != that.count_Int) {
      view_epoxyGeneratedModel.count(count_Int);
    }
  }

  @Override
  public void handlePostBind(final ReviewsHeaderView object, final int position) {
    // The bound listener runs before the state check, so if the listener mutates the model, that
    // check reports the change.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReviewsHeaderViewModel_ onBind(
      OnModelBoundListener<ReviewsHeaderViewModel_, ReviewsHeaderView> listener) {
    // onMutation runs before the assignment, so a change attempted after the model was added is
    // reported before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReviewsHeaderView view_epoxyGeneratedModel) {
    super.unbind(view_epoxyGeneratedModel);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view_epoxyGeneratedModel);
    }
  }

  @Override
  public ReviewsHeaderViewModel_ onUnbind(
      OnModelUnboundListener<ReviewsHeaderViewModel_, ReviewsHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReviewsHeaderView view_epoxyGeneratedModel) {
    // The model's own listener is told first, then the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view_epoxyGeneratedModel, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view_epoxyGeneratedModel);
  }

  @Override
  public ReviewsHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewsHeaderViewModel_, ReviewsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewsHeaderView view_epoxyGeneratedModel) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view_epoxyGeneratedModel);
  }

  @Override
  public ReviewsHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewsHeaderViewModel_, ReviewsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ secondText(int secondText) {
    // Same pattern as every setter: report the mutation, store the value, and return this so calls
    // can chain.
    onMutation();
    this.secondText_Int = secondText;
    return this;
  }

  public int secondText() {
    return secondText_Int;
  }

  @Override
  public ReviewsHeaderViewModel_ count(int count) {
    onMutation();
    this.count_Int = count;
    return this;
  }

  public int count() {
    return count_Int;
  }

  @Override
  public ReviewsHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ layout(int layoutRes) {
    // Always throws, matching getDefaultLayout, because this model never inflates a layout
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReviewsHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewsHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the header fill an entire grid row; for example, with 3
    // spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  public ReviewsHeaderViewModel_ reset() {
    // Clears the four listeners and both values to their starting state before the base class
    // resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.secondText_Int = 0;
    this.count_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReviewsHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    ReviewsHeaderViewModel_ that = (ReviewsHeaderViewModel_) o;
    // Listeners count only by presence, so replacing one non-null listener with another does not
    // make two models unequal.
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
    if (secondText_Int != that.secondText_Int) {
      return false;
    }
    if (count_Int != that.count_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, then the two ints follow, each step multiplied by
    // 31. For example, a base of 0 with no listeners, secondText 2 and count 5 gives 31*2+5 = 67.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + secondText_Int;
    _result = 31 * _result + count_Int;
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base class description is appended after the
    // closing brace.
    return "ReviewsHeaderViewModel_{"
        + "secondText_Int=" + secondText_Int
        + ", count_Int=" + count_Int
        + "}"
        + super.toString();
  }
}
