/*
 * Epoxy controller that turns a DealSuggestsModel into rows of suggestion headers, items, category
 * rows and separators. setData copies the model into the controller's own lists, stores the type
 * and query, and then requests a build. buildModels reads those fields, so setData must run first,
 * because suggestsType and query are lateinit. Popular mode adds a popular block and hints mode
 * adds category and hint rows; either way the history block follows. Clicks are passed back
 * through the two listener lambdas given to the constructor.
 */
package com.welvitix.ui.suggests

import com.airbnb.epoxy.EpoxyController
import com.welvitix.R
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.suggest.DealSuggestsModel
import com.welvitix.common.model.suggest.Suggest
import com.welvitix.common.model.suggest.SuggestCategory
import com.welvitix.common.usecase.suggest.SuggestUseCases
import com.welvitix.core.view.separatorView
import com.welvitix.ui.suggests.view.suggestCategoryView
import com.welvitix.ui.suggests.view.suggestHeaderView
import com.welvitix.ui.suggests.view.suggestItemView
import com.welvitix.ui.suggests.viewmodel.SuggestViewType

class DealsSuggestsController(
    private val suggestClickListener: ((String, SuggestViewType) -> Unit),
    private val categoryClickListener: ((Category) -> Unit)
) :
    EpoxyController() {

    /**
     * The counter is never reset, so each build gets fresh increasing ids. A build with two
     * popular items uses the ids header 1, item 2, separator 3, item 4, separator 5, and the next
     * build starts at 6.
     */
    private var modelId = 1

    private fun getModelId() = modelId++

    private lateinit var suggestsType: SuggestUseCases.SuggestType
    private val suggests = ArrayList<Suggest>()
    private val categories = ArrayList<SuggestCategory>()
    private val history = ArrayList<String>()

    /**
     * boldPrefix reads this during a hints build, so accessing it before setData throws.
     */
    private lateinit var query: String

    override fun buildModels() {
        // The when covers both SuggestType values, so every build adds exactly one of the two
        // blocks, and that block may be empty.
        when (suggestsType) {
            SuggestUseCases.SuggestType.POPULAR -> addPopularBlockIfNeed()
            SuggestUseCases.SuggestType.HINTS -> addHintBlockIfNeed()
        }

        // History is always added last, after popular or hint rows, and only when it is non-empty.
        addHistoryBlockIfNeed()
    }


    /**
     * The rows are cleared before being copied in, so each call replaces the previous data instead
     * of appending to it.
     */
    fun setData(data: DealSuggestsModel, query: String) {
        suggests.clear()
        suggests.addAll(data.suggests)

        history.clear()
        history.addAll(data.history)

        categories.clear()
        categories.addAll(data.categories)

        suggestsType = data.suggestsType

        this.query = query

        // The build runs later through Epoxy, reading the fields that were just set.
        requestModelBuild()
    }

    private fun addPopularBlockIfNeed() {
        if (suggests.isNotEmpty()) {
            suggestHeaderView {
                id(this@DealsSuggestsController.getModelId())
                headerText(R.string.popular_request)
            }

            // Every item, including the last, is followed by a separator with a top margin of 19
            // and a bottom margin of 17.
            suggests.forEach {
                suggestItemView {
                    id(this@DealsSuggestsController.getModelId())
                    text(it.title)
                    onClickListener { _ ->
                        this@DealsSuggestsController.suggestClickListener.invoke(it.title, SuggestViewType.POPULAR)
                    }
                }

                separatorView {
                    id(this@DealsSuggestsController.getModelId())
                    marginBottom(17)
                    marginTop(19)
                }
            }
        }
    }

    private fun addHistoryBlockIfNeed() {
        if (history.isNotEmpty()) {
            suggestHeaderView {
                id(this@DealsSuggestsController.getModelId())
                headerText(R.string.recently_search)
            }

            history.forEach {
                suggestItemView {
                    id(this@DealsSuggestsController.getModelId())
                    text(it)
                    // History rows report the raw string with the HISTORY type, so the receiver
                    // can tell them apart from popular picks.
                    onClickListener { _ ->
                        this@DealsSuggestsController.suggestClickListener.invoke(it, SuggestViewType.HISTORY)
                    }
                }

                separatorView {
                    id(this@DealsSuggestsController.getModelId())
                    marginBottom(17)
                    marginTop(19)
                }
            }
        }
    }

    private fun addHintBlockIfNeed() {
        if (categories.isNotEmpty()) {
            categories.forEachIndexed { index, suggestCategory ->
                suggestCategoryView {
                    id(this@DealsSuggestsController.getModelId())
                    suggestCategory(suggestCategory)
                    // Only the first category row gets a top margin of 18, which spaces the block
                    // from the top. Later rows get 0 because the separators already space them.
                    marginTop(if (index == 0) 18 else 0)
                    // The click builds a Category from the suggestion's subcategory id and title,
                    // not from the top-level category.
                    onClickListener { _ ->
                        this@DealsSuggestsController.categoryClickListener.invoke(
                            Category(
                                suggestCategory.subCategoryId,
                                suggestCategory.subCategoryTitle
                            )
                        )

                    }
                }

                separatorView {
                    id(this@DealsSuggestsController.getModelId())
                    marginBottom(18)
                    marginTop(18)
                }
            }
        }

        // In hints mode the suggestions come after the categories and have no header.
        if (suggests.isNotEmpty()) {
            suggests.forEach {
                suggestItemView {
                    id(this@DealsSuggestsController.getModelId())
                    onClickListener { _ ->
                        this@DealsSuggestsController.suggestClickListener.invoke(it.title, SuggestViewType.SUGGEST)
                    }
                    // The text carries <b> tags from boldPrefix, so the item view must render it
                    // as markup for the bold to show.
                    text(this@DealsSuggestsController.boldPrefix(it.title, this@DealsSuggestsController.query))
                }

                separatorView {
                    id(this@DealsSuggestsController.getModelId())
                    marginBottom(17)
                    marginTop(19)
                }
            }
        }
    }

    // Wraps the query (or the query without its last character) found in the title in <b> tags
    private fun boldPrefix(title: String, query: String): String {
        // contains is case-sensitive, while replace ignores case and wraps every match in the
        // query's own casing. For example, the title "pizza pizzas" with the query "pizzas"
        // becomes "pizza <b>pizzas</b>". The title "pizza deals" with the same query fails the
        // first check, matches "pizza", and becomes "<b>pizza</b> deals".
        return when {
            title.contains(query) -> title.replace(query, "<b>$query</b>", true)
            title.contains(
                query.dropLast(1)
            ) -> title.replace(
                query.dropLast(1),
                "<b>${query.dropLast(1)}</b>",
                true
            )
            else -> title
        }
    }
}
