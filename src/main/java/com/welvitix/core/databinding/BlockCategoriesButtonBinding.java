/*
 * Holds the WelvitixDefaultButton inflated from block_categories_button and exposes it through
 * both getRoot and the public categoriesButton field; binding is only a null check and a cast,
 * with no id search.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

/**
 * The layout's root is the WelvitixDefaultButton itself, so rootView and categoriesButton point to
 * one view.
 */
public final class BlockCategoriesButtonBinding implements ViewBinding {
    @NonNull
    private final WelvitixDefaultButton rootView;

    @NonNull
    public final WelvitixDefaultButton categoriesButton;

    private BlockCategoriesButtonBinding(@NonNull WelvitixDefaultButton rootView,
            @NonNull WelvitixDefaultButton categoriesButton) {
        this.rootView = rootView;
        this.categoriesButton = categoriesButton;
    }

    @Override
    @NonNull
    public WelvitixDefaultButton getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the button's layout attributes are not turned
        // into parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the button itself is returned, and it is added by hand only
        // when attachToParent is set; a null parent in that case throws at addView.
        View root = inflater.inflate(R.layout.block_categories_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockCategoriesButtonBinding bind(@NonNull View rootView) {
        // Annotations alone do not reject null at runtime, so the check throws
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the layout root changes to another view class, this cast throws ClassCastException.
        WelvitixDefaultButton categoriesButton = (WelvitixDefaultButton) rootView;

        return new BlockCategoriesButtonBinding((WelvitixDefaultButton) rootView, categoriesButton);
    }
}
