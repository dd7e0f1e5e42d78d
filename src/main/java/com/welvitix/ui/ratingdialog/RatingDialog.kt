/*
 * Shows one review in a dialog: an avatar or initial, the name, the overall rating, and a list of
 * per-criterion ratings built by an Epoxy controller. Everything is wired in onCreate, and the
 * close button dismisses the dialog.
 */
package com.welvitix.ui.ratingdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.R
import com.welvitix.common.model.review.Review
import com.welvitix.databinding.DialogRatingBinding
import com.bumptech.glide.Glide

class RatingDialog(@NonNull context: Context, val review: Review) : Dialog(context) {

    private lateinit var binding: DialogRatingBinding
    private lateinit var profileAvatarImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        profileAvatarImageView = findViewById(R.id.profileAvatarImageView)
        binding.ratingEpoxyView.layoutManager = LinearLayoutManager(context)
        // Builds one row per entry in review.reviewRatings, once, when the dialog is created.
        binding.ratingEpoxyView.setControllerAndBuildModels(RatingDialogController(review.reviewRatings))

        // With an avatar URL, Glide loads it; otherwise the first character of the name becomes a
        // letter avatar, and an empty name leaves the text unchanged.
        if (review.avatar.isNullOrEmpty().not()) {
            Glide.with(profileAvatarImageView)
                    .load(review.avatar)
                    .into(profileAvatarImageView)
        } else {
            if (review.name.isNullOrEmpty().not()) {
                binding.profileAvatarTextView.text = review.name[0].toString()
            }
        }

        binding.ratingView.setRating(review.rating)
        binding.nameTextView.text = review.name

        binding.closeImageButton.setOnClickListener { dismiss() }
    }
}
