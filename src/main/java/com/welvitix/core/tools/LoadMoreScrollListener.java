/*
 * Asks for the next page when a scroll state change finds the last item of a linear RecyclerView
 * visible. The loading flag blocks further requests until loadingStopped is called, so callers
 * must call it after every page.
 */
package com.welvitix.core.tools;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener
{
	private final LoadMoreListener loadMoreListener;
	private boolean endHasBeenReached;
	private boolean loading;

	public LoadMoreScrollListener(LoadMoreListener loadMoreListener)
	{
		this.loadMoreListener = loadMoreListener;
	}

	@Override
	public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
	{
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		int totalCount = layoutManager.getItemCount();
		int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
		// The flag turns off on the next change after being set: with 20 items and item 19
		// visible, calls give true, false, true.
		endHasBeenReached = !endHasBeenReached && lastVisibleItem + 1 == totalCount;

		if (totalCount > 1 && endHasBeenReached && !loading)
		{
			loading = true;
			loadMoreListener.onLoadMore();
		}
	}

	public void loadingStopped()
	{
		loading = false;
	}

	public interface LoadMoreListener
	{
		void onLoadMore();
	}
}
