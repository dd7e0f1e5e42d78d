/*
 * Binds block_category_with_gridlist_button: a LinearLayout root holding a CheckBox toggle and a
 * Button. bind looks up the toggle and then the button. Only when both exist does it cast the root
 * and build the holder; otherwise it throws, naming the first missing id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockCategoryWithGridlistButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox gridListToggle;

    @NonNull
    public final Button setCategoryButton;

    /**
     * Private, so each instance is made by bind after both children are confirmed present.
     */
    private BlockCategoryWithGridlistButtonBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox gridListToggle,
            @NonNull Button setCategoryButton) {
        this.rootView = rootView;
        this.gridListToggle = gridListToggle;
        this.setCategoryButton = setCategoryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCategoryWithGridlistButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCategoryWithGridlistButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root comes back, and attaching is done by
        // hand; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.block_category_with_gridlist_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockCategoryWithGridlistButtonBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // grid_list_toggle is looked up before set_category_button, so if both are missing the
        // error names grid_list_toggle.
        missingId: {
            id = R.id.grid_list_toggle;
            CheckBox gridListToggle = ViewBindings.findChildViewById(rootView, id);
            if (gridListToggle == null) {
                break missingId;
            }

            id = R.id.set_category_button;
            Button setCategoryButton = ViewBindings.findChildViewById(rootView, id);
            if (setCategoryButton == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed; a different root type
            // throws ClassCastException.
            return new BlockCategoryWithGridlistButtonBinding((LinearLayout) rootView, gridListToggle,
                    setCategoryButton);
        }
        // Reports the missing child by its full resource name rather than its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
