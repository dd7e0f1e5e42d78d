/*
 * Drives the review list screen. It sets up the view's controller, decides whether the add-review
 * button shows, and loads reviews page by page in the chosen sort order, keeping its own copy of
 * what was loaded so it can be saved in onSaveInstanceState. Loading runs through executeSingle
 * with callbacks that update the view and the page counter, and a sort change resets the page and
 * the list before reloading. Scroll depth and screen events go to several analytics services, and
 * the deepest position is sent on destroy.
 */
package com.welvitix.ui.reviewlist;

import android.os.Bundle;

import com.welvitix.R;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.analytics.ScreenName;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.model.review.Review;
import com.welvitix.common.model.review.ReviewData;
import com.welvitix.common.rx.SingleSubscriber;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.review.ReviewUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.ab.ABMetrics_Details_ReviewKt;
import com.welvitix.service.analytics.firebase.FBAnalytics;
import com.welvitix.ui.addreview.AddReviewScreen;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Pair;

public class ReviewListPresenter extends BasePresenter<ReviewListView> {
  private static final String REVIEWS_KEY = "reviews";
  /**
   * When more reviews than this are held, onSaveInstanceState saves none of them, not just the
   * first hundred.
   */
  private static final int MAX_REVIEWS_FOR_SAVE = 100;
  private static final String STATISTIC_KEY = "statistic";

  private final ArrayList<Review> reviews = new ArrayList<>();
  private final DealOffer dealOffer;
  private final boolean showMarks;
  private final ReviewUseCases reviewUseCases;
  private final NavigationRouter router;
  private final AnalyticsFacade analytics;
  private final ABMetrics abMetrics;
  private final FBAnalytics fbAnalytics;
  private final FeatureToggleUseCases featureToggleUseCases;
  /**
   * Page and sort are the request parameters for the next load; currentPage starts at 1 and only
   * moves forward on a non-empty result.
   */
  private SortType currentSortType = SortType.USEFUL;
  private int currentPage = 1;
  /**
   * The highest position reported by onScrolled; it is never lowered and is sent in onDestroy.
   */
  private int maxVisiblePosition = 0;

  /**
   * Ordinals double as the sort code sent to getReviews and as the index passed out through
   * navigateToReviewSort and back into onSortTypeSelected (USEFUL 0, ASC 1, DESC 2), so reordering
   * the constants changes both. Each constant carries a string resource id.
   */
  public enum SortType {
    USEFUL(R.string.sort_useful_type),
    ASC(R.string.sort_asc_type),
    DESC(R.string.sort_desc_type);

    private final int type;

    SortType(int type) {
      this.type = type;
    }

    public int getType() {
      return type;
    }
  }

  @Inject
  ReviewListPresenter(ReviewListView view,
      Logger logger,
      DealOffer dealOffer,
      boolean showMarks,
      NavigationRouter router,
      ReviewUseCases reviewUseCases,
      AnalyticsFacade analytics,
      ABMetrics abMetrics,
      FBAnalytics fbAnalytics,
      FeatureToggleUseCases featureToggleUseCases) {
    super(view, logger);
    this.dealOffer = dealOffer;
    this.reviewUseCases = reviewUseCases;
    this.analytics = analytics;
    this.abMetrics = abMetrics;
    this.fbAnalytics = fbAnalytics;
    this.featureToggleUseCases = featureToggleUseCases;
    this.showMarks = showMarks;
    this.router = router;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    view.setupController(showMarks);
    reviews.clear();
    // With the toggle off, the button is shown without asking the server.
    if (featureToggleUseCases.isCheckAddReviewEnabled()) {
      checkCanAddReview();
    } else {
      view.showAddReviewButton(true);
    }
    view.showSortType(SortType.USEFUL);
    if (savedInstanceState != null) {
      if (reviews.isEmpty()) {
        loadReviews();
      } else {
        reviews.addAll(reviewUseCases.getSavedReviews(REVIEWS_KEY));
        view.setReviews(reviews);
      }
    } else {
      loadReviews();
    }
    fbAnalytics.reviewsScreenOpened(view.getClass().getSimpleName());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (reviews.size() <= MAX_REVIEWS_FOR_SAVE)
      reviewUseCases.saveReviews(REVIEWS_KEY, reviews);
  }

  @Override
  public void onResume() {
    super.onResume();
    analytics.setCurrentScreen(ScreenName.FEEDBACK_LIST);

    ABMetrics_Details_ReviewKt.onReviewsOpened(abMetrics);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The negative-review toggle is sent as 1 or 0.
    analytics.reviewSeeing(dealOffer.getId(),
        maxVisiblePosition,
        dealOffer.getReviewCount(),
        featureToggleUseCases.isNegativeReviewsOn() ? 1 : 0);
    fbAnalytics.reviewsScreenClosed(view.getClass().getSimpleName());
  }

  void onSortButtonClick(SortType type) {
    view.navigateToReviewSort(type.ordinal());
  }

  void onSortTypeSelected(int sortType) {
    currentPage = 1;
    // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException after currentPage has already
    // been reset to 1.
    currentSortType = SortType.values()[sortType];
    view.showSortType(SortType.values()[sortType]);
    if (currentSortType == SortType.ASC) {
      ABMetrics_Details_ReviewKt.reviewsSortTypeNewSelected(abMetrics);
    } else if (currentSortType == SortType.DESC) {
      ABMetrics_Details_ReviewKt.reviewsSortTypeOldSelected(abMetrics);
    } else if (currentSortType == SortType.USEFUL) {
      ABMetrics_Details_ReviewKt.reviewsSortTypeUsefulSelected(abMetrics);
    }
    // Clearing before the load means onSuccess appends the first page of the new order to an empty
    // list.
    reviews.clear();
    fbAnalytics.reviewsSortBlockClicked(view.getClass().getSimpleName());
    loadReviews();
  }

  void onScrolled(int maxVisiblePosition) {
    if (this.maxVisiblePosition < maxVisiblePosition)
      this.maxVisiblePosition = maxVisiblePosition;
  }

  void onReviewShown(Review review) {
    fbAnalytics.reviewBlockShown(review.getId(), view.getClass().getSimpleName());
  }

  void loadMore() {
    // Continues from currentPage, so calls made after an empty page re-request that same page.
    loadReviews();
  }

  void addReview() {
    executeCompletable(analytics.addReview(), false);
    router.navigateTo(new AddReviewScreen(dealOffer.getId(),
        dealOffer.getFirstSiteId(),
        dealOffer.getName(),
        dealOffer.getImages().getSmall(),
        null));
  }

  private void loadReviews() {
    view.showLoading(true);
    executeSingle(reviewUseCases.getReviews(dealOffer.getId(), currentPage, currentSortType.ordinal()),
        new SingleSubscriber<ReviewData>() {

          @Override
          public void onSuccess(ReviewData data) {
            if (!data.getReviews().isEmpty()) {
              // If the server reports page 2 with reviews, the next request asks for page 3; an
              // empty page leaves currentPage unchanged.
              currentPage = data.getPagination().getCurrentPage() + 1;
            }
            reviews.addAll(data.getReviews());
            // The total count from pagination goes to the view for the header.
            view.showReviewCount(data.getPagination().getTotalCount());
            view.addReviews(data.getReviews());
            view.showLoading(false);
            analytics.reviewLoaded(data.getReviews());
          }

          @Override
          public void onError(Throwable e) {
            // The retry callback reloads using whatever page and sort are current when it runs.
            view.showError(e, () -> loadReviews());
            view.showLoading(false);
          }
        });
  }

  private void checkCanAddReview() {
    view.showLoading(true);
    executeSingle(reviewUseCases.isCanAddReviewWithErrorCode(dealOffer.getId()),
        new SingleSubscriber<Pair<Boolean, Integer>>() {
          @Override
          public void onSuccess(Pair<Boolean, Integer> response) {
            // Only the Boolean in the pair is read here.
            final boolean isCanAddReview = response.getFirst();
            if (!isCanAddReview) {
              view.showCannotAddReviewHeader();
            }
            view.showAddReviewButton(isCanAddReview);
            view.showLoading(false);
          }

          //WARNING ignored if error
          @Override
          public void onError(Throwable e) {
            view.showLoading(false);
          }
        });
  }
}
