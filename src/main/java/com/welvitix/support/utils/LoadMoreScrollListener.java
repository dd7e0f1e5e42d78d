/*
 * Calls onLoadMore when a RecyclerView scroll state changes with the last item visible. It makes
 * no further request until the caller calls loadingStopped.
 */
package com.welvitix.support.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

	private final LoadMoreListener loadMoreListener;
	private boolean endHasBeenReached;

	public LoadMoreScrollListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	private boolean loading;

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// Needs a LinearLayoutManager or a subclass; Class.cast throws ClassCastException for any
		// other manager.
		LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
		int itemsCount = layoutManager.getItemCount();

		int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
		// This is true only if the previous call left it false, so two state changes in a row at
		// the end give true, then false.
		endHasBeenReached = !endHasBeenReached && lastVisibleItemPosition + 1 == itemsCount;

		if (itemsCount > 1 && endHasBeenReached && !loading) {
			loading = true;
			loadMoreListener.onLoadMore();
		}
	}

	public void loadingStopped() {
		loading = false;
	}

	public interface LoadMoreListener {

		void onLoadMore();
	}
}
