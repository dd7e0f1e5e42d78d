/*
 * Describes one SuggestItemView row in an Epoxy list, carrying a required text and an optional
 * click listener besides the four lifecycle listeners. Setters call onMutation and store values;
 * text also sets bit 0 of a BitSet, and addTo throws if that bit was never set. The full bind
 * pushes text and listener into the view, the two-argument bind pushes only what differs from the
 * previous model, and unbind clears the view's click listener. equals and hashCode use the text's
 * value but only whether each listener is set.
 */
package com.welvitix.ui.suggests.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class SuggestItemViewModel_ extends EpoxyModel<SuggestItemView> implements GeneratedModel<SuggestItemView>, SuggestItemViewModelBuilder {
  private OnModelBoundListener<SuggestItemViewModel_, SuggestItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SuggestItemViewModel_, SuggestItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SuggestItemViewModel_, SuggestItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SuggestItemViewModel_, SuggestItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that text(String) was called; reset clears it, so a reset model must set its
   * text again before addTo accepts it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String text;
  /**
   * Null means the row has no click handler; the view also loses its handler on unbind.
   */
  private View.OnClickListener onClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check comes after super.addTo, so a model without text fails when it is added, long
    // before any bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public SuggestItemView buildView(ViewGroup parent) {
    SuggestItemView v = new SuggestItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SuggestItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final SuggestItemView object) {
    super.bind(object);
    // A model reaches bind only with its text set, because addTo refuses an unset text and
    // text(String) refuses null.
    object.text(text);
    object.onClickListener(onClickListener);
  }

  @Override
  public void bind(final SuggestItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so every value is bound.
    if (!(previousModel instanceof SuggestItemViewModel_)) {
      bind(object);
      return;
    }
    SuggestItemViewModel_ that = (SuggestItemViewModel_) previousModel;
    super.bind(object);

    // Text is parsed again only when it differs by equals: binding "ab" after "ab" skips the HTML
    // parse, while "ab" after "abc" runs it.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.text(text);
    }

    // Only a change between set and unset reaches the view; when both models have a listener, the
    // view keeps the one it already holds.
    if (((onClickListener == null) != (that.onClickListener == null))) {
      object.onClickListener(onClickListener);
    }
  }

  @Override
  public void handlePostBind(final SuggestItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SuggestItemViewModel_ onBind(OnModelBoundListener<SuggestItemViewModel_, SuggestItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SuggestItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Runs after the unbound listener, so a recycled view keeps no click handler from this model.
    object.onClickListener((View.OnClickListener) null);
  }

  @Override
  public SuggestItemViewModel_ onUnbind(OnModelUnboundListener<SuggestItemViewModel_, SuggestItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SuggestItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SuggestItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestItemViewModel_, SuggestItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SuggestItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SuggestItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestItemViewModel_, SuggestItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SuggestItemViewModel_ text(String text) {
    // Null is refused before the bit is set, so a failed call leaves the model without text and
    // addTo still throws.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    // addTo checks this bit, not the field, to decide whether text was supplied.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public SuggestItemViewModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public SuggestItemViewModel_ onClickListener(
      OnModelClickListener<SuggestItemViewModel_, SuggestItemView> onClickListener) {
    onMutation();
    // A model-aware listener is wrapped into a plain View.OnClickListener; null clears the field
    // instead of being wrapped.
    if (onClickListener == null) {
      this.onClickListener = null;
    }
    else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public SuggestItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SuggestItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SuggestItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SuggestItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuggestItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SuggestItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SuggestItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SuggestItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SuggestItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SuggestItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuggestItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SuggestItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit makes text required again, and both fields go back to null.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.text = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuggestItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SuggestItemViewModel_ that = (SuggestItemViewModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // Text compares by value and listeners only by being set, so two models with the same text and
    // different click handlers are equal.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if (((onClickListener == null) != (that.onClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Text adds its own hash and the other fields add 0 or 1; with no listeners, base hash h and
    // text hash t, the result is 887503681*h + 31*t, in wrapping int arithmetic.
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only text is printed; the listeners are left out.
    return "SuggestItemViewModel_{"
        + "text=" + text
        + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row fills every column of a grid: it takes all totalSpanCount columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
