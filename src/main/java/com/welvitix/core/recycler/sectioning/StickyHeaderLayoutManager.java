/*
 * Tracks which header sits at the top edge. After each layout and vertical scroll,
 * updateStickyHeader checks the first child. On a change it tells the callback that the old header
 * became NATURAL and the new one STICKY. notifyPosition finds the header's section by scanning
 * SectioningAdapter's header positions. The RecyclerView is stored in onAttachedToWindow, so
 * nothing is tracked before attachment.
 */
package com.welvitix.core.recycler.sectioning;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical layout for a SectioningAdapter. Headers scroll with the list; the header at the top
 * edge counts as STICKY, the others as NATURAL, and the callback hears each change.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public enum HeaderPosition {
        NATURAL,
        STICKY
    }

    public interface HeaderPositionChangedCallback {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition, HeaderPosition newPosition);
    }

    /**
     * May stay null, and then no change is reported.
     */
    private HeaderPositionChangedCallback headerPositionChangedCallback;
    private RecyclerView recyclerView;
    /**
     * The header last reported as STICKY, or null when there is none.
     */
    private View stickyHeader;

    public StickyHeaderLayoutManager() {
        super(null, RecyclerView.VERTICAL, false);
    }

    public void onHeaderPositionChanged(HeaderPositionChangedCallback callback) {
        headerPositionChangedCallback = callback;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updateStickyHeader();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateStickyHeader();
        return scrolled;
    }

    private void updateStickyHeader() {
        if (recyclerView == null) return;
        View newSticky = null;
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        // Only a header child whose top is at or above the top edge counts; an item at the top
        // means no header is sticky.
        if (first != null && getDecoratedTop(first) <= 0
                && recyclerView.getChildViewHolder(first) instanceof SectioningAdapter.HeaderViewHolder) {
            newSticky = first;
        }
        // Compared by reference, so the same header view staying at the top reports nothing.
        if (newSticky != stickyHeader) {
            // The old header is reported before the new one; either call does nothing for a null
            // view.
            notifyPosition(stickyHeader, HeaderPosition.STICKY, HeaderPosition.NATURAL);
            notifyPosition(newSticky, HeaderPosition.NATURAL, HeaderPosition.STICKY);
            stickyHeader = newSticky;
        }
    }

    private void notifyPosition(View header, HeaderPosition oldPosition, HeaderPosition newPosition) {
        if (header == null || headerPositionChangedCallback == null) return;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(header);
        // A holder without a bound adapter position reports nothing.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !(recyclerView.getAdapter() instanceof SectioningAdapter)) return;
        SectioningAdapter adapter = (SectioningAdapter) recyclerView.getAdapter();
        // Scans from the last section down, and the first section whose header position is at or
        // before this position owns the row. E.g. with header positions 0, 4 and 8, position 4
        // belongs to section 1.
        for (int section = adapter.getNumberOfSections() - 1; section >= 0; section--) {
            if (adapter.getAdapterPositionForSectionHeader(section) <= position) {
                headerPositionChangedCallback.onHeaderPositionChanged(section, header, oldPosition, newPosition);
                return;
            }
        }
    }
}
