/*
 * Binds a tag's title and checked state to a chip reached through view binding, and routes taps
 * back to the caller together with that tag.
 */
package com.welvitix.ui.details.view.tags

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.welvitix.R
import com.welvitix.common.model.offers.Tag
import com.welvitix.databinding.ItemTagChipBinding

/**
 * A deal's tag as a chip; a tap hands the tag to onClick.
 */
@EpoxyModelClass(layout = R.layout.item_tag_chip)
abstract class TagChipModel : EpoxyModelWithHolder<TagChipModel.Holder>() {

    /**
     * With a null tag the chip shows no text and taps do nothing.
     */
    @EpoxyAttribute
    @JvmField
    var dealTag: Tag? = null

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * DoNotHash keeps a new lambda from counting as a model change, so a rebuild with a fresh
     * listener does not rebind the chip for that alone.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: ((Tag) -> Unit)? = null

    override fun bind(holder: Holder) {
        with(holder.binding.chip) {
            text = dealTag?.title
            isChecked = selected
            // The listener reads dealTag and onClick at tap time, so it uses the values from the
            // latest bind.
            setOnClickListener { dealTag?.let { tag -> onClick?.invoke(tag) } }
        }
    }

    class Holder : EpoxyHolder() {
        /**
         * Set in bindView, which runs before any bind reads it.
         */
        lateinit var binding: ItemTagChipBinding

        override fun bindView(itemView: View) {
            binding = ItemTagChipBinding.bind(itemView)
        }
    }
}
