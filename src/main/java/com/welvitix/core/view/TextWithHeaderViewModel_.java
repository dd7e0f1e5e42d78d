/*
 * Describes one full-width TextWithHeaderView row for an Epoxy list. The caller sets header, text
 * and a URL click callback through chained setters, then adds the model to a controller, which
 * throws unless all three were set. Binding pushes the values to the view; when a previous model
 * of the same class is supplied, only a changed header or text is reapplied, and the callback only
 * when its presence changes. Optional bound, unbound and visibility listeners are kept on the
 * model and called from the matching lifecycle callbacks. Every setter calls onMutation, so the
 * checks before and after binding can see changes made after the model was added.
 */
package com.welvitix.core.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TextWithHeaderViewModel_ extends EpoxyModel<TextWithHeaderView> implements GeneratedModel<TextWithHeaderView>, TextWithHeaderViewModelBuilder {
  private OnModelBoundListener<TextWithHeaderViewModel_, TextWithHeaderView> onModelBoundListener;
  private OnModelUnboundListener<TextWithHeaderViewModel_, TextWithHeaderView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TextWithHeaderViewModel_, TextWithHeaderView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TextWithHeaderViewModel_, TextWithHeaderView> onModelVisibilityChangedListener;
  /**
   * Records which required attributes have been set: bit 0 for header, bit 1 for text and bit 2
   * for urlClickListener. The setters set the bits, addTo reads them and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private String header;

  private String text;

  private Function1<? super String, Unit> urlClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // These checks run after super.addTo, in the order header, text, urlClickListener, so the
    // message names the first unset attribute; for example, with only header set, the exception
    // names text.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for header");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for text");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for urlClickListener");
    }
  }

  @Override
  public TextWithHeaderView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, with a width that matches the parent and a
    // height that wraps its content, so each row spans the list's width.
    TextWithHeaderView v = new TextWithHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextWithHeaderView viewToBind,
      final int position) {
    // Checks, before any value reaches the view, that the model was not changed after it was added
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TextWithHeaderView object) {
    super.bind(object);
    // A full bind pushes all three values regardless of what the view showed before.
    object.header(header);
    object.text(text);
    object.urlClickListener(urlClickListener);
  }

  /**
   * Bind with diffing
   * <p>
   * You should also implement
   * {@link #bind(TextWithHeaderView)}
   */
  @Override
  public void bind(TextWithHeaderView object, EpoxyModel previousModel) {
    // The diffing path needs the previous values, so any other model class, or a null previous
    // model, falls back to the full bind.
    if (!(previousModel instanceof TextWithHeaderViewModel_)) {
      bind(object);
      return;
    }
    TextWithHeaderViewModel_ that = (TextWithHeaderViewModel_) previousModel;
    super.bind(object);
    // Equality with null handled on both sides: previous "A" and new "A" skips the call, while
    // previous "A" and new "B" pushes "B".
    if ((header != null ? !header.equals(that.header) : that.header != null)) {
      object.header(header);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.text(text);
    }
    // The callback is compared only by whether it is null, so swapping one non-null callback for
    // another leaves the view holding the earlier one on this path.
    if ((urlClickListener == null) != (that.urlClickListener == null)) {
      object.urlClickListener(urlClickListener);
    }
  }

  @Override
  public void handlePostBind(final TextWithHeaderView object, final int position) {
    // The bound listener runs before the post-bind check, so a change the listener makes to the
    // model is also covered by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextWithHeaderViewModel_ onBind(
      OnModelBoundListener<TextWithHeaderViewModel_, TextWithHeaderView> listener) {
    // onMutation runs before the field is written, so the model can report a change made after it
    // was added; the same order is used by every setter below.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TextWithHeaderView object) {
    super.unbind(object);
    // The unbound listener is called after super.unbind has run.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TextWithHeaderViewModel_ onUnbind(
      OnModelUnboundListener<TextWithHeaderViewModel_, TextWithHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TextWithHeaderView object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextWithHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextWithHeaderViewModel_, TextWithHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextWithHeaderView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextWithHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextWithHeaderViewModel_, TextWithHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ header(@NonNull String header) {
    // The null check comes before the bit is set, so a rejected null leaves the attribute counted
    // as unset, and addTo will still throw.
    if (header == null) {
      throw new IllegalArgumentException("header cannot be null");
    }
    this.assignedAttributes.set(0);
    onMutation();
    this.header = header;
    return this;
  }

  public String header() {
    return (String)this.header;
  }

  @Override
  public TextWithHeaderViewModel_ text(@NonNull String text) {
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.assignedAttributes.set(1);
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return (String)this.text;
  }

  @Override
  public TextWithHeaderViewModel_ urlClickListener(@NonNull Function1<? super String, Unit> urlClickListener) {
    if (urlClickListener == null) {
      throw new IllegalArgumentException("urlClickListener cannot be null");
    }
    this.assignedAttributes.set(2);
    onMutation();
    this.urlClickListener = urlClickListener;
    return this;
  }

  public Function1<? super String, Unit> urlClickListener() {
    return (Function1<? super String, Unit>)this.urlClickListener;
  }

  @Override
  public TextWithHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Views are built in buildView, so a layout resource cannot be used and this setter always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextWithHeaderViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextWithHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Throws for the same reason as layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextWithHeaderViewModel_ reset() {
    // Clears listeners, values and the assigned bits, so all three attributes must be set again
    // before addTo accepts the model.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    this.header = null;
    this.text = null;
    this.urlClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof TextWithHeaderViewModel_)) return false;
    if (!super.equals(another)) return false;
    TextWithHeaderViewModel_ that = (TextWithHeaderViewModel_) another;
    // Listeners count only by presence: two models with the same header and text and different
    // non-null urlClickListener lambdas are equal, so list diffing sees no change between them.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((header != null ? !header.equals(that.header) : that.header != null)) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if ((urlClickListener == null) != (that.urlClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners contribute 1 or 0, matching the presence-only comparison in equals, so equal
    // models always hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (urlClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only header and text are printed, and the listeners are left out.
    return "TextWithHeaderViewModel_{"
        + "header_String=" + header
        + ", text_String=" + text
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid line; with 3 spans it takes
    // all 3.
    return totalSpanCount;
  }
}
