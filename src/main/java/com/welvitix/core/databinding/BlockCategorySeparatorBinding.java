/*
 * Binds block_category_separator, a layout with a root view and no children, so the binding holds
 * just that view and accepts any View type without a cast.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class BlockCategorySeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private BlockCategorySeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCategorySeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCategorySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.block_category_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockCategorySeparatorBinding bind(@NonNull View rootView) {
        // @NonNull does not block null at runtime, so this check throws NullPointerException
        // naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup or cast happens, so any non-null view is wrapped as it is.
        return new BlockCategorySeparatorBinding(rootView);
    }
}
