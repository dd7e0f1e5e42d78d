/*
 * Describes a full-width search field for an Epoxy list and carries four values into it: the query
 * text, the hint text, and two callbacks taking a String. Chained setters store each value, mark
 * it in a four-bit set and call onMutation, so the model must be configured before it is added.
 * addTo then demands that all four were set. Binding pushes the values to the view, and on rebind
 * only the ones that differ from the previous model. equals and hashCode compare strings by value
 * but listeners and callbacks only by whether they are set, so a new lambda alone does not make
 * two models differ.
 */
package com.welvitix.core.view.multiselectwithsearch;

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
import kotlin.jvm.functions.Function1;

/**
 * Used as an Epoxy model that builds its own view in code rather than inflating a layout resource,
 * so both layout hooks below refuse to work.
 */
public class SearchViewModel_ extends EpoxyModel<SearchView>
    implements GeneratedModel<SearchView>, SearchViewModelBuilder {
  private OnModelBoundListener<SearchViewModel_, SearchView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchViewModel_, SearchView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchViewModel_, SearchView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchViewModel_, SearchView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks query, 1 hintQuery, 2 submitQueryCallback and 3 queryTextChangedCallback; only the
   * setters set bits and only reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private String query_String;

  private String hintQuery_String;

  private Function1<? super String, Unit> submitQueryCallback_Function1;

  private Function1<? super String, Unit> queryTextChangedCallback_Function1;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state so the later validateStateHasNotChangedSinceAdded calls
    // can spot changes made after adding.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for hintQuery");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for query");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for queryTextChangedCallback");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for submitQueryCallback");
    }
  }

  @Override
  public SearchView buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content, so the search field fills one full
    // row.
    SearchView v = new SearchView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
              ViewGroup.MarginLayoutParams.MATCH_PARENT,
              ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchView viewToBind,
      final int position) {
    // Throws if any setter changed this model after it was added, before the view gets any value.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SearchView object) {
    super.bind(object);
    object.hintQuery(hintQuery_String);
    object.query(query_String);
    object.queryTextChangedCallback(queryTextChangedCallback_Function1);
    object.submitQueryCallback(submitQueryCallback_Function1);
  }

  @Override
  public void bind(SearchView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so it falls back to the
    // full bind.
    if (!(previousModel instanceof SearchViewModel_)) {
      bind(object);
      return;
    }
    SearchViewModel_ that = (SearchViewModel_) previousModel;
    super.bind(object);
    // Null-safe string comparison: for example, a previous hint "Search" and a new hint "Search"
    // skips the call, while "Search" against "Find" pushes "Find".
    if (hintQuery_String != null ? !hintQuery_String.equals(that.hintQuery_String) : that.hintQuery_String != null) {
      object.hintQuery(hintQuery_String);
    }
    if (query_String != null ? !query_String.equals(that.query_String) : that.query_String != null) {
      object.query(query_String);
    }
    // Callbacks are compared only by presence, not by identity
    if ((queryTextChangedCallback_Function1 == null) != (that.queryTextChangedCallback_Function1 == null)) {
      object.queryTextChangedCallback(queryTextChangedCallback_Function1);
    }
    if ((submitQueryCallback_Function1 == null) != (that.submitQueryCallback_Function1 == null)) {
      object.submitQueryCallback(submitQueryCallback_Function1);
    }
  }

  @Override
  public void handlePostBind(final SearchView object, int position) {
    // The bound listener runs after the bind has finished, and the state check after it catches a
    // listener that changed the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchViewModel_ onBind(
      OnModelBoundListener<SearchViewModel_, SearchView> listener) {
    // Called before the field is assigned so that changing an already-added model fails without
    // changing it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchView object) {
    // The base unbind runs first, then the optional listener sees the view as it was just
    // released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchViewModel_ onUnbind(
      OnModelUnboundListener<SearchViewModel_, SearchView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchView object) {
    // The listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchViewModel_, SearchView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchView object) {
    // The listener gets the visible height and width as percentages and as pixel sizes, in that
    // order, then the base class gets the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchViewModel_, SearchView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchViewModel_ query(String query) {
    // A null is rejected here, so a set bit in the assigned set always means a non-null value was
    // stored.
    if (query == null) {
      throw new IllegalArgumentException("query cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.query_String = query;
    return this;
  }

  /**
   * Returns null until query is set or after reset; the other getters behave the same way.
   */
  public String query() {
    return query_String;
  }

  @Override
  public SearchViewModel_ hintQuery(String hintQuery) {
    if (hintQuery == null) {
      throw new IllegalArgumentException("hintQuery cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.hintQuery_String = hintQuery;
    return this;
  }

  public String hintQuery() {
    return hintQuery_String;
  }

  @Override
  public SearchViewModel_ submitQueryCallback(Function1<? super String, Unit> submitQueryCallback) {
    if (submitQueryCallback == null) {
      throw new IllegalArgumentException("submitQueryCallback cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.submitQueryCallback_Function1 = submitQueryCallback;
    return this;
  }

  public Function1<? super String, Unit> submitQueryCallback() {
    return submitQueryCallback_Function1;
  }

  @Override
  public SearchViewModel_ queryTextChangedCallback(
      Function1<? super String, Unit> queryTextChangedCallback) {
    if (queryTextChangedCallback == null) {
      throw new IllegalArgumentException("queryTextChangedCallback cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.queryTextChangedCallback_Function1 = queryTextChangedCallback;
    return this;
  }

  public Function1<? super String, Unit> queryTextChangedCallback() {
    return queryTextChangedCallback_Function1;
  }

  @Override
  public SearchViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchViewModel_ id(@org.jetbrains.annotations.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public SearchViewModel_ layout(
      int arg0) {
    // Views come from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SearchViewModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public SearchViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // No default layout exists for a view created in code, so this always throws as well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SearchViewModel_ reset() {
    // Listeners, values and the assigned bits are all cleared, so after a reset addTo again needs
    // all four values to be set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    query_String = null;
    hintQuery_String = null;
    submitQueryCallback_Function1 = null;
    queryTextChangedCallback_Function1 = null;
    // The base reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    // Strings are compared by value; listeners and callbacks only by whether each one is null, so
    // two models with different lambdas but the same text are equal.
    if (o == this) return true;
    if (!(o instanceof SearchViewModel_)) {
      return false;
    }
    // The base comparison covers state kept by the base class, such as the id, before this model's
    // fields are checked.
    if (!super.equals(o)) {
      return false;
    }

    SearchViewModel_ that = (SearchViewModel_) o;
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
    if (query_String != null ? !query_String.equals(that.query_String) : that.query_String != null) {
      return false;
    }
    if (hintQuery_String != null ? !hintQuery_String.equals(that.hintQuery_String) : that.hintQuery_String != null) {
      return false;
    }
    if ((submitQueryCallback_Function1 == null) != (that.submitQueryCallback_Function1 == null)) {
      return false;
    }
    if ((queryTextChangedCallback_Function1 == null) != (that.queryTextChangedCallback_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field into the base hash using the usual multiply-by-31 step, matching equals so
    // that equal models hash alike.
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when not; for example, a base hash of 7 with only the bound
    // listener set gives 31 * 7 + 1 = 218 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (query_String != null ? query_String.hashCode() : 0);
    result = 31 * result + (hintQuery_String != null ? hintQuery_String.hashCode() : 0);
    result = 31 * result + (submitQueryCallback_Function1 != null ? 1 : 0);
    result = 31 * result + (queryTextChangedCallback_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two strings are shown; the callbacks and listeners are left out of the text.
    return "SearchViewModel_{"
        + "query_String=" + query_String
        + ", hintQuery_String=" + hintQuery_String
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item take a whole row, for example 3 of 3 spans in a
    // three-column grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Always returns 0, whatever values this model holds.
    return 0;
  }
}
