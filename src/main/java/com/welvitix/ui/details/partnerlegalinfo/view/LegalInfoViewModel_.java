/*
 * Builds and binds a full-width LegalInfoView row inside an Epoxy list. A caller configures it
 * through the chained setters, and partnerLegalInfo must be set to a non-null value before addTo.
 * The view is created in code with match-parent width and wrap-content height, not from a layout
 * resource. On binding, the value is pushed into the view, and the push is skipped when diffing
 * against an equal previous model. Optional listeners are called on bind, unbind and visibility
 * changes. Equality and hashing cover the value and whether each listener is set, which Epoxy uses
 * to detect changed rows.
 */
package com.welvitix.ui.details.partnerlegalinfo.view;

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

import java.util.BitSet;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} that delegates to {@link LegalInfoView}.
 */

public class LegalInfoViewModel_ extends EpoxyModel<LegalInfoView> implements GeneratedModel<LegalInfoView>, LegalInfoViewModelBuilder {
  private OnModelBoundListener<LegalInfoViewModel_, LegalInfoView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LegalInfoViewModel_, LegalInfoView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LegalInfoViewModel_, LegalInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LegalInfoViewModel_, LegalInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether partnerLegalInfo has been set; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Null only before partnerLegalInfo is first called or after reset, because the setter rejects
   * null.
   */
  private DealOffer.PartnerLegalInfo partnerLegalInfo_PartnerLegalInfo;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required check runs after the model has been added, so a controller build that omits
    // partnerLegalInfo fails here with this exception.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for partnerLegalInfo");
    }
  }

  @Override
  public LegalInfoView buildView(ViewGroup parent) {
    LegalInfoView v = new LegalInfoView(parent.getContext());
    // There is no layout resource to supply layout params, so they are set here: width fills the
    // parent and height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LegalInfoView object, int position) {
    // The model's current state is compared with the state recorded when it was added, so a setter
    // called in between makes this fail before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LegalInfoView object) {
    super.bind(object);
    object.partnerLegalInfo(partnerLegalInfo_PartnerLegalInfo);
  }

  @Override
  public void bind(LegalInfoView object, EpoxyModel previousModel) {
    // With no previous model of this type to compare against, fall back to a full bind that always
    // sets the value.
    if (!(previousModel instanceof LegalInfoViewModel_)) {
      bind(object);
      return;
    }
    LegalInfoViewModel_ that = (LegalInfoViewModel_) previousModel;
    super.bind(object);
    // Null-safe inequality test. For example, if the previous and current info are equal, the view
    // call is skipped; if the previous is null and the current is non-null, the new value is
    // pushed.
    if ((partnerLegalInfo_PartnerLegalInfo != null ? !partnerLegalInfo_PartnerLegalInfo.equals(that.partnerLegalInfo_PartnerLegalInfo) : that.partnerLegalInfo_PartnerLegalInfo != null)) {
      object.partnerLegalInfo(partnerLegalInfo_PartnerLegalInfo);
    }
  }

  @Override
  public void handlePostBind(LegalInfoView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that changes this model during
    // binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LegalInfoViewModel_ onBind(
      OnModelBoundListener<LegalInfoViewModel_, LegalInfoView> listener) {
    // onMutation runs before the field changes, letting Epoxy flag changes to a model after it has
    // been added; each listener setter follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LegalInfoView object) {
    // Base unbind runs first, then the optional listener sees the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LegalInfoViewModel_ onUnbind(
      OnModelUnboundListener<LegalInfoViewModel_, LegalInfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LegalInfoView object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LegalInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LegalInfoViewModel_, LegalInfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LegalInfoView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LegalInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LegalInfoViewModel_, LegalInfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LegalInfoViewModel_ partnerLegalInfo(DealOffer.PartnerLegalInfo partnerLegalInfo) {
    // Null is rejected before bit 0 is set, so a failed call leaves the model unassigned and addTo
    // still throws.
    if (partnerLegalInfo == null) {
      throw new IllegalArgumentException("partnerLegalInfo cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.partnerLegalInfo_PartnerLegalInfo = partnerLegalInfo;
    return this;
  }

  /**
   * Returns null if the value was never set or the model was reset.
   */
  public DealOffer.PartnerLegalInfo partnerLegalInfo() {
    return partnerLegalInfo_PartnerLegalInfo;
  }

  @Override
  public LegalInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LegalInfoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LegalInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LegalInfoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LegalInfoViewModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public LegalInfoViewModel_ id(CharSequence key, long firstSubKeyId) {
    super.id(key, firstSubKeyId);
    return this;
  }

  @Override
  public LegalInfoViewModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource can never be applied; getDefaultLayout below
    // refuses for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LegalInfoViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LegalInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LegalInfoViewModel_ show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public LegalInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LegalInfoViewModel_ reset() {
    // Clears every listener, the assigned bit and the value, so partnerLegalInfo must be set again
    // before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.partnerLegalInfo_PartnerLegalInfo = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LegalInfoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LegalInfoViewModel_ that = (LegalInfoViewModel_) o;
    // Listeners are compared by presence only. Two models whose bound listeners are different
    // non-null instances still count as equal, so replacing one listener with another does not
    // mark the row changed.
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
    // Same null-safe comparison as in the diffing bind, so equals and partial binding agree on
    // when the value changed.
    if ((partnerLegalInfo_PartnerLegalInfo != null ? !partnerLegalInfo_PartnerLegalInfo.equals(that.partnerLegalInfo_PartnerLegalInfo) : that.partnerLegalInfo_PartnerLegalInfo != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds only 1 or 0. For example, with just the bound listener
    // set, that step adds 1 and the other three add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (partnerLegalInfo_PartnerLegalInfo != null ? partnerLegalInfo_PartnerLegalInfo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model's own value is printed first, followed by the base class's description.
    return "LegalInfoViewModel_{"
        + "partnerLegalInfo_PartnerLegalInfo=" + partnerLegalInfo_PartnerLegalInfo
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans every column: with totalSpanCount 3 it returns 3 for any position and item
    // count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
