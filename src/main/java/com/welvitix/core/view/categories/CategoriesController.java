/*
 * Builds the rows of a category list: when the list has entries, one header row comes first, then
 * for each category a category row followed by a separator row. The setters only store the list,
 * header text and selected category. buildModels reads that state when a build runs, and marks as
 * selected the row whose ID equals the selected category's ID.
 */
package com.welvitix.core.view.categories;

import com.airbnb.epoxy.EpoxyController;
import com.welvitix.common.model.category.CategoryItem;
import com.welvitix.core.R;

import java.util.ArrayList;
import java.util.List;

public class CategoriesController extends EpoxyController {

    CategorySeparatorViewModel_ categorySeparatorViewModel_;
    /**
     * Starts as an empty list, so a build that runs before setCategories adds no rows at all.
     */
    private List<CategoryItem> categories = new ArrayList<>();
    private CategoryItem selectedCategory;
    private String header;
    private final CategoryClickListener listener;

    public CategoriesController(final CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void buildModels() {
        // A null or empty list skips the header too, which leaves the controller with no models.
        if (categories != null && !categories.isEmpty()) {
            new HeaderViewModel_()
                    .id(header)
                    .horizontalPadding(R.dimen.header_categories_horizontal_padding)
                    .header(header)
                    .addTo(this);
            for (final CategoryItem item : categories) {
                new CategoryViewModel_()
                        .id(item.getName() + item.getId())
                        .listener(listener)
                        .category(item)
                        .selected(isSelected(item))
                        .addTo(this);

                // Separator IDs join a prefix, the name and the ID, so categories that share a
                // name but have different IDs still get distinct separator IDs.
                new CategorySeparatorViewModel_()
                        .id("separator" + item.getName() + item.getId())
                        .addTo(this);
            }
        }
    }

    /**
     * Keeps the caller's list by reference, and neither setter starts a rebuild itself.
     */
    public void setCategories(final List<CategoryItem> categories, final String header) {
        this.categories = categories;
        this.header = header;
    }

    public void setSelectedCategory(final CategoryItem category) {
        this.selectedCategory = category;
    }

    private boolean isSelected(final CategoryItem item) {
        // With no selection, every row is unselected; otherwise the IDs are compared with equals.
        return selectedCategory != null && selectedCategory.getId().equals(item.getId());
    }

    public interface CategoryClickListener {
        void categoryClicked(CategoryItem category);
    }
}
