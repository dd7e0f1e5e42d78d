/*
 * Renders one review as a card: it inflates a fixed layout, caches its child views once, then
 * fills them from a Review each time review() is called. review() sets the avatar or initial
 * letter, the name, the rating, a relative date and three optional text sections, each hidden
 * entirely when its text is empty. marksVisibility() separately shows or removes the rating and
 * dots controls and sets whether the profile area reacts to taps. The order of these two calls
 * matters: setOnClickListener in review() makes the profile area clickable, so marksVisibility()
 * has to run afterwards for its clickable setting to hold.
 */
package com.welvitix.ui.reviewlist.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvitix.R;
import com.welvitix.common.model.review.Review;
import com.welvitix.core.tools.DateHelper;
import com.welvitix.core.tools.Resources;
import com.welvitix.core.view.RatingView;
import com.welvitix.ui.ratingdialog.RatingDialog;
import com.bumptech.glide.Glide;

public class ReviewView extends FrameLayout {
    private ImageView dotsImageView;
    private ImageView avatar;
    private TextView nameTv;
    private TextView dateTv;

    private ImageView positiveImage;
    private TextView positiveTitle;
    private TextView positiveTv;

    private ImageView negativeImage;
    private TextView negativeTitle;
    private TextView negativeTv;

    private TextView commentTitle;
    private TextView commentTv;

    private RatingView ratingView;

    private View profileInfoView;
    private TextView profileImageTxt;

    public ReviewView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates block_review directly into this FrameLayout and looks up each child once. Every
     * method below uses these fields without null checks, so the layout has to contain each of
     * these ids.
     */
    private void init(Context context) {
        inflate(context, R.layout.block_review, this);

        profileImageTxt = findViewById(R.id.profileImage);
        profileInfoView = findViewById(R.id.profileInfoView);
        avatar = findViewById(R.id.avatar);
        nameTv = findViewById(R.id.name_tv);
        dateTv = findViewById(R.id.date_tv);
        ratingView = findViewById(R.id.rating_view);

        positiveImage = findViewById(R.id.positive_image);
        dotsImageView = findViewById(R.id.dotsImageView);
        positiveTitle = findViewById(R.id.positive_title);
        positiveTv = findViewById(R.id.positive_tv);

        negativeImage = findViewById(R.id.negative_image);
        negativeTitle = findViewById(R.id.negative_title);
        negativeTv = findViewById(R.id.negative_tv);

        commentTitle = findViewById(R.id.comment_title);
        commentTv = findViewById(R.id.comment_tv);
    }


    /**
     * Shows or removes the rating bar and the dots icon, and turns taps on the profile area on or
     * off. Only the hidden case moves dateTv: its top is tied to the root view's id with a 16dp
     * margin, which Resources.dip converts to pixels, and requestLayout applies the change. The
     * visible case leaves dateTv's layout params as they are.
     */
    public void marksVisibility(boolean visible) {
        ratingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        dotsImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        profileInfoView.setClickable(visible);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) dateTv.getLayoutParams();
        if (!visible) {
            lp.topToTop = getRootView().getId();
            lp.topMargin = Resources.dip(getContext(), 16);
            dateTv.requestLayout();
        }
    }

    /**
     * Fills every part of the card from one review. The click listener captures this review, so a
     * tap opens a RatingDialog for the review bound most recently. A null date makes dateTv
     * INVISIBLE rather than GONE, so the date keeps its space in the layout.
     */
    public void review(Review review) {
        setProfileImage(review);
        nameTv.setText(review.getName());

        ratingView.setRating(review.getRating());

        profileInfoView.setOnClickListener(v -> {
            RatingDialog dialog = new RatingDialog(getContext(), review);
            dialog.show();
        });

        if (review.getDate() == null) {
            dateTv.setVisibility(View.INVISIBLE);
        } else {
            dateTv.setVisibility(View.VISIBLE);
            dateTv.setText(DateHelper.INSTANCE.formatDateTimeAgo(review.getDate(), getContext()));
        }

        setPositive(review.getAdvantages());
        setNegative(review.getDisadvantages());
        setComment(review.getReview());
    }

    /**
     * With a non-empty avatar URL, Glide loads it into the avatar and the letter placeholder is
     * hidden. Otherwise the avatar goes INVISIBLE so it keeps its space, and the placeholder shows
     * the first character of the name in upper case, for example "anna" gives "A". If the name is
     * empty as well, the placeholder text is not set here.
     */
    private void setProfileImage(Review review) {
        if (!TextUtils.isEmpty(review.getAvatar())) {
            Glide.with(this)
                    .load(review.getAvatar())
                    .into(avatar);
            avatar.setVisibility(View.VISIBLE);
            profileImageTxt.setVisibility(View.GONE);
        } else {
            avatar.setVisibility(View.INVISIBLE);

            if (!TextUtils.isEmpty(review.getName())) {
                profileImageTxt.setText(String.valueOf(review.getName().charAt(0)).toUpperCase());
            }

            profileImageTxt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A null or empty message hides the icon, the title and the text together, and a non-empty one
     * shows all three. setNegative follows the same pattern.
     */
    private void setPositive(String message) {
        if (TextUtils.isEmpty(message)) {
            positiveImage.setVisibility(View.GONE);
            positiveTitle.setVisibility(View.GONE);
            positiveTv.setVisibility(View.GONE);
            return;
        }
        positiveImage.setVisibility(View.VISIBLE);
        positiveTitle.setVisibility(View.VISIBLE);
        positiveTv.setVisibility(View.VISIBLE);

        positiveTv.setText(message);
    }

    private void setNegative(String messageResId) {
        if (TextUtils.isEmpty(messageResId)) {
            negativeImage.setVisibility(View.GONE);
            negativeTitle.setVisibility(View.GONE);
            negativeTv.setVisibility(View.GONE);
            return;
        }
        negativeImage.setVisibility(View.VISIBLE);
        negativeTitle.setVisibility(View.VISIBLE);
        negativeTv.setVisibility(View.VISIBLE);

        negativeTv.setText(messageResId);
    }

    /**
     * The comment section has no icon, so only its title and text are switched between GONE and
     * VISIBLE.
     */
    private void setComment(String message) {
        if (TextUtils.isEmpty(message)) {
            commentTitle.setVisibility(View.GONE);
            commentTv.setVisibility(View.GONE);
            return;
        }
        commentTitle.setVisibility(View.VISIBLE);
        commentTv.setVisibility(View.VISIBLE);

        commentTv.setText(message);
    }
}
