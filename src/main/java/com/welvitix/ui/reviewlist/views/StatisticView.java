/*
 * Header shown above the review list: it displays the review count as a plural phrase, a sort
 * button labelled from the current sort type, and a notice shown when reviews cannot be added.
 * Sort taps are passed to the listener given to setListener. The views are inflated and found once
 * in init.
 */
package com.welvitix.ui.reviewlist.views;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvitix.R;
import com.welvitix.ui.reviewlist.ReviewListController;
import com.welvitix.ui.reviewlist.ReviewListPresenter;

public class StatisticView extends FrameLayout {
    private Button sortButton;
    private TextView reviewsCountTv;
    private TextView cannotAddReviewTextView;
    private ReviewListController.OnClickListener listener;


    public StatisticView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The click handler captures sortType and reads the listener field only at tap time, so
     * setListener may run before or after this call. A tap while the listener is null does
     * nothing.
     */
    public void sortButtonType(ReviewListPresenter.SortType sortType) {
        sortButton.setText(sortType.getType());
        sortButton.setOnClickListener(v -> {
            if (listener != null) listener.onSortButtonClick(sortType);
        });
    }

    /**
     * count picks the plural form and is also the format argument, so 1 and 5 can give different
     * wording with the number filled in.
     */
    public void reviewsCount(int count) {
        reviewsCountTv.setText(getContext().getResources().getQuantityString(R.plurals.deal_reviews, count, count));
    }

    /**
     * The flag is inverted: true hides the notice and false shows it.
     */
    public void isCanAddReview(boolean visible) {
        cannotAddReviewTextView.setVisibility(visible ? GONE : VISIBLE);
    }

    public void setListener(ReviewListController.OnClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        inflate(context, R.layout.block_reviews_header, this);
        reviewsCountTv = findViewById(R.id.reviews_count_tv);
        cannotAddReviewTextView = findViewById(R.id.reviews_cannot_add_review_tv);
        sortButton = findViewById(R.id.sort_button);
    }
}
