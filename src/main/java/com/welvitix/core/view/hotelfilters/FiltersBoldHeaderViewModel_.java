/*
 * Describes one bold header row in an Epoxy list: it stores the header text and four margins,
 * builds a FiltersBoldHeaderView in code, and pushes the stored values into that view when bound.
 * Setters chain through the FiltersBoldHeaderViewModelBuilder interface, and each calls onMutation
 * before changing state so the base model can track edits. addTo requires that text was set, and
 * handlePreBind and handlePostBind check that the model did not change after being added or during
 * bind. When the previous model is of this class, bind sets only the attributes that differ, and
 * equals and hashCode decide whether the list treats the row as changed.
 */
package com.welvitix.core.view.hotelfilters;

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

public class FiltersBoldHeaderViewModel_ extends EpoxyModel<FiltersBoldHeaderView> implements GeneratedModel<FiltersBoldHeaderView>, FiltersBoldHeaderViewModelBuilder {
  private OnModelBoundListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether text(String) has been called; addTo reads it to enforce that text is
   * required, and reset clears it. The set is sized 5, but only bit 0 is set or read here.
   */
  private final BitSet assignedAttributes_FiltersBoldHeaderViewModel_ = new BitSet(5);

  /**
   * Null until text(String) is called; that setter rejects null, so afterwards text stays non-null
   * until reset.
   */
  private String text;
  /**
   * Margins default to 0 and reach the view as given, with no range check.
   */
  private int marginTop;
  private int marginBottom;
  private int marginRight;
  private int marginLeft;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the base class has added the model, so a missing text fails the build with
    // IllegalStateException instead of binding a header with no text.
    if (!assignedAttributes_FiltersBoldHeaderViewModel_.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public FiltersBoldHeaderView buildView(ViewGroup parent) {
    // The view is created from the parent's Context with no layout inflation.
    FiltersBoldHeaderView v = new FiltersBoldHeaderView(parent.getContext());
    // Fills the parent's width and wraps its content in height; since no layout resource is used,
    // layout and getDefaultLayout throw instead.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FiltersBoldHeaderView view, final int position) {
    // The base class compares the model's current hash with the one recorded when it was added, so
    // a setter called in between is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(FiltersBoldHeaderView view) {
    // Full bind: every attribute is pushed to the view whatever it held before, because a recycled
    // view may still show another row's values.
    super.bind(view);
    view.marginRight(marginRight);
    view.marginBottom(marginBottom);
    view.text(text);
    view.marginTop(marginTop);
    view.marginLeft(marginLeft);
  }

  @Override
  public void bind(FiltersBoldHeaderView view, EpoxyModel previousModel) {
    // Any other kind of previous model has no comparable fields, so the full bind is used instead.
    if (!(previousModel instanceof FiltersBoldHeaderViewModel_)) {
      bind(view);
      return;
    }
    FiltersBoldHeaderViewModel_ that = (FiltersBoldHeaderViewModel_) previousModel;
    super.bind(view);
    // Only attributes that differ reach the view; for example, a previous marginTop of 8 and a
    // current one of 16, with everything else equal, calls just view.marginTop(16).
    if (marginRight != that.marginRight) {
      view.marginRight(marginRight);
    }
    if (marginBottom != that.marginBottom) {
      view.marginBottom(marginBottom);
    }
    // text is compared by value
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      // Two nulls count as equal, and an equal but distinct string does not set the text again.
      view.text(text);
    }
    if (marginTop != that.marginTop) {
      view.marginTop(marginTop);
    }
    if (marginLeft != that.marginLeft) {
      view.marginLeft(marginLeft);
    }
  }

  @Override
  public void handlePostBind(FiltersBoldHeaderView object, int position) {
    // The bound listener runs first and the model is checked afterwards, so anything that mutates
    // the model during bind, this listener included, makes the check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FiltersBoldHeaderViewModel_ onBind(
      OnModelBoundListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> listener) {
    // Each setter calls onMutation before touching a field, so the base class can reject changes
    // to a model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FiltersBoldHeaderView object) {
    super.unbind(object);
    // The unbind listener fires after the base unbind, and only when one is set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FiltersBoldHeaderViewModel_ onUnbind(
      OnModelUnboundListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FiltersBoldHeaderView object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FiltersBoldHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FiltersBoldHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FiltersBoldHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ text(String text) {
    // Null is rejected before any state changes, so a failed call leaves bit 0 unset and addTo
    // still throws unless a valid text follows.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_FiltersBoldHeaderViewModel_.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public FiltersBoldHeaderViewModel_ marginTop(int marginTop) {
    onMutation();
    this.marginTop = marginTop;
    return this;
  }

  public int marginTop() {
    return marginTop;
  }

  @Override
  public FiltersBoldHeaderViewModel_ marginBottom(int marginBottom) {
    onMutation();
    this.marginBottom = marginBottom;
    return this;
  }

  public int marginBottom() {
    return marginBottom;
  }

  @Override
  public FiltersBoldHeaderViewModel_ marginRight(int marginRight) {
    onMutation();
    this.marginRight = marginRight;
    return this;
  }

  public int marginRight() {
    return marginRight;
  }

  @Override
  public FiltersBoldHeaderViewModel_ marginLeft(int marginLeft) {
    onMutation();
    this.marginLeft = marginLeft;
    return this;
  }

  public int marginLeft() {
    return marginLeft;
  }

  @Override
  public FiltersBoldHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ layout(int layoutRes) {
    // Every call fails, because buildView creates the view in code and a layout resource cannot
    // take its place.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FiltersBoldHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 3 spans this returns 3, so the header sits alone on
    // its line.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public FiltersBoldHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FiltersBoldHeaderViewModel_ reset() {
    // Every field returns to its initial value, listeners and the required-text bit included, so a
    // reused model must get text again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_FiltersBoldHeaderViewModel_.clear();
    text = null;
    marginTop = 0;
    marginBottom = 0;
    marginRight = 0;
    marginLeft = 0;
    super.reset();
    return this;
  }

  /**
   * Listeners count only by whether they are set. Text and the margins are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FiltersBoldHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FiltersBoldHeaderViewModel_ that = (FiltersBoldHeaderViewModel_) o;
    // A swap of one non-null listener for another keeps two models equal, so that change alone
    // does not make the row count as changed.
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
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if (marginTop != that.marginTop) {
      return false;
    }
    if (marginBottom != that.marginBottom) {
      return false;
    }
    if (marginRight != that.marginRight) {
      return false;
    }
    if (marginLeft != that.marginLeft) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener adds 1 or 0, and text and the margins add their values, so the
   * hash stays consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With only an onBind listener set, this step adds 1 and the next three add 0, so models that
    // differ only in which bound listener they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + marginTop;
    result = 31 * result + marginBottom;
    result = 31 * result + marginRight;
    result = 31 * result + marginLeft;
    return result;
  }

  @Override
  public String toString() {
    // Lists the text and the margins, then appends the base class's own description; listeners are
    // not printed.
    return "FiltersBoldHeaderViewModel_{"
        + "text_String=" + text
        + ", marginTop_Int=" + marginTop
        + ", marginBottom_Int=" + marginBottom
        + ", marginRight_Int=" + marginRight
        + ", marginLeft_Int=" + marginLeft
        + "}"
        + super.toString();
  }
}
