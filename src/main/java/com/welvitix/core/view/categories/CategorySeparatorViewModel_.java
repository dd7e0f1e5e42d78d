/*
 * Model for the separator row. It builds CategorySeparatorView in code instead of from a layout
 * resource, always spans the whole grid row, and holds up to four optional listeners. Each
 * listener setter calls onMutation before it assigns, so a change made after addTo is caught.
 * handlePreBind and handlePostBind then check that the model's state still matches what it was
 * when it was added. equals and hashCode look only at the base model state and at which listeners
 * are set, and that is what decides whether two separators count as the same when lists are
 * compared.
 */
package com.welvitix.core.view.categories;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CategorySeparatorViewModel_ extends EpoxyModel<CategorySeparatorView> implements GeneratedModel<CategorySeparatorView>, CategorySeparatorViewModelBuilder {
    private OnModelBoundListener<CategorySeparatorViewModel_, CategorySeparatorView> boundListener;
    private OnModelUnboundListener<CategorySeparatorViewModel_, CategorySeparatorView> unboundListener;
    private OnModelVisibilityStateChangedListener<CategorySeparatorViewModel_, CategorySeparatorView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CategorySeparatorViewModel_, CategorySeparatorView> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added through the base class first, and only then checked with debug
        // validation against the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        // The view never comes from a layout resource: buildView creates it, and layout(int) below
        // throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public CategorySeparatorView buildView(ViewGroup parent) {
        CategorySeparatorView view = new CategorySeparatorView(parent.getContext());
        // Width fills the parent and height follows the inflated separator content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CategorySeparatorView object,
            final int position) {
        // Runs before binding, so a model changed after addTo fails here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(CategorySeparatorView object) {
        super.bind(object);
    }

    @Override
    public void bind(CategorySeparatorView object, EpoxyModel previousModel) {
        // The separator has no attributes to compare with a previous model, so both branches end
        // in the same plain bind.
        if (!(previousModel instanceof CategorySeparatorViewModel_)) {
            bind(object);
            return;
        }
        super.bind(object);
    }

    @Override
    public void handlePostBind(CategorySeparatorView object, int position) {
        if (boundListener != null) {
            // The bound listener runs before the check, so a listener that mutates the model fails
            // with the "during the bind call" message.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CategorySeparatorViewModel_ onBind(
            OnModelBoundListener<CategorySeparatorViewModel_, CategorySeparatorView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(CategorySeparatorView object) {
        // The base unbind finishes before the unbound listener sees the view.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public CategorySeparatorViewModel_ onUnbind(
            OnModelUnboundListener<CategorySeparatorViewModel_, CategorySeparatorView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CategorySeparatorView view) {
        if (visibilityStateChangedListener != null) {
            // The listener hears the new state before the base class handles it.
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CategorySeparatorViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CategorySeparatorViewModel_, CategorySeparatorView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CategorySeparatorView view) {
        if (visibilityChangedListener != null) {
            // Percentages and pixel sizes go to the listener in the same order they arrive, and
            // only then to the base class.
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CategorySeparatorViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CategorySeparatorViewModel_, CategorySeparatorView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CategorySeparatorViewModel_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CategorySeparatorViewModel_ reset() {
        // All four listeners are cleared before the base reset, so a reset model has none left.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CategorySeparatorViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CategorySeparatorViewModel_ that = (CategorySeparatorViewModel_) o;
        // Listeners are compared only for presence, not identity, so a fresh lambda passed on each
        // build does not make the models differ.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, which keeps the hash in line with equals; with
        // base hash h and only boundListener set, the result is ((((h*31)+1)*31)*31)*31.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategorySeparatorViewModel_{}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span: in a 3-span grid it returns 3, so the separator fills its own
        // row whatever its position.
        return totalSpanCount;
    }
}
