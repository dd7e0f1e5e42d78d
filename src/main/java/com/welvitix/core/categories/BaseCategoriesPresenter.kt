/*
 * Drives a drill-down category picker that keeps a stack of sibling lists, with the top entry
 * being the level on screen. onCreate prepares the view and starts the subclass's load. When the
 * load succeeds, the full list becomes the bottom of the stack, and the path to a preselected
 * category is rebuilt above it. categorySelected pushes a child level, or hands a leaf or
 * top-level item to the subclass. onBackPressed pops one level and exits through the router once
 * nothing is left. Subclasses supply the data source, the rendering, and the default category and
 * title.
 */
package com.welvitix.core.categories

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.category.CategoryItem
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.core.R
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.categories.viewmodel.DealCategoryItem
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.core.viewmodel.mapper.toCategoryList
import com.welvitix.core.viewmodel.mapper.toCategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategoryViewModelList
import io.reactivex.Single
import java.util.Stack

abstract class BaseCategoriesPresenter<View : BaseCategoriesView>(
    view: View,
    logger: Logger,
    category: Category?,
    val router: NavigationRouter,
    val categoriesUseCase: CategoriesUseCase
) : BasePresenter<BaseCategoriesView>(view, logger) {

    /**
     * Starts as the constructor's category wrapped for display, or null when none was given.
     * categorySelected replaces it, and onCategoriesLoaded reads it to decide how many levels to
     * rebuild.
     */
    var selectedCategory: DealCategoryItem? = category?.let { DealCategoryItem(it.toCategoryViewModel()) }
    /**
     * Filled only by a successful load, after being cleared first. It is the root level pushed
     * onto the stack and the tree that every parent and root lookup searches.
     */
    val categories = mutableListOf<Category>()

    /**
     * Its emitted list becomes the root level of the stack.
     */
    abstract fun getLoadCategoriesSingle(): Single<List<Category>>

    abstract fun updateCategoriesView(categories: List<CategoryViewModel>, categoryName: String?)

    /**
     * Called instead of drilling down when the picked item has no children or is top-level; the
     * stack is left unchanged.
     */
    abstract fun updateCategoriesViewWithSelectedCategory()

    /**
     * Shown as the selection when none was preset, or when the preset one is its own root and has
     * no children.
     */
    abstract fun getDefaultCategory(): DealCategoryItem

    abstract fun getDefaultTitle(): String

    /**
     * Runs after the base presenter's onCreate, and the controller is set up before the load
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (view as BaseCategoriesView).setupController()
        loadCategories()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The guard keeps java.util.Stack.pop from throwing on an empty stack, which is the state
        // after a failed or unfinished load. In that case size stays 0 and the screen exits.
        if (!categoriesStack.isEmpty()) categoriesStack.pop()
        // Example: the stack is [root, A's children]. The pop leaves [root], so the branch for 1
        // shows the root list with a cross icon. One more back press empties the stack and exits.
        when (categoriesStack.size) {
            0 -> router.exit()
            1 -> {
                (view as BaseCategoriesView).setBackNavigationButtonIcon(R.drawable.cross)
                updateCategoriesView(categoriesStack.peek().toCategoryViewModelList(), getParentCategoryTitle())
            }
            else -> {
                (view as BaseCategoriesView).setBackNavigationButtonIcon(R.drawable.ic_back_button)
                updateCategoriesView(categoriesStack.peek().toCategoryViewModelList(), getParentCategoryTitle())
            }
        }
    }

    open fun categorySelected(category: CategoryItem) {
        // The cast throws ClassCastException for any CategoryItem that is not a DealCategoryItem.
        val dealCategory = category as DealCategoryItem
        selectedCategory = dealCategory
        if (dealCategory.subCategories.isEmpty() || dealCategory.category.isTopLevelCategory) {
            updateCategoriesViewWithSelectedCategory()
            return
        }
        // Pushing the children makes at least two levels, which is why the icon switches to the
        // back arrow.
        categoriesStack.push(dealCategory.category.subCategories.toCategoryList())
        updateCategoriesView(
            categoriesStack.peek().toCategoryViewModelList(),
            if (category.category.isTopLevelCategory) category.category.title else category.name
        )
        (view as BaseCategoriesView).setBackNavigationButtonIcon(R.drawable.ic_back_button)
    }

    private fun onCategoriesLoaded() {
        // Usually the selected item's parent in the loaded tree. If no parent is found but the
        // item has children and is not top-level, the item itself is looked up by id, so its own
        // children become the top level.
        val parentCategory = selectedCategory?.let {
            categoriesUseCase.getParentCategory(it.category.toCategory(), categories)
                ?: (if (it.subCategories.isNotEmpty() && !it.isTopLevelCategory) {
                    CategoriesUseCase.findCategoryById(it.category.id, categories)
                } else null)
        }
        val rootCategory =
            selectedCategory?.let { categoriesUseCase.getRootCategory(it.category.toCategory(), categories) }
        // The full list always goes in first, so the rebuilt path sits above it.
        categoriesStack.push(categories)
        // The path is rebuilt when the selection is below its root or has children. Otherwise only
        // the root level is shown, with a cross icon.
        if (selectedCategory != null &&
            ((selectedCategory!!.category.toCategory() != rootCategory) || selectedCategory!!.subCategories.isNotEmpty())) {
            constructCategoriesStackByParentCategory(parentCategory)
            (view as BaseCategoriesView).setBackNavigationButtonIcon(R.drawable.ic_back_button)
            (view as BaseCategoriesView).showSelectedCategory(selectedCategory)
            updateCategoriesView(categoriesStack.peek().toCategoryViewModelList(), getParentCategoryTitle())
        } else {
            (view as BaseCategoriesView).setBackNavigationButtonIcon(R.drawable.cross)
            (view as BaseCategoriesView).showSelectedCategory(selectedCategory ?: getDefaultCategory())
            updateCategoriesView(categoriesStack.peek().toCategoryViewModelList(), getParentCategoryTitle())
        }
    }

    private fun loadCategories() {
        categories.clear()
        // The error callback only hides the loader, which leaves the stack empty. On success, the
        // loaded items are appended before the stack is built from them.
        execute(getLoadCategoriesSingle(), false, { view.hideLoading() }) { categories ->
            view.hideLoading()
            this.categories += categories
            onCategoriesLoaded()
        }
    }

    /**
     * Recurses up to the topmost ancestor before pushing, so the levels land in top-down order.
     * Example: C's parent is B and B's parent is A. The call for B recurses for A, then for null.
     * On the way back it pushes A's children, then B's, giving [root, A's children, B's children].
     */
    private fun constructCategoriesStackByParentCategory(parentCategory: Category?) {
        parentCategory ?: return
        val parentOfParent = categoriesUseCase.getParentCategory(parentCategory, categories)
        constructCategoriesStackByParentCategory(parentOfParent)
        categoriesStack.push(parentCategory.subCategories)
    }

    /**
     * Each entry is one level's sibling list. The bottom entry is the full loaded list, and peek
     * gives the level on screen.
     */
    private val categoriesStack = Stack<List<Category>>()
    /**
     * Titles the level by the parent of its first item, and falls back to the default title at the
     * root or when the top list is empty.
     */
    private fun getParentCategoryTitle() =
        categoriesStack.peek().firstOrNull()?.let { categoriesUseCase.getParentCategory(it, categories) }?.name
            ?: getDefaultTitle()
}
