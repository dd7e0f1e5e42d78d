/*
 * Describes one full-width LocationView row in an Epoxy list: a controller sets fields through the
 * chained setters, addTo requires site before the model is accepted, and bind copies the fields
 * onto the view. Each setter calls onMutation so the base class can detect edits made after the
 * model was added, and handlePreBind and handlePostBind run that check around binding. equals and
 * hashCode compare values but only the null-ness of listeners, which is also what the diffing
 * bind(object, previousModel) uses to skip unchanged view setters.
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
import com.welvitix.common.model.offers.Site;

import java.util.BitSet;

public class LocationViewModel_ extends EpoxyModel<LocationView>
    implements GeneratedModel<LocationView>, LocationViewModelBuilder {
  private OnModelBoundListener<LocationViewModel_, LocationView> onModelBoundListener;

  private OnModelUnboundListener<LocationViewModel_, LocationView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LocationViewModel_, LocationView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LocationViewModel_, LocationView> onModelVisibilityChangedListener;

  /**
   * Only index 1 is used here: site sets it, addTo requires it and reset clears it, so a model
   * that is reset must have site set again before it can be added.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private String workTime_String = null;

  private Site site_Site;

  private LocationView.NavigatorClickListener navigatorClickListener_NavigatorClickListener = null;

  private LocationView.CallClickListener callClickListener_CallClickListener = null;

  private LocationView.MapClickListener mapClickListener_MapClickListener = null;

  /**
   * Registers the model with the controller first and then checks that site was assigned, so a
   * missing site surfaces as an IllegalStateException from addTo.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for site");
    }
  }

  /**
   * The view is created in code rather than inflated, filling the parent's width and wrapping its
   * content's height, which is why layout and getDefaultLayout throw.
   */
  @Override
  public LocationView buildView(ViewGroup parent) {
    LocationView view = new LocationView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Fails the bind if any field was changed after addTo, using the validation the base class sets
   * up when the model is added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocationView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: every field is pushed to the view, including null workTime and null listeners, so a
   * recycled view never keeps values from an earlier model.
   */
  @Override
  public void bind(LocationView object) {
    super.bind(object);
    object.site(this.site_Site);
    object.navigatorClickListener(navigatorClickListener_NavigatorClickListener);
    object.callClickListener(callClickListener_CallClickListener);
    object.mapClickListener(mapClickListener_MapClickListener);
    object.workTime(this.workTime_String);
  }

  /**
   * Diffing bind used when the view is being rebound from an older model; anything that is not a
   * LocationViewModel_ falls back to the full bind.
   */
  @Override
  public void bind(LocationView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LocationViewModel_)) {
      bind(object);
      return;
    }
    LocationViewModel_ that = (LocationViewModel_) previousModel;
    super.bind(object);
    // Null-safe equality: the site is pushed only when the two models differ, for example old null
    // and new non-null, or two sites whose equals returns false.
    if ((site_Site != null ? !site_Site.equals(that.site_Site) : that.site_Site != null)) {
      object.site(this.site_Site);
    }
    // Listeners are compared only by null-ness, matching equals, so replacing one non-null
    // listener with another leaves the listener already on the view in place and only a switch
    // between set and unset reaches the view.
    if (((navigatorClickListener_NavigatorClickListener == null) != (that.navigatorClickListener_NavigatorClickListener == null))) {
      object.navigatorClickListener(navigatorClickListener_NavigatorClickListener);
    }
    if (((callClickListener_CallClickListener == null) != (that.callClickListener_CallClickListener == null))) {
      object.callClickListener(callClickListener_CallClickListener);
    }
    if (((mapClickListener_MapClickListener == null) != (that.mapClickListener_MapClickListener == null))) {
      object.mapClickListener(mapClickListener_MapClickListener);
    }
    if ((workTime_String != null ? !workTime_String.equals(that.workTime_String) : that.workTime_String != null)) {
      object.workTime(this.workTime_String);
    }
  }

  /**
   * The bound listener runs before the validation, so changes it makes to this model during
   * binding are reported with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final LocationView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocationViewModel_ onBind(
      OnModelBoundListener<LocationViewModel_, LocationView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LocationView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public LocationViewModel_ onUnbind(
      OnModelUnboundListener<LocationViewModel_, LocationView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The model's own listener is told about the new visibility state before the base class handles
   * it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, LocationView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationViewModel_, LocationView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LocationView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationViewModel_, LocationView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Accepts null, which bind passes to the view as is; unlike site it is optional for addTo.
   */
  @Override
  public LocationViewModel_ workTime(String workTime) {
    onMutation();
    this.workTime_String = workTime;
    return this;
  }

  public String workTime() {
    return workTime_String;
  }

  /**
   * Rejects null up front, so once set the site is always non-null until reset; the bit is set
   * before onMutation so the required-attribute record stays in step with the field.
   */
  @Override
  public LocationViewModel_ site(Site site) {
    if (site == null) {
      throw new IllegalArgumentException("site cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.site_Site = site;
    return this;
  }

  public Site site() {
    return site_Site;
  }

  @Override
  public LocationViewModel_ navigatorClickListener(
      LocationView.NavigatorClickListener navigatorClickListener) {
    onMutation();
    this.navigatorClickListener_NavigatorClickListener = navigatorClickListener;
    return this;
  }

  public LocationView.NavigatorClickListener navigatorClickListener() {
    return navigatorClickListener_NavigatorClickListener;
  }

  @Override
  public LocationViewModel_ callClickListener(LocationView.CallClickListener callClickListener) {
    onMutation();
    this.callClickListener_CallClickListener = callClickListener;
    return this;
  }

  public LocationView.CallClickListener callClickListener() {
    return callClickListener_CallClickListener;
  }

  @Override
  public LocationViewModel_ mapClickListener(LocationView.MapClickListener mapClickListener) {
    onMutation();
    this.mapClickListener_MapClickListener = mapClickListener;
    return this;
  }

  public LocationView.MapClickListener mapClickListener() {
    return mapClickListener_MapClickListener;
  }

  @Override
  public LocationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LocationViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout resource cannot be used because buildView always constructs the view directly.
   */
  @Override
  public LocationViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LocationViewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public LocationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Every instance reports the same view type 0, so all LocationViewModel_ rows share one view
   * pool for recycling.
   */
  @Override
  protected int getViewType() {
    return (int) 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always takes the whole row: with a grid of 3 spans the model occupies all 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns the model to its unset state, including the assigned-attribute bits, before the base
   * class resets id and visibility.
   */
  @Override
  public LocationViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    workTime_String = null;
    site_Site = null;
    navigatorClickListener_NavigatorClickListener = null;
    callClickListener_CallClickListener = null;
    mapClickListener_MapClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Value equality used for diffing: model listeners and click listeners count only as set or
   * unset, while workTime and site are compared with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationViewModel_ that = (LocationViewModel_) o;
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
    if ((workTime_String != null ? !workTime_String.equals(that.workTime_String) : that.workTime_String != null)) {
      return false;
    }
    if ((site_Site != null ? !site_Site.equals(that.site_Site) : that.site_Site != null)) {
      return false;
    }
    if ((navigatorClickListener_NavigatorClickListener == null) != (that.navigatorClickListener_NavigatorClickListener == null)) {
      return false;
    }
    if ((callClickListener_CallClickListener == null) != (that.callClickListener_CallClickListener == null)) {
      return false;
    }
    if ((mapClickListener_MapClickListener == null) != (that.mapClickListener_MapClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 when set and 0 when not, so two models that differ only
   * in which non-null listener they hold hash alike; e.g. with every field null each step is 31 *
   * result + 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (workTime_String != null ? workTime_String.hashCode() : 0);
    result = 31 * result + (site_Site != null ? site_Site.hashCode() : 0);
    result = 31 * result + (navigatorClickListener_NavigatorClickListener != null ? 1 : 0);
    result = 31 * result + (callClickListener_CallClickListener != null ? 1 : 0);
    result = 31 * result + (mapClickListener_MapClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The four model listeners are left out; the base class's string is appended after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "LocationViewModel_{"
        + "workTime_String=" + workTime_String
        + ", site_Site=" + site_Site
        + ", navigatorClickListener_NavigatorClickListener=" + navigatorClickListener_NavigatorClickListener
        + ", callClickListener_CallClickListener=" + callClickListener_CallClickListener
        + ", mapClickListener_MapClickListener=" + mapClickListener_MapClickListener
        + "}" + super.toString();
  }
}
