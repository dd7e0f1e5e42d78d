/*
 * Describes an Epoxy list item whose header view is built in code and holds a required text, a
 * flag for an "all" button and that button's click callback. A controller adds the model through
 * addTo, which fails unless text was set. Epoxy then builds the view and runs handlePreBind, one
 * of the bind methods and handlePostBind, and later unbind. Setters call onMutation before
 * writing, and the pre- and post-bind checks compare current state with the state at addTo, so
 * fields must not change once the model is in a controller. equals and hashCode use the same
 * fields, which lets the diff skip unchanged rows.
 */
package com.welvitix.core.view.deals;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainScreenHeader2ViewModel_ extends EpoxyModel<MainScreenHeader2View>
    implements GeneratedModel<MainScreenHeader2View>, MainScreenHeader2ViewModelBuilder {
  private OnModelBoundListener<MainScreenHeader2ViewModel_, MainScreenHeader2View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainScreenHeader2ViewModel_, MainScreenHeader2View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainScreenHeader2ViewModel_, MainScreenHeader2View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainScreenHeader2ViewModel_, MainScreenHeader2View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether text has been assigned since construction or the last reset, and addTo
   * reads it to enforce that text is required.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String text_String;

  /**
   * Default false, so the button stays hidden unless showAllButton(true) is called.
   */
  private boolean showAllButton_Boolean = false;

  private Function0<Unit> allButtonListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked right after the model is added, so a model without text fails with
    // IllegalStateException, whether text was never set or a reset cleared it.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public MainScreenHeader2View buildView(ViewGroup parent) {
    MainScreenHeader2View view = new MainScreenHeader2View(parent.getContext());
    // Full parent width and a height that wraps the content; margin params let the parent apply
    // margins to the header.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MainScreenHeader2View object, final int position) {
    // Throws with this message if the base class sees that any field changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MainScreenHeader2View object) {
    super.bind(object);
    // All three view setters run unconditionally here, because there is no comparable earlier
    // model to diff against.
    object.allButtonListener(allButtonListener_Function0);
    object.text(text_String);
    object.showAllButton(showAllButton_Boolean);
  }

  @Override
  public void bind(final MainScreenHeader2View object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so a full bind runs instead.
    if (!(previousModel instanceof MainScreenHeader2ViewModel_)) {
      bind(object);
      return;
    }
    MainScreenHeader2ViewModel_ that = (MainScreenHeader2ViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by nullness, matching equals: a change from null to non-null is
    // sent to the view, but swapping one non-null callback for another is not.
    if ((allButtonListener_Function0 == null) != (that.allButtonListener_Function0 == null)) {
      object.allButtonListener(allButtonListener_Function0);
    }
    // Null-safe text comparison: previous "Deals" and new "Deals" skip the call, while "Deals" to
    // "Offers" pushes the new text.
    if (text_String == null ? that.text_String != null : !text_String.equals(that.text_String)) {
      object.text(text_String);
    }
    if (showAllButton_Boolean != that.showAllButton_Boolean) {
      object.showAllButton(showAllButton_Boolean);
    }
  }

  @Override
  public void handlePostBind(final MainScreenHeader2View object, int position) {
    // The bound listener sees the view after every setter has run, and the check that follows
    // catches any field it changes during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MainScreenHeader2ViewModel_ onBind(
      OnModelBoundListener<MainScreenHeader2ViewModel_, MainScreenHeader2View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainScreenHeader2View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Cleared after the unbound listener runs, so once the view is recycled it no longer holds a
    // callback from this model.
    object.allButtonListener(null);
  }

  @Override
  public MainScreenHeader2ViewModel_ onUnbind(
      OnModelUnboundListener<MainScreenHeader2ViewModel_, MainScreenHeader2View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainScreenHeader2View object) {
    // The listener is told first, then the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainScreenHeader2ViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenHeader2ViewModel_, MainScreenHeader2View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainScreenHeader2View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainScreenHeader2ViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenHeader2ViewModel_, MainScreenHeader2View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ text(String text) {
    // Rejected before bit 0 is set, so a failed call leaves the model still lacking text.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text_String = text;
    return this;
  }

  public String text() {
    return text_String;
  }

  @Override
  public MainScreenHeader2ViewModel_ showAllButton(boolean showAllButton) {
    onMutation();
    this.showAllButton_Boolean = showAllButton;
    return this;
  }

  public boolean showAllButton() {
    return showAllButton_Boolean;
  }

  @Override
  public MainScreenHeader2ViewModel_ allButtonListener(
      Function0<Unit> allButtonListener) {
    onMutation();
    this.allButtonListener_Function0 = allButtonListener;
    return this;
  }

  public Function0<Unit> allButtonListener() {
    return allButtonListener_Function0;
  }

  @Override
  public MainScreenHeader2ViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ id(CharSequence key, CharSequence... ids) {
    super.id(key, ids);
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ layout(int layoutRes) {
    // Any call throws, because buildView creates the view in code and no layout resource is
    // involved.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainScreenHeader2ViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainScreenHeader2ViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Throws for the same reason, so callers must not rely on a default layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MainScreenHeader2ViewModel_ reset() {
    // Restores every field to its declared default and clears bit 0, so text must be set again
    // before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text_String = null;
    showAllButton_Boolean = false;
    allButtonListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid the header fills a whole row; with 3 spans, for example, it
    // returns 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainScreenHeader2ViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MainScreenHeader2ViewModel_ that = (MainScreenHeader2ViewModel_) o;
    // Listeners count only by presence, so two models that differ only in which callback they hold
    // compare equal, and the diff treats the row as unchanged.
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
    if (text_String == null ? that.text_String != null : !text_String.equals(that.text_String)) {
      return false;
    }
    if (showAllButton_Boolean != that.showAllButton_Boolean) {
      return false;
    }
    if ((allButtonListener_Function0 == null) != (that.allButtonListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field is folded in with the usual 31 multiplier. Listeners add 1 or 0, which keeps the
    // hash consistent with the nullness-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (showAllButton_Boolean ? 1 : 0);
    result = 31 * result + (allButtonListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the text, the flag and the base model's string appear.
    return "MainScreenHeader2ViewModel_{"
        + "text_String=" + text_String
        + ", showAllButton_Boolean=" + showAllButton_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
