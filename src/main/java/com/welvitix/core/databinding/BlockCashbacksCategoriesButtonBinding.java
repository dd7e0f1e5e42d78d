/*
 * Binds block_cashbacks_categories_button, whose root view is itself the Button, so bind does no
 * child lookup and both rootView and button refer to the same object.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class BlockCashbacksCategoriesButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button button;

    private BlockCashbacksCategoriesButtonBinding(@NonNull Button rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCashbacksCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCashbacksCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.block_cashbacks_categories_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockCashbacksCategoriesButtonBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check fails fast with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly; a layout whose root is not a Button throws ClassCastException
        // here.
        Button button = (Button) rootView;

        // The same cast view is passed twice, once as the root and once as the public field.
        return new BlockCashbacksCategoriesButtonBinding((Button) rootView, button);
    }
}
