/*
 * Describes one full-width statistics row in an Epoxy-driven review list. Callers set the sort
 * type, review count, add-review flag and click listener through chained setters, then add the
 * model to an EpoxyController. addTo rejects the model unless the sort type and the listener were
 * set, which it tracks in a BitSet. At bind time the stored values are pushed into a StatisticView
 * built in code, either all of them or only those that differ from the previously bound model.
 * equals and hashCode compare the same fields, so the controller can tell whether the row changed.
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
import com.welvitix.ui.reviewlist.ReviewListController;
import com.welvitix.ui.reviewlist.ReviewListPresenter;

import java.util.BitSet;

/**
 * Generated file for StatisticViewModel.  Do not modify!
 */
public class StatisticViewModel_ extends EpoxyModel<StatisticView>
    implements GeneratedModel<StatisticView>, StatisticViewModelBuilder {
  /**
   * Optional callbacks registered through onBind, onUnbind and the two onVisibility setters; each
   * is invoked only when non-null, and reset clears all four.
   */
  private OnModelBoundListener<StatisticViewModel_, StatisticView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StatisticViewModel_, StatisticView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StatisticViewModel_, StatisticView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StatisticViewModel_, StatisticView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that sortButtonType was set and bit 3 that listener was set; reviewsCount and
   * canAddReview have no bit because their defaults of 0 and false are accepted.
   */
  private final BitSet assignedAttributes_sortModel = new BitSet(4);

  private ReviewListPresenter.SortType sortButtonType;
  private int reviewsCount;
  private boolean canAddReview;
  private ReviewListController.OnClickListener listener;


  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller before the required-attribute checks run, so a
    // missing value fails only after registration.
    super.addTo(controller);
    // Records the model's state at add time so that handlePreBind and handlePostBind can later
    // detect a setter called after adding.
    addWithDebugValidation(controller);

    if (!assignedAttributes_sortModel.get(0)) {
      throw new IllegalStateException("A value is required for sortButtonType");
    }
    if (!assignedAttributes_sortModel.get(3)) {
      throw new IllegalStateException("A value is required for setListener");
    }
  }

  @Override
  public StatisticView buildView(ViewGroup parent) {
    StatisticView v = new StatisticView(parent.getContext());
    // Width fills the parent and height wraps content, which matches getSpanSize always claiming
    // the full span count.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, StatisticView object, int position) {
    // Every setter calls onMutation, so changing any attribute between addTo and binding makes
    // this check throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(StatisticView object) {
    super.bind(object);
    // A full bind pushes all four values, including the defaults 0 and false when reviewsCount or
    // isCanAddReview were never called.
    object.isCanAddReview(canAddReview);
    object.sortButtonType(sortButtonType);
    object.setListener(listener);
    object.reviewsCount(reviewsCount);
  }

  @Override
  public void bind(StatisticView object, EpoxyModel previousModel) {
    // If the model previously bound at this position has another type, a full bind is done,
    // because none of its fields can be compared with ours.
    if (!(previousModel instanceof StatisticViewModel_)) {
      bind(object);
      return;
    }
    StatisticViewModel_ that = (StatisticViewModel_) previousModel;
    super.bind(object);
    // Each value is pushed only when it differs from the previous model. Example: previous
    // reviewsCount 3 and new 5, with all else equal, results in the single call reviewsCount(5).
    if (canAddReview != that.canAddReview) {
      object.isCanAddReview(canAddReview);
    }
    if ((sortButtonType != null ? !sortButtonType.equals(that.sortButtonType) : that.sortButtonType != null)) {
      object.sortButtonType(sortButtonType);
    }
    // Listeners are compared only by whether they are null, so replacing one non-null listener
    // with another skips setListener here.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if (reviewsCount != that.reviewsCount) {
      object.reviewsCount(reviewsCount);
    }
  }

  @Override
  public void handlePostBind(StatisticView object, int position) {
    // The bound callback runs before the check that follows, so a listener that mutates this model
    // causes that check to throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StatisticViewModel_ onBind(OnModelBoundListener<StatisticViewModel_, StatisticView> listener) {
    // onMutation comes before the assignment so that a change after adding is reported; the same
    // pattern repeats in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StatisticView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StatisticViewModel_ onUnbind(OnModelUnboundListener<StatisticViewModel_, StatisticView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StatisticView object) {
    // The user callback is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StatisticViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatisticViewModel_, StatisticView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StatisticView object) {
    // The raw percentages and pixel sizes are passed to the callback unchanged, then the base
    // class is informed.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StatisticViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StatisticViewModel_, StatisticView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatisticViewModel_ sortButtonType(ReviewListPresenter.SortType sortButtonType) {
    // Null is rejected before the bit is set, so bit 0 means a non-null sort type was stored.
    if (sortButtonType == null) {
      throw new IllegalArgumentException("sortButtonType cannot be null");
    }
    assignedAttributes_sortModel.set(0);
    onMutation();
    this.sortButtonType = sortButtonType;
    return this;
  }

  public ReviewListPresenter.SortType sortButtonType() {
    return sortButtonType;
  }

  @Override
  public StatisticViewModel_ reviewsCount(int reviewsCount) {
    // Any int is stored without range checks, negatives included, and no assigned bit is recorded.
    onMutation();
    this.reviewsCount = reviewsCount;
    return this;
  }

  public int reviewsCount() {
    return reviewsCount;
  }

  @Override
  public StatisticViewModel_ isCanAddReview(boolean canAddReview) {
    // Despite its name this is a plain setter that returns the model for chaining; the no-argument
    // overload is the getter.
    onMutation();
    this.canAddReview = canAddReview;
    return this;
  }

  public boolean isCanAddReview() {
    return canAddReview;
  }

  @Override
  public StatisticViewModel_ listener(ReviewListController.OnClickListener listener) {
    // Null is rejected before bit 3 is set, so addTo can rely on the bit meaning a non-null
    // listener.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_sortModel.set(3);
    onMutation();
    this.listener = listener;
    return this;
  }

  public ReviewListController.OnClickListener listener() {
    return listener;
  }

  @Override
  public StatisticViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed model so chains keep
    // access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public StatisticViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StatisticViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StatisticViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StatisticViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StatisticViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public StatisticViewModel_ layout(int layoutRes) {
    // Setting a layout is refused for the same reason, because buildView creates the view
    // directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StatisticViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span. For example, in a three-column grid it occupies all 3,
    // whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public StatisticViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StatisticViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StatisticViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StatisticViewModel_ reset() {
    // Clears callbacks, values and both assigned bits, so a reset model must get sortButtonType
    // and listener again before addTo will accept it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_sortModel.clear();
    sortButtonType = null;
    reviewsCount = 0;
    canAddReview = false;
    listener = null;
    // Base state is reset last, after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof StatisticViewModel_)) {
      return false;
    }
    // The base comparison covers state held by EpoxyModel, such as the id, before this model's own
    // fields are compared.
    if (!super.equals(o)) {
      return false;
    }

    StatisticViewModel_ that = (StatisticViewModel_) o;

    // Callbacks count only by presence, so two models with different non-null callbacks still
    // compare equal.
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
    if ((sortButtonType != null ? !sortButtonType.equals(that.sortButtonType) : that.sortButtonType != null)) {
      return false;
    }
    if (reviewsCount != that.reviewsCount) {
      return false;
    }
    if (canAddReview != that.canAddReview) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals compares, each step computing 31 * result + x. Present
    // callbacks and the listener add 1 and absent ones add 0, which keeps equal models at equal
    // hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (sortButtonType != null ? sortButtonType.hashCode() : 0);
    result = 31 * result + reviewsCount;
    result = 31 * result + (canAddReview ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four attributes with their types in the keys, then appends the base description.
    return "StatisticViewModel_{"
        + "sortButtonType_SortType=" + sortButtonType
        + ", reviewsCount_Int=" + reviewsCount
        + ", isCanAddReview_Boolean=" + canAddReview
        + ", listener_OnClickListener=" + listener
        + "}"
        + super.toString();
  }
}
