/*
 * Full-width row view whose content comes from the separator layout, which it inflates into
 * itself.
 */
package com.welvitix.core.view.categories;

import android.content.Context;
import android.widget.FrameLayout;

import com.welvitix.core.R;

public class CategorySeparatorView extends FrameLayout {

    public CategorySeparatorView(final Context context) {
        super(context);
        inflate(context, R.layout.block_category_separator, this);
    }
}
