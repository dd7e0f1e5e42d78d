/*
 * Builds and binds a full-width CategoryView created in code, carrying three values to it: a
 * required CategoryItem, a selected flag and a click listener. Each setter calls onMutation before
 * storing its value and returns the model, so calls chain. addTo rejects a model whose category
 * was never set. When a recycled view is rebound against a previous model of the same type, only
 * the view setters whose values differ are called. Listeners count in equals, hashCode and that
 * rebind only as present or absent, so replacing one listener instance with another is not seen as
 * a change.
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
import com.welvitix.common.model.category.CategoryItem;

import java.util.BitSet;

/**
 * Epoxy model for the programmatically created {@link CategoryView}.
 */
public class CategoryViewModel_ extends EpoxyModel<CategoryView> implements GeneratedModel<CategoryView>, CategoryViewModelBuilder {
    private OnModelBoundListener<CategoryViewModel_, CategoryView> onModelBoundListener;
    private OnModelUnboundListener<CategoryViewModel_, CategoryView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> onModelVisibilityChangedListener;
    /**
     * Bit 0 records that category(CategoryItem) was called with a value; addTo checks it and reset
     * clears it.
     */
    private final BitSet assignedAttributes = new BitSet(3);
    private CategoryItem category;

    private boolean selected = false;

    private CategoriesController.CategoryClickListener listener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state as added, so handlePreBind and handlePostBind can report a
        // change made after this point.
        addWithDebugValidation(controller);

        // The check runs after the model is added, so a model built without a category fails here
        // instead of binding a null category to the view.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for category");
        }
    }

    @Override
    public CategoryView buildView(ViewGroup parent) {
        CategoryView v = new CategoryView(parent.getContext());
        // Width matches the parent and height follows content; together with getSpanSize returning
        // totalSpanCount, each category takes a whole row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CategoryView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void bind(CategoryView object) {
        super.bind(object);

        object.listener(listener);
        object.category(category);
        object.selected(selected);
    }

    @Override
    public void bind(CategoryView object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare, so every value is pushed to
        // the view.
        if (!(previousModel instanceof CategoryViewModel_)) {
            bind(object);
            return;
        }
        CategoryViewModel_ that = (CategoryViewModel_) previousModel;
        super.bind(object);

        // Only a switch between null and non-null calls the setter; if both models hold different
        // non-null listeners, the view keeps the one it already has.
        if ((listener == null) != (that.listener == null)) {
            object.listener(listener);
        }
        // Null-safe comparison: an old category equal to the new one skips the call, and an old
        // null with a new non-null value triggers it.
        if (category != null ? !category.equals(that.category) : that.category != null) {
            object.category(category);
        }
        if (selected != that.selected) {
            object.selected(selected);
        }
    }

    @Override
    public void handlePostBind(final CategoryView object, int position) {
        // The bound callback runs before validation, so a change the callback makes to this model
        // is caught by the check.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CategoryViewModel_ onBind(OnModelBoundListener<CategoryViewModel_, CategoryView> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(CategoryView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // The view's click listener is cleared so a recycled view stops pointing at this model's
        // listener until it is bound again.
        object.listener(null);
    }

    @Override
    public CategoryViewModel_ onUnbind(OnModelUnboundListener<CategoryViewModel_, CategoryView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CategoryView object) {
        // Registered callbacks see the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CategoryViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CategoryViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public CategoryViewModel_ category(CategoryItem category) {
        // Null is refused before the bit is set, so any model that passes addTo holds a non-null
        // category.
        if (category == null) {
            throw new IllegalArgumentException("category cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.category = category;
        return this;
    }

    public CategoryItem category() {
        return category;
    }

    @Override
    public CategoryViewModel_ selected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    public boolean selected() {
        return selected;
    }

    @Override
    public CategoryViewModel_ listener(CategoriesController.CategoryClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public CategoriesController.CategoryClickListener listener() {
        return listener;
    }

    @Override
    public CategoryViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryViewModel_ id(Number... hashIds) {
        super.id(hashIds);
        return this;
    }

    @Override
    public CategoryViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CategoryViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CategoryViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CategoryViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The view comes from buildView, not a layout resource, so any layout id is refused.
     */
    @Override
    public CategoryViewModel_ layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CategoryViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CategoryViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CategoryViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoryViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // No layout exists for this model, for the same reason layout(int) throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Every field, the assigned bit included, returns to its default, so category must be set
     * again before the next addTo.
     */
    @Override
    public CategoryViewModel_ reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        category = null;
        selected = false;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CategoryViewModel_)) {
            return false;
        }
        // Base fields are compared first; the fields below are checked only when they match.
        if (!super.equals(o)) {
            return false;
        }
        CategoryViewModel_ that = (CategoryViewModel_) o;
        // Callbacks compare by presence alone, so two models that differ only in which callback
        // instance they hold are equal.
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
        if (category != null ? !category.equals(that.category) : that.category != null) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Presence is hashed as 1 or 0, matching equals; e.g. two models alike except for distinct
        // non-null bound listeners hash the same.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategoryViewModel_{" +
                "category_CategoryItem=" + category +
                ", selected_Boolean=" + selected +
                ", listener_CategoryClickListener=" + listener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model spans every column whatever the grid size, e.g. 3 of 3.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
