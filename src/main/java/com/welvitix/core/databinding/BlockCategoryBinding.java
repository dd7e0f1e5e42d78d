/*
 * Binds block_category: a ConstraintLayout root holding an arrow ImageView, an icon ImageView and
 * a name TextView. Every inflation path goes through bind, which looks up the three children in
 * order. It then either returns the holder or throws, naming the first id that is absent.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    /**
     * Private, so every instance comes from bind with all three children already confirmed
     * non-null.
     */
    private BlockCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
            @NonNull ImageView iconImage, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the ConstraintLayout root;
        // parent only shapes LayoutParams. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.block_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockCategoryBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // arrowImage is checked first, then iconImage, then nameText, so a layout lacking both
        // arrowImage and nameText reports arrowImage.
        missingId: {
            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens after all lookups succeed, so a wrong root type
            // shows up as ClassCastException.
            return new BlockCategoryBinding((ConstraintLayout) rootView, arrowImage, iconImage, nameText);
        }
        // Converts the failing int id into its resource name so the exception message identifies
        // the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
