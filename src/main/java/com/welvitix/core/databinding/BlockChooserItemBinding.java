/*
 * Binds block_chooser_item: a ConstraintLayout root with a check-mark ImageView and a name
 * TextView, which bind looks up in that order before building the holder.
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

public final class BlockChooserItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkMark;

    @NonNull
    public final TextView nameTv;

    /**
     * Private; only bind creates instances, after both children are found.
     */
    private BlockChooserItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkMark,
            @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.checkMark = checkMark;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockChooserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the ConstraintLayout root is returned, then added manually only if
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.block_chooser_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockChooserItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // check_mark comes before name_tv, so when both are absent the exception names check_mark.
        missingId: {
            id = R.id.check_mark;
            ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
            if (checkMark == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once both children exist; another root
            // type throws ClassCastException.
            return new BlockChooserItemBinding((ConstraintLayout) rootView, checkMark, nameTv);
        }
        // The failing id is turned into its resource name so the exception identifies which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
