/*
 * Shows a bottom sheet that lists items of any type, one row each with its toString text, and puts
 * a check mark on the selected row. setData must run before the dialog is first shown, because
 * onCreate reads the title and adapter that setData stores. Tapping a row moves the adapter's
 * selection, redraws the list, passes the item to the listener and closes the dialog.
 */
package com.welvitix.core.view.bottomchooser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockChooserItemBinding
import com.welvitix.core.databinding.DialogBottomChooserBinding
import com.welvitix.core.view.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomChooserDialog<T>(context: Context) : BottomSheetDialog(context) {
    lateinit var binding: DialogBottomChooserBinding

    lateinit var title: String
    private lateinit var itemsAdapter: ItemsAdapter

    /**
     * Builds the content from the binding. title and itemsAdapter are lateinit, so if setData has
     * not run before this point, reading them throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogBottomChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { dismiss() }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = itemsAdapter
        val divider = ContextCompat.getDrawable(
            context,
            R.drawable.horizontal_divider
        )
        binding.recyclerView.addItemDecoration(DividerItemDecoration(divider, false, false))

        binding.titleTextView.text = title

        super.onCreate(savedInstanceState)
    }

    /**
     * Stores the title and builds a new adapter. The adapter reaches the RecyclerView only in
     * onCreate, so calling this after the first show does not change the list on screen.
     */
    fun setData(
        title: String,
        items: List<T>,
        selectedItem: T,
        chooserClickListener: ChooserClickListener<T>
    ) {
        this.title = title

        itemsAdapter = ItemsAdapter(
            items,
            selectedItem,
            chooserClickListener
        )
    }

    interface ChooserClickListener<T> {
        fun itemClicked(item: T?)
    }

    inner class ItemsAdapter(
        private val items: List<T>,
        private var selectedItem: T?,
        private val chooserClickListener: ChooserClickListener<T>
    ) :
        RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                BlockChooserItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return items.count()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // Rows are matched to the selection with equals. For example, with items ["A","B"] and
            // selectedItem "B", only row 1 shows the check mark, and a selectedItem that equals no
            // item checks no row.
            holder.bind(item, selectedItem == item) {
                selectedItem = item
                // Rebinds every row so the check mark moves to the tapped item.
                notifyDataSetChanged()

                chooserClickListener.itemClicked(item)

                this@BottomChooserDialog.dismiss()
            }
        }

        inner class ItemViewHolder(private val itemBinding: BlockChooserItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(item: T, selected: Boolean, onClick: () -> Unit) {
                // The row label is whatever toString returns for T.
                itemBinding.nameTv.text = item.toString()
                itemBinding.checkMark.visibility =
                    if (selected) View.VISIBLE else View.GONE

                itemBinding.root.setOnClickListener { onClick.invoke() }
            }
        }
    }
}
