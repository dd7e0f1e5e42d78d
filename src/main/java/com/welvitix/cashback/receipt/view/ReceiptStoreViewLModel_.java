/*
 * Describes one store row of a list for the Epoxy library and binds it onto a ReceiptStoreViewL
 * built in code. A controller fills the model through chained setters, which record the required
 * properties in a bit set. addTo then rejects the model if any required property is missing. When
 * the list binds, either every property is pushed to the view or only those that differ from the
 * previous model. equals and hashCode cover the same properties and drive both the diffing and the
 * checks that the model was not changed after being added.
 */
package com.welvitix.cashback.receipt.view;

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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReceiptStoreViewLModel_ extends EpoxyModel<ReceiptStoreViewL> implements GeneratedModel<ReceiptStoreViewL>, ReceiptStoreViewLModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; null means
   * no callback, and equals and hashCode only look at whether each one is null.
   */
  private OnModelBoundListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indices used here: 0 name, 1 nutshell, 2 logo, 5 listener, 6 activateListener; indices 3
   * and 4 are never set. The 7 is only the initial capacity.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private String name;

  private String nutshell;

  private Pair<String, Boolean> logo;

  /**
   * Both flags default to false and have no bit, so addTo never requires them.
   */
  private boolean isSubscribe = false;

  private boolean activateLoading = false;

  private Function0<Unit> listener;

  private Function0<Unit> activateListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then the debug validation, and only after that are the required
    // properties checked.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in the order nutshell, activateListener, name, listener, logo, and the first
    // missing one throws. For example, a model with only name set fails on nutshell.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for nutshell");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for activateListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for name");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for listener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for logo");
    }
  }

  @Override
  public ReceiptStoreViewL buildView(ViewGroup parent) {
    ReceiptStoreViewL v = new ReceiptStoreViewL(parent.getContext());
    // Full parent width and content height, since there is no layout resource to supply these
    // params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReceiptStoreViewL object,
      final int position) {
    // Throws when a setter ran after the model was added but before binding, because the model's
    // state no longer matches what it was when added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ReceiptStoreViewL object) {
    // A full bind pushes all seven properties whether or not they changed.
    super.bind(object);
    object.nutshell(nutshell);
    object.activateListener(activateListener);
    object.name(name);
    object.listener(listener);
    object.logo(logo);
    object.isSubscribe(isSubscribe);
    object.activateLoading(activateLoading);
  }

  @Override
  public void bind(ReceiptStoreViewL object, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to compare against, so it falls
    // back to the full bind.
    if (!(previousModel instanceof ReceiptStoreViewLModel_)) {
      bind(object);
      return;
    }
    ReceiptStoreViewLModel_ that = (ReceiptStoreViewLModel_) previousModel;
    super.bind(object);
    // Strings and the logo pair are compared null-safely with equals, and only differing values
    // reach the view.
    if ((nutshell != null ? !nutshell.equals(that.nutshell) : that.nutshell != null)) {
      object.nutshell(nutshell);
    }
    // Callbacks are compared only by whether each is null. If the old model held callback A and
    // the new one holds B, both non-null, nothing is pushed and the view keeps whatever callback
    // it already holds.
    if ((activateListener == null) != (that.activateListener == null)) {
      object.activateListener(activateListener);
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.name(name);
    }
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
    if ((logo != null ? !logo.equals(that.logo) : that.logo != null)) {
      object.logo(logo);
    }
    // Booleans are compared directly.
    if (isSubscribe != that.isSubscribe) {
      object.isSubscribe(isSubscribe);
    }
    if (activateLoading != that.activateLoading) {
      object.activateLoading(activateLoading);
    }
  }

  @Override
  public void handlePostBind(final ReceiptStoreViewL object, int position) {
    // The bound callback runs before the state check, so any change it makes to the model is also
    // covered by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReceiptStoreViewLModel_ onBind(
      OnModelBoundListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> listener) {
    // Each setter calls onMutation before storing the new value, so Epoxy can reject the change if
    // the model is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReceiptStoreViewL object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReceiptStoreViewLModel_ onUnbind(
      OnModelUnboundListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReceiptStoreViewL object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user callback runs first, then the base class handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReceiptStoreViewLModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReceiptStoreViewL object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The same order applies here: the user callback, then the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReceiptStoreViewLModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReceiptStoreViewLModel_, ReceiptStoreViewL> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ name(String name) {
    // A null value is rejected before the bit is set, so a failed call leaves the property
    // unassigned and addTo will still report it.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // The bit is set before onMutation and the store.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public ReceiptStoreViewLModel_ nutshell(String nutshell) {
    if (nutshell == null) {
      throw new IllegalArgumentException("nutshell cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.nutshell = nutshell;
    return this;
  }

  public String nutshell() {
    return nutshell;
  }

  @Override
  public ReceiptStoreViewLModel_ logo(Pair<String, Boolean> logo) {
    if (logo == null) {
      throw new IllegalArgumentException("logo cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.logo = logo;
    return this;
  }

  public Pair<String, Boolean> logo() {
    return logo;
  }

  @Override
  public ReceiptStoreViewLModel_ isSubscribe(boolean isSubscribe) {
    onMutation();
    this.isSubscribe = isSubscribe;
    return this;
  }

  public boolean isSubscribe() {
    return isSubscribe;
  }

  @Override
  public ReceiptStoreViewLModel_ activateLoading(boolean activateLoading) {
    onMutation();
    this.activateLoading = activateLoading;
    return this;
  }

  public boolean activateLoading() {
    return activateLoading;
  }

  @Override
  public ReceiptStoreViewLModel_ listener(Function0<Unit> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ReceiptStoreViewLModel_ activateListener(Function0<Unit> activateListener) {
    if (activateListener == null) {
      throw new IllegalArgumentException("activateListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.activateListener = activateListener;
    return this;
  }

  public Function0<Unit> activateListener() {
    return activateListener;
  }

  @Override
  public ReceiptStoreViewLModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReceiptStoreViewLModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReceiptStoreViewLModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // This throws for the same reason as layout, since there is no layout id to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returns 0 instead of a layout id, because there is no layout.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width. For example, in a grid of 3 spans this returns 3 at
    // every position.
    return totalSpanCount;
  }

  @Override
  public ReceiptStoreViewLModel_ reset() {
    // Clears the callbacks, the assigned bits and every property back to its field default, then
    // resets the base class. After this, addTo fails until the five required properties are set
    // again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    name = null;
    nutshell = null;
    logo = null;
    isSubscribe = false;
    activateLoading = false;
    listener = null;
    activateListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReceiptStoreViewLModel_)) return false;
    // Base class equality, which includes the id, must hold before any fields are compared.
    if (!super.equals(o)) return false;
    ReceiptStoreViewLModel_ that = (ReceiptStoreViewLModel_) o;
    // Callback fields only count by whether each is null, so swapping one lambda for another does
    // not make two models unequal.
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
    // Value properties are compared with null-safe equals, and the boolean flags are compared
    // directly.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((nutshell != null ? !nutshell.equals(that.nutshell) : that.nutshell != null)) {
      return false;
    }
    if ((logo != null ? !logo.equals(that.logo) : that.logo != null)) {
      return false;
    }
    if (isSubscribe != that.isSubscribe) {
      return false;
    }
    if (activateLoading != that.activateLoading) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((activateListener == null) != (that.activateListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, folding each field in with the multiplier 31 and adding 1 or 0 for each
    // callback. Two models that differ only in which non-null listener they hold get the same
    // hash, so replacing a lambda alone does not count as a change.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (nutshell != null ? nutshell.hashCode() : 0);
    result = 31 * result + (logo != null ? logo.hashCode() : 0);
    result = 31 * result + (isSubscribe ? 1 : 0);
    result = 31 * result + (activateLoading ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (activateListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists only the value properties and leaves out all callbacks, followed by the base
    // class text.
    return "ReceiptStoreViewLModel_{" +
        "name_String=" + name +
        ", nutshell_String=" + nutshell +
        ", logo_Pair=" + logo +
        ", isSubscribe_Boolean=" + isSubscribe +
        ", activateLoading_Boolean=" + activateLoading +
        "}" + super.toString();
  }
}
