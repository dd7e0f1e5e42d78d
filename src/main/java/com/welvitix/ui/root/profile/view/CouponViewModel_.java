/*
 * Describes one full-width coupon row for an Epoxy RecyclerView list. It holds a required
 * MyPurchase, five button-visibility flags and seven click callbacks that each take the purchase.
 * Epoxy creates the CouponView in code with buildView and pushes state into it with bind, or with
 * the diffing bind that re-sends only what changed against the previous model. The setters call
 * onMutation so Epoxy can report edits made after the model was added to a controller. addTo
 * refuses a model whose purchase was never set. equals and hashCode drive diffing and compare the
 * callbacks only by whether they are null.
 */
package com.welvitix.ui.root.profile.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.userorders.MyPurchase;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each setter returns this, so a controller can chain calls such as
 * purchase(p).showPayButton(true).payClickListener(f) before adding the model.
 */
public class CouponViewModel_ extends EpoxyModel<CouponView> implements GeneratedModel<CouponView>, CouponViewModelBuilder {
  private OnModelBoundListener<CouponViewModel_, CouponView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CouponViewModel_, CouponView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CouponViewModel_, CouponView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CouponViewModel_, CouponView> onModelVisibilityChangedListener_epoxyGeneratedModel;
   /**
    * The only required attribute; its setter rejects null and marks bit 0 of the
    * assigned-attributes set.
    */
   private MyPurchase purchase;
   private boolean showReviewButton;
   private boolean showRemoveButton;
   private boolean showPayButton;
   private boolean showGooglePayButton;
   private boolean showSbpButton;
   /**
    * Each of the seven callbacks may stay null. equals, hashCode and the diffing bind look only at
    * whether a callback is null, never at which function it is.
    */
   private Function1<? super MyPurchase, Unit> couponClickListener;
   private Function1<? super MyPurchase, Unit> payClickListener;
   private Function1<? super MyPurchase, Unit> googlePayClickListener;
   private Function1<? super MyPurchase, Unit> sbpClickListener;
   private Function1<? super MyPurchase, Unit> sendReviewClickListener;
   private Function1<? super MyPurchase, Unit> deleteClickListener;
   private Function1<? super MyPurchase, Unit> refundClickListener;
  // Bit 0 marks that the required purchase attribute has been set.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(13);

  /**
   * Gives every optional attribute its default of false or null. purchase stays null and bit 0
   * stays clear until purchase(...) is called.
   */
  public CouponViewModel_() {
    showReviewButton = false;
    showRemoveButton = false;
    showPayButton = false;
    showGooglePayButton = false;
    showSbpButton = false;
    couponClickListener = null;
    payClickListener = null;
    googlePayClickListener = null;
    sbpClickListener = null;
    sendReviewClickListener = null;
    deleteClickListener = null;
    refundClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for purchase");
    }
  }

  @Override
  public CouponView buildView(ViewGroup parent) {
    CouponView couponView = new CouponView(parent.getContext());
    couponView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return couponView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CouponView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CouponView object) {
    super.bind(object);
    object.setSendReviewClickListener(sendReviewClickListener);
    object.showRemoveButton(showRemoveButton);
    object.setGooglePayClickListener(googlePayClickListener);
    object.setRefundClickListener(refundClickListener);
    object.purchase(purchase);
    object.setPayClickListener(payClickListener);
    object.setCouponClickListener(couponClickListener);
    object.showReviewButton(showReviewButton);
    object.showSbpButton(showSbpButton);
    object.showGooglePayButton(showGooglePayButton);
    object.setSbpClickListener(sbpClickListener);
    object.setDeleteClickListener(deleteClickListener);
    object.showPayButton(showPayButton);
  }

  @Override
  public void bind(CouponView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so this falls back to a
    // full bind.
    if (!(previousModel instanceof CouponViewModel_)) {
      bind(object);
      return;
    }
    CouponViewModel_ that = (CouponViewModel_) previousModel;
    super.bind(object);
    // A callback is re-sent only when it switches between null and non-null. Swapping one non-null
    // function for another is not seen as a change here, so the view keeps the function it was
    // given earlier.
    if ((sendReviewClickListener == null) != (that.sendReviewClickListener == null)) {
      object.setSendReviewClickListener(sendReviewClickListener);
    }
    if (showRemoveButton != that.showRemoveButton) {
      object.showRemoveButton(showRemoveButton);
    }
    if ((googlePayClickListener == null) != (that.googlePayClickListener == null)) {
      object.setGooglePayClickListener(googlePayClickListener);
    }
    if ((refundClickListener == null) != (that.refundClickListener == null)) {
      object.setRefundClickListener(refundClickListener);
    }
    // purchase is compared with MyPurchase.equals, so a new instance that is equal to the old one
    // is not pushed to the view again.
    if (purchase != null ? !purchase.equals(that.purchase) : that.purchase != null) {
      object.purchase(purchase);
    }
    if ((payClickListener == null) != (that.payClickListener == null)) {
      object.setPayClickListener(payClickListener);
    }
    if ((couponClickListener == null) != (that.couponClickListener == null)) {
      object.setCouponClickListener(couponClickListener);
    }
    if (showReviewButton != that.showReviewButton) {
      object.showReviewButton(showReviewButton);
    }
    if (showSbpButton != that.showSbpButton) {
      object.showSbpButton(showSbpButton);
    }
    if (showGooglePayButton != that.showGooglePayButton) {
      object.showGooglePayButton(showGooglePayButton);
    }
    if ((sbpClickListener == null) != (that.sbpClickListener == null)) {
      object.setSbpClickListener(sbpClickListener);
    }
    if ((deleteClickListener == null) != (that.deleteClickListener == null)) {
      object.setDeleteClickListener(deleteClickListener);
    }
    if (showPayButton != that.showPayButton) {
      object.showPayButton(showPayButton);
    }
  }

  @Override
  public void handlePostBind(final CouponView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * This will replace any previous listeners set on this model. Only one listener is supported per
   * model.
   */
  public CouponViewModel_ onBind(
      OnModelBoundListener<CouponViewModel_, CouponView> listener) {
    // Registering a listener counts as a mutation and affects equals and hashCode through its
    // null-ness, so it must happen before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CouponView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * This will replace any previous listeners set on this model. Only one listener is supported per
   * model.
   */
  public CouponViewModel_ onUnbind(
      OnModelUnboundListener<CouponViewModel_, CouponView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CouponView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the state of the model's visibility changes.
   * <p>
   * This will replace any previous listeners set on this model. Only one listener is supported per
   * model.
   */
  public CouponViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponViewModel_, CouponView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CouponView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of the model changes.
   * <p>
   * This will replace any previous listeners set on this model. Only one listener is supported per
   * model.
   */
  public CouponViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponViewModel_, CouponView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponViewModel_ purchase(MyPurchase purchase) {
    if (purchase == null) {
      throw new IllegalArgumentException("purchase cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.purchase = purchase;
    return this;
  }

  public MyPurchase purchase() {
    return purchase;
  }

  @Override
  public CouponViewModel_ showReviewButton(boolean showReviewButton) {
    onMutation();
    this.showReviewButton = showReviewButton;
    return this;
  }

  public boolean showReviewButton() {
    return showReviewButton;
  }

  @Override
  public CouponViewModel_ showRemoveButton(boolean showRemoveButton) {
    onMutation();
    this.showRemoveButton = showRemoveButton;
    return this;
  }

  public boolean showRemoveButton() {
    return showRemoveButton;
  }

  @Override
  public CouponViewModel_ showPayButton(boolean showPayButton) {
    onMutation();
    this.showPayButton = showPayButton;
    return this;
  }

  public boolean showPayButton() {
    return showPayButton;
  }

  @Override
  public CouponViewModel_ showGooglePayButton(boolean showGooglePayButton) {
    onMutation();
    this.showGooglePayButton = showGooglePayButton;
    return this;
  }

  public boolean showGooglePayButton() {
    return showGooglePayButton;
  }

  @Override
  public CouponViewModel_ showSbpButton(boolean showSbpButton) {
    onMutation();
    this.showSbpButton = showSbpButton;
    return this;
  }

  public boolean showSbpButton() {
    return showSbpButton;
  }

  @Override
  public CouponViewModel_ couponClickListener(
      Function1<? super MyPurchase, Unit> couponClickListener) {
    onMutation();
    this.couponClickListener = couponClickListener;
    return this;
  }

  public Function1<? super MyPurchase, Unit> couponClickListener() {
    return couponClickListener;
  }

  @Override
  public CouponViewModel_ payClickListener(
      Function1<? super MyPurchase, Unit> payClickListener) {
    onMutation();
    this.payClickListener = payClickListener;
    return this;
  }

  public Function1<? super MyPurchase, Unit> payClickListener() {
    return payClickListener;
  }

  @Override
  public CouponViewModel_ googlePayClickListener(
      Function1<? super MyPurchase, Unit> googlePayClickListener) {
    onMutation();
    this.googlePayClickListener = googlePayClickListener;
    return this;
  }

  public Function1<? super MyPurchase, Unit> googlePayClickListener() {
    return googlePayClickListener;
  }

  @Override
  public CouponViewModel_ sbpClickListener(
      Function1<? super MyPurchase, Unit> sbpClickListener) {
    onMutation();
    this.sbpClickListener = sbpClickListener;
    return this;
  }

  public Function1<? super MyPurchase, Unit> sbpClickListener() {
    return sbpClickListener;
  }

  @Override
  public CouponViewModel_ sendReviewClickListener(
      Function1<? super MyPurchase, Unit> sendReviewClickListener) {
    onMutation();
    this.sendReviewClickListener = sendReviewClickListener;
    return this;
  }

  public Function1<? super MyPurchase, Unit> sendReviewClickListener() {
    return sendReviewClickListener;
  }

  @Override
  public CouponViewModel_ deleteClickListener(
      Function1<? super MyPurchase, Unit> deleteClickListener) {
    onMutation();
    this.deleteClickListener = deleteClickListener;
    return this;
  }

  public Function1<? super MyPurchase, Unit> deleteClickListener() {
    return deleteClickListener;
  }

  @Override
  public CouponViewModel_ refundClickListener(
      Function1<? super MyPurchase, Unit> refundClickListener) {
    onMutation();
    this.refundClickListener = refundClickListener;
    return this;
  }

  public Function1<? super MyPurchase, Unit> refundClickListener() {
    return refundClickListener;
  }

  @Override
  public CouponViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CouponViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CouponViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CouponViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CouponViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CouponViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.purchase = null;
    showReviewButton = false;
    showRemoveButton = false;
    showPayButton = false;
    showGooglePayButton = false;
    showSbpButton = false;
    couponClickListener = null;
    payClickListener = null;
    googlePayClickListener = null;
    sbpClickListener = null;
    sendReviewClickListener = null;
    deleteClickListener = null;
    refundClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CouponViewModel_)) return false;
    // Includes the base class state, such as id and shown state, before any of this model's own
    // attributes are compared.
    if (!super.equals(o)) return false;
    CouponViewModel_ that = (CouponViewModel_) o;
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
    if (purchase != null ? !purchase.equals(that.purchase) : that.purchase != null) {
      return false;
    }
    if (showReviewButton != that.showReviewButton) {
      return false;
    }
    if (showRemoveButton != that.showRemoveButton) {
      return false;
    }
    if (showPayButton != that.showPayButton) {
      return false;
    }
    if (showGooglePayButton != that.showGooglePayButton) {
      return false;
    }
    if (showSbpButton != that.showSbpButton) {
      return false;
    }
    if ((couponClickListener == null) != (that.couponClickListener == null)) {
      return false;
    }
    if ((payClickListener == null) != (that.payClickListener == null)) {
      return false;
    }
    if ((googlePayClickListener == null) != (that.googlePayClickListener == null)) {
      return false;
    }
    if ((sbpClickListener == null) != (that.sbpClickListener == null)) {
      return false;
    }
    if ((sendReviewClickListener == null) != (that.sendReviewClickListener == null)) {
      return false;
    }
    if ((deleteClickListener == null) != (that.deleteClickListener == null)) {
      return false;
    }
    if ((refundClickListener == null) != (that.refundClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each step computes 31 * result + part, where
    // a callback, listener or true flag adds 1 and a null or false one adds 0. Example: from
    // result 0, the steps bound listener set (1), unbound listener null (0), then showPayButton
    // true (1) give 31*(31*0+1)+0 = 31, then 31*31+1 = 962 at that point.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // purchase contributes its own hashCode, and 0 when it is null, so it stays consistent with
    // the equals check on purchase.
    result = 31 * result + (purchase != null ? purchase.hashCode() : 0);
    result = 31 * result + (showReviewButton ? 1 : 0);
    result = 31 * result + (showRemoveButton ? 1 : 0);
    result = 31 * result + (showPayButton ? 1 : 0);
    result = 31 * result + (showGooglePayButton ? 1 : 0);
    result = 31 * result + (showSbpButton ? 1 : 0);
    result = 31 * result + (couponClickListener != null ? 1 : 0);
    result = 31 * result + (payClickListener != null ? 1 : 0);
    result = 31 * result + (googlePayClickListener != null ? 1 : 0);
    result = 31 * result + (sbpClickListener != null ? 1 : 0);
    result = 31 * result + (sendReviewClickListener != null ? 1 : 0);
    result = 31 * result + (deleteClickListener != null ? 1 : 0);
    result = 31 * result + (refundClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows purchase and the five flags only. Callbacks and listeners are left out of the text.
    return "CouponViewModel_{" +
        "purchase_MyPurchase=" + purchase +
        ", showReviewButton_Boolean=" + showReviewButton +
        ", showRemoveButton_Boolean=" + showRemoveButton +
        ", showPayButton_Boolean=" + showPayButton +
        ", showGooglePayButton_Boolean=" + showGooglePayButton +
        ", showSbpButton_Boolean=" + showSbpButton +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout resource id to use as the view type.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span of a grid row. For example, with totalSpanCount 3 this returns 3, so
    // the coupon spans the full width.
    return totalSpanCount;
  }
}
