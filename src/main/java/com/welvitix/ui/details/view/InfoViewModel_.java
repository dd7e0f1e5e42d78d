/*
 * Describes one full-width row holding a deal's start and end dates, a site, an optional phone and
 * a partner-info flag, plus three click callbacks, and copies those values onto an InfoView.
 * Callers chain the setters: the required ones reject null, mark a bit in a shared bit set and
 * call onMutation before storing the value. addTo refuses to add the model unless all six required
 * values were set. Binding pushes every value to the view, or, when a previous model of this type
 * is given, only the ones that differ. equals and hashCode decide which rows the controller sees
 * as changed.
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

import java.util.BitSet;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class InfoViewModel_ extends EpoxyModel<InfoView> implements GeneratedModel<InfoView>, InfoViewModelBuilder {
  private OnModelBoundListener<InfoViewModel_, InfoView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InfoViewModel_, InfoView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InfoViewModel_, InfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InfoViewModel_, InfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per required attribute, set by its setter and checked in addTo: 0 startDeal, 1
   * endDeal, 2 site, 5 siteClickListener, 6 phoneClickListener, 7 partnerInfoClickListener. No
   * setter here sets bits 3 or 4. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private Date startDeal_Date;

  private Date endDeal_Date;

  private String site_String;

  private String phone_String;

  private boolean partnerInfo_Boolean;

  private Function1<? super String, Unit> siteClickListener_Function1;

  private Function1<? super String[], Unit> phoneClickListener_Function1;

  private Function0<Unit> partnerInfoClickListener_Function0;

  /**
   * phone starts as null and partnerInfo as false, the same values reset restores, so neither has
   * to be set before addTo.
   */
  public InfoViewModel_() {
    super();
    this.phone_String = null;
    this.partnerInfo_Boolean = false;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class records the controller first; addWithDebugValidation then registers the model
    // with it before the required-value checks run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Each required bit is checked in turn and the first missing one throws, naming that value.
    // For example, a model given everything but endDeal fails at the bit 1 check with "A value is
    // required for endDeal".
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for startDeal");
    }

    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for site");
    }

    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setPhoneClickListener");
    }

    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setPartnerInfoClickListener");
    }

    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for endDeal");
    }

    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setSiteClickListener");
    }

  }

  @Override
  public InfoView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context rather than inflated. MATCH_PARENT width
    // and WRAP_CONTENT height make it span the row and grow to fit its content.
    InfoView v = new InfoView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InfoView viewToBind, final int position) {
    // Throws with this message if the model's state no longer matches what it was when added,
    // which catches setters called between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InfoView view) {
    // Full bind: all eight values are pushed with no comparison. It runs when there is no previous
    // model to diff against, and as the fallback below.
    super.bind(view);
    view.startDeal(startDeal_Date);
    view.site(site_String);
    view.partnerInfo(partnerInfo_Boolean);
    view.phone(phone_String);
    view.setPhoneClickListener(phoneClickListener_Function1);
    view.setPartnerInfoClickListener(partnerInfoClickListener_Function0);
    view.endDeal(endDeal_Date);
    view.setSiteClickListener(siteClickListener_Function1);
  }

  @Override
  public void bind(InfoView view, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare, so every value is pushed.
    if (!(previousModel instanceof InfoViewModel_)) {
      bind(view);
      return;
    }
    InfoViewModel_ that = (InfoViewModel_) previousModel;
    super.bind(view);
    // Dates and strings are compared with null-safe equals, and the view setter is called only on
    // a difference. For example, if only site changed, view.site is the only setter called for
    // those values.
    if ((startDeal_Date != null ? !startDeal_Date.equals(that.startDeal_Date) : that.startDeal_Date != null)) {
      view.startDeal(startDeal_Date);
    }
    if ((site_String != null ? !site_String.equals(that.site_String) : that.site_String != null)) {
      view.site(site_String);
    }
    if (partnerInfo_Boolean != that.partnerInfo_Boolean) {
      view.partnerInfo(partnerInfo_Boolean);
    }
    if ((phone_String != null ? !phone_String.equals(that.phone_String) : that.phone_String != null)) {
      view.phone(phone_String);
    }
    // Listeners are compared only by being null or not, so the setter is called again only when
    // one side is null and the other is not.
    if ((phoneClickListener_Function1 == null) != (that.phoneClickListener_Function1 == null)) {
      view.setPhoneClickListener(phoneClickListener_Function1);
    }
    if ((partnerInfoClickListener_Function0 == null) != (that.partnerInfoClickListener_Function0 == null)) {
      view.setPartnerInfoClickListener(partnerInfoClickListener_Function0);
    }
    if ((endDeal_Date != null ? !endDeal_Date.equals(that.endDeal_Date) : that.endDeal_Date != null)) {
      view.endDeal(endDeal_Date);
    }
    if ((siteClickListener_Function1 == null) != (that.siteClickListener_Function1 == null)) {
      view.setSiteClickListener(siteClickListener_Function1);
    }
  }

  @Override
  public void handlePostBind(final InfoView object, int position) {
    // The bound listener runs after binding and before the second state check, so a change the
    // listener makes to the model falls under that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InfoViewModel_ onBind(
      OnModelBoundListener<InfoViewModel_, InfoView> listener) {
    // onMutation runs before the field is stored, letting the library reject a change made after
    // the model was added to a controller. The listener setters below follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InfoView view) {
    super.unbind(view);
    // The unbind listener runs after the base class has finished unbinding.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public InfoViewModel_ onUnbind(
      OnModelUnboundListener<InfoViewModel_, InfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InfoView view) {
    // The listener is told first, and then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public InfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoViewModel_, InfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
          int visibleHeight, int visibleWidth, InfoView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public InfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoViewModel_, InfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public InfoViewModel_ startDeal(Date startDeal) {
    // Required value: null is rejected at once, so addTo's check for bit 0 also guarantees bind
    // never passes a null start date.
    if (startDeal == null) {
      throw new IllegalArgumentException("startDeal cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.startDeal_Date = startDeal;
    return this;
  }

  /**
   * Getters read the stored field without checks; before the setter is called this one returns
   * null.
   */
  public Date startDeal() {
    return startDeal_Date;
  }

  public InfoViewModel_ endDeal(Date endDeal) {
    if (endDeal == null) {
      throw new IllegalArgumentException("endDeal cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.endDeal_Date = endDeal;
    return this;
  }

  public Date endDeal() {
    return endDeal_Date;
  }

  public InfoViewModel_ site(String site) {
    if (site == null) {
      throw new IllegalArgumentException("site cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.site_String = site;
    return this;
  }

  public String site() {
    return site_String;
  }

  /**
   * Optional value: null is accepted and no bit is set, so addTo never asks for a phone.
   */
  public InfoViewModel_ phone(String phone) {
    onMutation();
    this.phone_String = phone;
    return this;
  }

  public String phone() {
    return phone_String;
  }

  /**
   * Optional value with no bit, defaulting to false.
   */
  public InfoViewModel_ partnerInfo(boolean partnerInfo) {
    onMutation();
    this.partnerInfo_Boolean = partnerInfo;
    return this;
  }

  public boolean partnerInfo() {
    return partnerInfo_Boolean;
  }

  /**
   * The site callback takes a single String, while phoneClickListener's callback takes a String
   * array.
   */
  public InfoViewModel_ siteClickListener(Function1<? super String, Unit> siteClickListener) {
    if (siteClickListener == null) {
      throw new IllegalArgumentException("siteClickListener cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.siteClickListener_Function1 = siteClickListener;
    return this;
  }

  public Function1<? super String, Unit> siteClickListener() {
    return siteClickListener_Function1;
  }

  /**
   * Required like the site callback; it sets bit 6.
   */
  public InfoViewModel_ phoneClickListener(Function1<? super String[], Unit> phoneClickListener) {
    if (phoneClickListener == null) {
      throw new IllegalArgumentException("phoneClickListener cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.phoneClickListener_Function1 = phoneClickListener;
    return this;
  }

  public Function1<? super String[], Unit> phoneClickListener() {
    return phoneClickListener_Function1;
  }

  /**
   * Takes a callback with no arguments and sets bit 7.
   */
  public InfoViewModel_ partnerInfoClickListener(Function0<Unit> partnerInfoClickListener) {
    if (partnerInfoClickListener == null) {
      throw new IllegalArgumentException("partnerInfoClickListener cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.partnerInfoClickListener_Function0 = partnerInfoClickListener;
    return this;
  }

  public Function0<Unit> partnerInfoClickListener() {
    return partnerInfoClickListener_Function0;
  }

  @Override
  public InfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InfoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InfoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InfoViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InfoViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Restores the constructor state: listeners, required bits and every value are cleared, then the
   * base class resets. Afterwards addTo fails again until the six required values are set.
   */
  @Override
  public InfoViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.startDeal_Date = null;
    this.endDeal_Date = null;
    this.site_String = null;
    this.phone_String = null;
    this.partnerInfo_Boolean = false;
    this.siteClickListener_Function1 = null;
    this.phoneClickListener_Function1 = null;
    this.partnerInfoClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Besides identity, only another InfoViewModel_ can be equal, and the base class fields are
    // compared first.
    if (!(o instanceof InfoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InfoViewModel_ that = (InfoViewModel_) o;
    // Listeners, the four lifecycle ones and the three click callbacks, count only by being null
    // or not. Two models that differ only in which non-null callbacks they hold compare equal.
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
    if ((startDeal_Date != null ? !startDeal_Date.equals(that.startDeal_Date) : that.startDeal_Date != null)) {
      return false;
    }
    if ((endDeal_Date != null ? !endDeal_Date.equals(that.endDeal_Date) : that.endDeal_Date != null)) {
      return false;
    }
    if ((site_String != null ? !site_String.equals(that.site_String) : that.site_String != null)) {
      return false;
    }
    if ((phone_String != null ? !phone_String.equals(that.phone_String) : that.phone_String != null)) {
      return false;
    }
    if (partnerInfo_Boolean != that.partnerInfo_Boolean) {
      return false;
    }
    if ((siteClickListener_Function1 == null) != (that.siteClickListener_Function1 == null)) {
      return false;
    }
    if ((phoneClickListener_Function1 == null) != (that.phoneClickListener_Function1 == null)) {
      return false;
    }
    if ((partnerInfoClickListener_Function0 == null) != (that.partnerInfoClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result + its part, in the same order and by the same rules
    // as equals. A listener adds 1 if set and 0 if not, and partnerInfo adds 1 for true and 0 for
    // false, so equal models get equal hashes.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (startDeal_Date != null ? startDeal_Date.hashCode() : 0);
    _result = 31 * _result + (endDeal_Date != null ? endDeal_Date.hashCode() : 0);
    _result = 31 * _result + (site_String != null ? site_String.hashCode() : 0);
    _result = 31 * _result + (phone_String != null ? phone_String.hashCode() : 0);
    _result = 31 * _result + (partnerInfo_Boolean ? 1 : 0);
    _result = 31 * _result + (siteClickListener_Function1 != null ? 1 : 0);
    _result = 31 * _result + (phoneClickListener_Function1 != null ? 1 : 0);
    _result = 31 * _result + (partnerInfoClickListener_Function0 != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The text lists the five value fields followed by the base class's toString. Listeners are
    // left out.
    return "InfoViewModel_{" +
        "startDeal_Date=" + startDeal_Date +
        ", endDeal_Date=" + endDeal_Date +
        ", site_String=" + site_String +
        ", phone_String=" + phone_String +
        ", partnerInfo_Boolean=" + partnerInfo_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span. For example, in a 3-span grid it returns 3 and fills the
    // whole line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
