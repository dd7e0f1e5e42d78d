/*
 * Maps flat adapter positions to sections and rows. Each section gives an optional header row,
 * plus its items unless it is collapsed. getItemCount sums these rows, locate walks the sections
 * to place a position, and getAdapterPositionForSectionHeader sums the sections before one.
 * Collapse state lives in collapsedSections and changes through setSectionIsCollapsed, which
 * reports the removed or inserted item range. Subclasses override the count, create and bind
 * hooks, and the create hooks throw until overridden.
 */
package com.welvitix.core.recycler.sectioning;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a list in sections: each section has an optional header and items, and a collapsed
 * section shows only its header. Subclasses give the counts and create and bind the holders.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    /**
     * View types from getItemViewType; onCreateViewHolder picks the header or item hook by them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * A section with no entry counts as expanded.
     */
    private final SparseBooleanArray collapsedSections = new SparseBooleanArray();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The defaults describe an empty list: no sections, no items and no headers.
     */
    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        throw new UnsupportedOperationException("onCreateItemViewHolder is not implemented");
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new UnsupportedOperationException("onCreateHeaderViewHolder is not implemented");
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return collapsedSections.get(sectionIndex, false);
    }

    public void setSectionIsCollapsed(int sectionIndex, boolean collapsed) {
        // An unchanged state returns early, so no change is reported.
        if (isSectionCollapsed(sectionIndex) == collapsed) {
            return;
        }
        collapsedSections.put(sectionIndex, collapsed);
        // Items start right after the header, or at the section start when there is none. The
        // header position depends only on earlier sections, so the put above doesn't shift it.
        int itemsStart = getAdapterPositionForSectionHeader(sectionIndex) + (doesSectionHaveHeader(sectionIndex) ? 1 : 0);
        // E.g. section 1 has a header and 3 items and comes after a section of 4 rows: collapsing
        // it removes positions 5 to 7.
        int count = getNumberOfItemsInSection(sectionIndex);
        if (collapsed) {
            notifyItemRangeRemoved(itemsStart, count);
        } else {
            notifyItemRangeInserted(itemsStart, count);
        }
    }

    /**
     * The position of the section's header, or of where its rows start when it has none.
     */
    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        // A collapsed earlier section counts only its header row.
        int position = 0;
        for (int section = 0; section < sectionIndex; section++) {
            position += sectionRowCount(section);
        }
        return position;
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Recomputed on each call by walking all sections, so the cost grows with the number of
        // sections.
        int count = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += sectionRowCount(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] == -1 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The user type passed on is always 0, so subclasses get one header kind and one item
        // kind.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] == -1) {
            // The casts hold while the create hooks return holders of the matching class for each
            // view type.
            onBindHeaderViewHolder((HeaderViewHolder) holder, location[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, location[0], location[1], 0);
        }
    }

    private int sectionRowCount(int sectionIndex) {
        return (doesSectionHaveHeader(sectionIndex) ? 1 : 0)
            + (isSectionCollapsed(sectionIndex) ? 0 : getNumberOfItemsInSection(sectionIndex));
    }

    /**
     * {section, item index}; the item index is -1 for the header row.
     */
    private int[] locate(int position) {
        int start = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            int rows = sectionRowCount(section);
            // The position lies in this section when it is below the section's end.
            if (position < start + rows) {
                int offset = position - start;
                if (doesSectionHaveHeader(section)) {
                    // Offset 0 is the header, giving -1; offset 1 is item 0. E.g. two sections of
                    // 4 and 3 rows, both with headers: position 5 has start 4 and offset 1, so the
                    // result is {1, 0}.
                    return new int[]{section, offset - 1};
                }
                return new int[]{section, offset};
            }
            start += rows;
        }
        // Reached for any position at or beyond getItemCount.
        throw new IndexOutOfBoundsException("No row at position " + position);
    }
}
