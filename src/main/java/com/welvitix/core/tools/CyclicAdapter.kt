/*
 * Wraps adapter so the list seems endless. getItemCount reports Int.MAX_VALUE, and every call that
 * takes a position maps it through realPosition before delegating. Holder lifecycle calls pass
 * straight through, and any change in adapter is relayed as a full data-set change.
 */
package com.welvitix.core.tools

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the items of adapter endlessly: position p shows item p % count. Empty while adapter is
 * null or has no items.
 */
@Suppress("UNCHECKED_CAST")
class CyclicAdapter(adapter: RecyclerView.Adapter<*>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The unchecked cast lets the holders of any adapter pass through this one.
     */
    private val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?

    init {
        // Every kind of change becomes notifyDataSetChanged, because one real item appears at many
        // cyclic positions and a changed range can't be mapped to them.
        this.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * E.g. with 3 items, positions 0, 3 and 6 show item 0 and position 7 shows item 1. Needs a
     * non-null adapter with items, since the modulo divides by itemCount.
     */
    private fun realPosition(position: Int) = position % adapter!!.itemCount

    /**
     * Int.MAX_VALUE rows while adapter has any items, and 0 otherwise.
     */
    override fun getItemCount(): Int = if ((adapter?.itemCount ?: 0) == 0) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int = adapter!!.getItemViewType(realPosition(position))

    override fun getItemId(position: Int): Long = adapter!!.getItemId(realPosition(position))

    /**
     * View types pass through unchanged, so adapter creates its holders as usual.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapter!!.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapter!!.onBindViewHolder(holder, realPosition(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        adapter!!.onBindViewHolder(holder, realPosition(position), payloads)

    /**
     * Holder callbacks need no position mapping and go straight to adapter.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        adapter?.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        adapter?.onFailedToRecycleView(holder) ?: false

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        adapter?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        adapter?.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        adapter?.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adapter?.onDetachedFromRecyclerView(recyclerView)
    }
}
