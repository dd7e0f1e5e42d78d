/*
 * Epoxy model group that renders a titled block of selection banners in the block_selections_group
 * layout. Its child models are built once by buildModels and handed to EpoxyModelGroup in the
 * constructor, so a changed list of selections needs a new group. On pre-bind the group attaches
 * its view binding to the holder's item view and writes the title into the header; post-bind does
 * nothing.
 */
package com.welvitix.ui.root.main.view

import android.view.View

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.ModelGroupHolder
import com.welvitix.R
import com.welvitix.common.model.banner.Banner
import com.welvitix.core.tools.dip
import com.welvitix.databinding.BlockSelectionsGroupBinding

class SelectionsGroup(
    id: String,
    private val title: String,
    selections: List<Banner>,
    selectionClickListener: (Banner) -> Unit
) : EpoxyModelGroup(R.layout.block_selections_group, buildModels(id, selections, selectionClickListener)),
    GeneratedModel<ModelGroupHolder> {

    /**
     * Bound to the item view on pre-bind, and rebound when the group is bound to another view.
     */
    var binding: BlockSelectionsGroupBinding? = null

    init {
        // The caller's id is also folded into every child id, so groups with different ids produce
        // distinct child ids.
        id(id)
    }

    private fun initBindingIfNeeded(view: View) {
        // Identity comparison: a new binding is created only when the group is bound to a
        // different item view.
        if (binding?.root !== view)
            binding = BlockSelectionsGroupBinding.bind(view)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ModelGroupHolder?, position: Int) {
        initBindingIfNeeded(holder.itemView)

        binding?.blockSelectionGroupHeader?.let {
            it.text = title
        }
    }

    override fun handlePostBind(objectToBind: ModelGroupHolder?, position: Int) {}

    companion object {

        private const val SELECTIONS_CAROUSEL_ID = "selections_carousel"
        private const val SELECTION_ID = "selection_item"

        // A single selection is shown as a standalone banner, several ones as a carousel
        fun buildModels(
            id: String,
            selections: List<Banner>,
            selectionClickListener: (Banner) -> Unit
        ): List<EpoxyModel<*>> {
            val models: MutableList<EpoxyModel<*>> = ArrayList()
            // One selection becomes a standalone banner padded left 16, top 8, right 16 and bottom
            // 28 dp on bind, the same outer padding the carousel uses.
            if (selections.size == 1) {
                val banner = selections.first()
                val model = SelectionBannerViewModel_()
                    .id(SELECTION_ID, id, banner.id)
                    .banner(banner)
                    .onClickListener { selectionClickListener.invoke(banner) }
                    .onBind { _, view, _ ->
                        view.setPadding(view.context.dip(16), view.context.dip(8), view.context.dip(16), view.context.dip(28))
                    }
                    .onUnbind { _, view ->
                        view.onClickListener(null)
                        // Padding is reset on unbind so the recycled view does not carry it into
                        // the carousel, whose banners set none.
                        view.setPadding(0, 0, 0, 0)
                    }
                models.add(model)
            } else {
                // An empty list adds no model, leaving the group with no children.
                if (selections.isNotEmpty()) {
                    val carouselModel =
                        SelectionCarouselModel_()
                            .id(SELECTIONS_CAROUSEL_ID, id)
                    val bannerModels: MutableList<EpoxyModel<*>> = mutableListOf()
                    for (selection in selections) {
                        bannerModels += SelectionBannerViewModel_()
                            .id(SELECTIONS_CAROUSEL_ID, SELECTION_ID, id, selection.id)
                            .banner(selection)
                            .onClickListener { selectionClickListener.invoke(selection) }
                            .onUnbind { _, view -> view.onClickListener(null) }
                    }
                    // With numViewsToShowOnScreen at 1.5, each banner is sized so one and a half
                    // fit across the carousel; the fifth padding value is the spacing between
                    // items.
                    models += carouselModel.models(bannerModels).numViewsToShowOnScreen(1.5f).padding(Carousel.Padding.dp(16, 8, 16, 28, 8))
                }
            }

            return models
        }
    }
}
