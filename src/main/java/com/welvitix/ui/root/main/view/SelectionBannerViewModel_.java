/*
 * Describes one full-width banner row for an Epoxy RecyclerView. It creates a SelectionBannerView
 * in code and holds the banner plus an optional click callback, then pushes both into the view on
 * bind. A caller sets banner (required), optionally onClickListener and lifecycle listeners
 * through chained setters, and then adds the model to a controller. Every setter calls onMutation
 * so changes made after adding can be caught. equals and hashCode compare the banner by value but
 * compare callbacks only by whether they are set, and Epoxy's diffing relies on that to decide
 * whether a row changed.
 */
package com.welvitix.ui.root.main.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.banner.Banner;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for the programmatically built {@link SelectionBannerView}.
 */
public class SelectionBannerViewModel_ extends EpoxyModel<SelectionBannerView> implements GeneratedModel<SelectionBannerView>, SelectionBannerViewModelBuilder {
  private OnModelBoundListener<SelectionBannerViewModel_, SelectionBannerView> onModelBoundListener;
  private OnModelUnboundListener<SelectionBannerViewModel_, SelectionBannerView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SelectionBannerViewModel_, SelectionBannerView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SelectionBannerViewModel_, SelectionBannerView> onModelVisibilityChangedListener;
  /**
   * Bit 0 records that banner(Banner) has been called; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private Banner banner;

  /**
   * Optional; null means the row has no click handler.
   */
  private Function0<Unit> onClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Required-attribute check: a model built without banner(...) fails here with
    // IllegalStateException instead of later binding a view with no data.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for banner");
    }

  }

  @Override
  public SelectionBannerView buildView(ViewGroup parent) {
    SelectionBannerView v = new SelectionBannerView( parent.getContext() );
    // Full parent width and content height; margin-capable params let margins be applied to the
    // row.
    v.setLayoutParams( new ViewGroup.MarginLayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectionBannerView object,
      final int position) {
    // Throws if any setter ran between addTo and this bind, by comparing current state with what
    // was recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SelectionBannerView view) {
    super.bind( view );
    view.banner( banner );
    view.onClickListener( onClickListener );
  }

  @Override
  public void bind(SelectionBannerView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is
    // pushed.
    if ( !(previousModel instanceof SelectionBannerViewModel_) ) {
      bind( view );
      return ;
    }
    // Only push attributes that differ from the previously bound model
    SelectionBannerViewModel_ that = (SelectionBannerViewModel_) previousModel;
    super.bind( view );
    // Null-safe inequality, so the view is updated when the banners differ, including when only
    // one side is null.
    if ( (banner != null ? !banner.equals(that.banner) : that.banner != null) ) {
      view.banner( banner );
    }
    // Callbacks are compared only as set versus unset, so when both models hold a non-null
    // callback the view keeps the one it already has.
    if ( (onClickListener == null) != (that.onClickListener == null) ) {
      view.onClickListener( onClickListener );
    }
  }

  @Override
  public void handlePostBind(final SelectionBannerView object, final int position) {
    // The listener runs before the check below, so a listener that mutates this model triggers the
    // "changed during the bind call" error.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectionBannerViewModel_ onBind(
      OnModelBoundListener<SelectionBannerViewModel_, SelectionBannerView> listener) {
    // onMutation runs before the field changes so Epoxy can reject edits to a model that has
    // already been added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SelectionBannerView view) {
    super.unbind( view );
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Clears the click callback so a recycled view cannot invoke this model's handler while
    // showing another model.
    view.onClickListener( null );
  }

  @Override
  public SelectionBannerViewModel_ onUnbind(
      OnModelUnboundListener<SelectionBannerViewModel_, SelectionBannerView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectionBannerView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The caller's listener is notified before the base class handles the state change.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectionBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionBannerViewModel_, SelectionBannerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectionBannerView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectionBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionBannerViewModel_, SelectionBannerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SelectionBannerViewModel_ banner(Banner banner) {
    // Rejecting null here keeps bit 0 meaning a real banner was supplied.
    if (banner == null) {
      throw new IllegalArgumentException("banner cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.banner = banner;
    return this;
  }

  public Banner banner() {
    return banner;
  }

  @Override
  public SelectionBannerViewModel_ onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public SelectionBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectionBannerViewModel_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public SelectionBannerViewModel_ id(long arg, long key) {
    super.id(arg, key);
    return this;
  }

  @Override
  public SelectionBannerViewModel_ id(CharSequence arg) {
    super.id(arg);
    return this;
  }

  @Override
  public SelectionBannerViewModel_ id(CharSequence arg,
      CharSequence... args) {
    super.id(arg, args);
    return this;
  }

  @Override
  public SelectionBannerViewModel_ id(CharSequence arg, long key) {
    super.id(arg, key);
    return this;
  }

  @Override
  public SelectionBannerViewModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource can never apply.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectionBannerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SelectionBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectionBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectionBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SelectionBannerViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // After reset, banner must be set again or addTo will throw.
    assignedAttributes.clear();
    banner = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if ( !(o instanceof SelectionBannerViewModel_) ) {
      return false;
    }
    if ( !super.equals(o) ) {
      return false;
    }
    SelectionBannerViewModel_ that = (SelectionBannerViewModel_) o;
    if ( (onModelBoundListener == null) != (that.onModelBoundListener == null) ) {
      return false;
    }
    if ( (onModelUnboundListener == null) != (that.onModelUnboundListener == null) ) {
      return false;
    }
    if ( (onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null) ) {
      return false;
    }
    if ( (onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null) ) {
      return false;
    }
    if ( (banner != null ? !banner.equals(that.banner) : that.banner != null) ) {
      return false;
    }
    if ( (onClickListener == null) != (that.onClickListener == null) ) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0, matching equals, which compares them only by presence, so equal
    // models always hash equally.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    // Same presence-only treatment as in equals, so swapping one non-null click lambda for another
    // leaves the hash unchanged.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectionBannerViewModel_{" +
        "banner_Banner=" + banner +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row; with a 3-column grid this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
