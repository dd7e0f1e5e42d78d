/*
 * Binds block_category_deal_count: a ConstraintLayout root holding category and offer-count
 * TextViews, a CheckableImageButton for list mode, an ImageButton for sorting and a plain View
 * badge beside the sorting button. bind resolves the five children in a fixed order, then casts
 * the root and builds the holder. Any child that is absent aborts the bind with an exception
 * naming its id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.core.view.CheckableImageButton;

public final class BlockCategoryDealCountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView categoryText;

    /**
     * The view under listModeButton must be a CheckableImageButton; the generic lookup result is
     * checked on assignment, so any other class throws ClassCastException in bind.
     */
    @NonNull
    public final CheckableImageButton listModeButton;

    @NonNull
    public final TextView offersCountText;

    @NonNull
    public final ImageButton sortingButton;

    /**
     * Typed as plain View, so the badge can be any view class in the layout.
     */
    @NonNull
    public final View sortingButtonBadge;

    /**
     * Private; bind is the only caller and passes each child only after its null check.
     */
    private BlockCategoryDealCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryText,
            @NonNull CheckableImageButton listModeButton, @NonNull TextView offersCountText,
            @NonNull ImageButton sortingButton, @NonNull View sortingButtonBadge) {
        this.rootView = rootView;
        this.categoryText = categoryText;
        this.listModeButton = listModeButton;
        this.offersCountText = offersCountText;
        this.sortingButton = sortingButton;
        this.sortingButtonBadge = sortingButtonBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCategoryDealCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so no LayoutParams are derived and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCategoryDealCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so it returns the root; attaching is manual and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.block_category_deal_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockCategoryDealCountBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Order is categoryText, listModeButton, offersCountText, sortingButton,
        // sortingButtonBadge, so with sortingButton and categoryText both missing, categoryText is
        // the one reported.
        missingId: {
            id = R.id.categoryText;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.listModeButton;
            CheckableImageButton listModeButton = ViewBindings.findChildViewById(rootView, id);
            if (listModeButton == null) {
                break missingId;
            }

            id = R.id.offersCountText;
            TextView offersCountText = ViewBindings.findChildViewById(rootView, id);
            if (offersCountText == null) {
                break missingId;
            }

            id = R.id.sortingButton;
            ImageButton sortingButton = ViewBindings.findChildViewById(rootView, id);
            if (sortingButton == null) {
                break missingId;
            }

            id = R.id.sortingButtonBadge;
            View sortingButtonBadge = ViewBindings.findChildViewById(rootView, id);
            if (sortingButtonBadge == null) {
                break missingId;
            }

            // Root cast to ConstraintLayout only after the five children are found; another root
            // type throws ClassCastException.
            return new BlockCategoryDealCountBinding((ConstraintLayout) rootView, categoryText, listModeButton,
                    offersCountText, sortingButton, sortingButtonBadge);
        }
        // Throws instead of returning null, with the resource name of the first missing id in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
