/*
 * Describes one full-width section header row for an Epoxy RecyclerView: the model holds a title
 * string, a title resource and a text size, builds a SectionTagHeaderView in code, and pushes the
 * stored values onto it when bound. A three-bit set records which of the three values were
 * assigned, so bind can choose between the view's value setter and its no-argument overload.
 * Setters call onMutation before changing state, and the pre- and post-bind hooks check the model
 * against its state when it was added to the controller. The four optional listeners fire on bind,
 * unbind and visibility changes.
 */
package com.welvitix.core.view;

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

public class SectionTagHeaderViewModel_ extends EpoxyModel<SectionTagHeaderView> implements GeneratedModel<SectionTagHeaderView>, SectionTagHeaderViewModelBuilder {
    /**
     * The four listeners are optional; each stays null until its on... setter is called and
     * becomes null again after reset.
     */
    private OnModelBoundListener<SectionTagHeaderViewModel_, SectionTagHeaderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SectionTagHeaderViewModel_, SectionTagHeaderView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SectionTagHeaderViewModel_, SectionTagHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SectionTagHeaderViewModel_, SectionTagHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks title as assigned, bit 1 titleRes and bit 2 textSize; bind reads these bits
     * rather than the field values, so an explicitly assigned 0 still reaches the view.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private int titleRes_Int;
    private int textSize_Int;
    private String title_String;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the model is also checked by Epoxy's debug validation once it
        // has been added.
        addWithDebugValidation(controller);
    }

    @Override
    public SectionTagHeaderView buildView(ViewGroup parent) {
        SectionTagHeaderView v_epoxyGeneratedModel = new SectionTagHeaderView(parent.getContext());
        // Width fills the parent and height wraps the content, so the header stretches across the
        // list.
        v_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v_epoxyGeneratedModel;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SectionTagHeaderView object, final int position) {
        // Runs before binding, so a setter called between addTo and bind is reported with this
        // message and the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(SectionTagHeaderView object) {
        super.bind(object);
        // The view always receives titleRes, then textSize, then title, in this order; an
        // unassigned attribute gets the view's no-argument overload instead of a stored default.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.titleRes(titleRes_Int);
        } else {
            object.titleRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.textSize(textSize_Int);
        } else {
            object.textSize();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.title(title_String);
        } else {
            object.title();
        }
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    public void bind(SectionTagHeaderView object, EpoxyModel previousModel) {
        // A previous model of another type gives no basis for diffing, so a full bind is done
        // instead.
        if (!(previousModel instanceof SectionTagHeaderViewModel_)) {
            bind(object);
            return;
        }
        SectionTagHeaderViewModel_ that = (SectionTagHeaderViewModel_) previousModel;
        super.bind(object);
        // Diff step: previous titleRes 5 and current 5 makes no call, current 7 calls titleRes(7),
        // and unassigned now but assigned before calls titleRes() so the old value is not left on
        // the view.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (titleRes_Int != that.titleRes_Int) {
                object.titleRes(titleRes_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.titleRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (textSize_Int != that.textSize_Int) {
                object.textSize(textSize_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.textSize();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            // Unlike the int attributes, title also checks the previous model's bit; the strings
            // are compared null-safely with equals, so the same text in a new String instance
            // makes no call.
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if ((title_String != null) ? !title_String.equals(that.title_String) : that.title_String != null) {
                    object.title(title_String);
                }
            } else {
                object.title(title_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.title();
        }
    }

    @Override
    public void handlePostBind(final SectionTagHeaderView object, int position) {
        // The bound listener fires before the second state check, so a change made inside the
        // listener falls under that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SectionTagHeaderViewModel_ onBind(OnModelBoundListener<SectionTagHeaderViewModel_, SectionTagHeaderView> listener) {
        // Every setter here calls onMutation before storing its value and returns this for
        // chaining.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(SectionTagHeaderView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SectionTagHeaderViewModel_ onUnbind(OnModelUnboundListener<SectionTagHeaderViewModel_, SectionTagHeaderView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SectionTagHeaderView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The model's listener sees the new visibility state before the base class handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SectionTagHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionTagHeaderViewModel_, SectionTagHeaderView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SectionTagHeaderView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SectionTagHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SectionTagHeaderViewModel_, SectionTagHeaderView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ title(String title) {
        // Null is rejected with IllegalArgumentException; only reset unassigns the title, clearing
        // bit 0 so bind calls the view's title() instead.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.title_String = title;
        return this;
    }

    public String title() {
        return title_String;
    }

    @Override
    public SectionTagHeaderViewModel_ titleRes(int titleRes) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.titleRes_Int = titleRes;
        return this;
    }

    public int titleRes() {
        return titleRes_Int;
    }

    @Override
    public SectionTagHeaderViewModel_ textSize(int textSize) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.textSize_Int = textSize;
        return this;
    }

    public int textSize() {
        return textSize_Int;
    }

    @Override
    public SectionTagHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ layout(int layoutRes) {
        // The view is created in buildView, so a layout resource has no use; this setter and
        // getDefaultLayout both throw UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SectionTagHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SectionTagHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SectionTagHeaderViewModel_ reset() {
        // Listeners, assigned bits and values return to their initial state before the base class
        // resets, leaving the model as if newly constructed.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        title_String = null;
        titleRes_Int = 0;
        textSize_Int = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionTagHeaderViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SectionTagHeaderViewModel_ that = (SectionTagHeaderViewModel_) o;
        // Listeners count only by presence: two models with different non-null bound listeners are
        // equal, and hashCode mirrors this with 1 or 0.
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
        // The assigned-attribute bits are not compared, so a titleRes of 0 set explicitly equals
        // one never set.
        if ((title_String != null) ? !title_String.equals(that.title_String) : that.title_String != null) {
            return false;
        }
        if (titleRes_Int != that.titleRes_Int) {
            return false;
        }
        if (textSize_Int != that.textSize_Int) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals; with super.hashCode() h and only a bound
        // listener, the first two steps give 31*h+1 and then 31*(31*h+1).
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
        result = 31 * result + titleRes_Int;
        result = 31 * result + textSize_Int;
        return result;
    }

    @Override
    public String toString() {
        // Listeners and assigned bits are left out of the text.
        return "SectionTagHeaderViewModel_{" +
                "title_String=" + title_String +
                ", titleRes_Int=" + titleRes_Int +
                ", textSize_Int=" + textSize_Int +
                "}" + super.toString();
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so in a 3-column grid the header takes all 3 columns and
        // sits on its own row.
        return totalSpanCount;
    }

}
