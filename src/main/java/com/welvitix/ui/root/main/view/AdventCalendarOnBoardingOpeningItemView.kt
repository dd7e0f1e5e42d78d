/*
 * Shows a two-faced onboarding card for today: a closed face and an opened face. It flips from one
 * to the other with a 3D rotation around the vertical axis. setData fills both faces. The two
 * listener setters pass straight through to the opened face. reset either shows the face matching
 * isFlipped or restarts a one-second flip. During the flip, FlipAnimator calls toggleView once at
 * the halfway point. That sets isFlipped, so later reset calls show the opened face without
 * animating again.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.graphics.Camera
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import com.welvitix.databinding.BlockAdventDayOnBoardingOpeningItemBinding
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel
import kotlin.math.sin

class AdventCalendarOnBoardingOpeningItemView(
    context: Context

) : FrameLayout(context) {

    var binding: BlockAdventDayOnBoardingOpeningItemBinding =
        BlockAdventDayOnBoardingOpeningItemBinding.inflate(LayoutInflater.from(context), this, true)

    private val animator = FlipAnimator()
    /**
     * This tracks which face is visible. Only toggleView changes it.
     */
    private var isFlipped = false

    fun setData(viewModel: AdventDayViewModel.Opened.Today) {
        with(binding) {
            (openedAdvent.root as AdventCalendarOpenedItemView).setData(viewModel)
            val closedView = closedAdvent.root as AdventCalendarOnBoardingItemView
            // If closed is null, the closed face keeps whatever data it had before.
            viewModel.closed?.let { closedView.setData(it) }
        }
    }

    fun setCopyPromoCodeListener(listener: (() -> Unit)?) {
        (binding.openedAdvent.root as AdventCalendarOpenedItemView).setCopyPromoCodeListener(listener)
    }

    fun setShowMoreClickListener(listener: ((link: String) -> Unit)?) {
        (binding.openedAdvent.root as AdventCalendarOpenedItemView).setShowMoreClickListener(listener)
    }

    fun reset() = with(binding) {
        scaleX = 1.0f
        scaleY = 1.0f

        // Once flipped, reset only puts the visibilities back. No animation runs.
        if (isFlipped) {
            closedAdvent.root.visibility = INVISIBLE
            openedAdvent.root.visibility = VISIBLE
        } else {
            closedAdvent.root.visibility = VISIBLE
            openedAdvent.root.visibility = INVISIBLE

            // The animator is cancelled before it restarts. visibilitySwapped is cleared so the
            // halfway swap can fire again in this run.
            animator.cancel()
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 1000
            animator.visibilitySwapped = false
            startAnimation(animator)
        }
    }

    /**
     * This is called only from FlipAnimator, once per run, when the rotation reaches 90 degrees
     * and the face is edge-on.
     */
    private fun toggleView() {
        isFlipped = !isFlipped

        if (isFlipped) {
            binding.closedAdvent.root.visibility = View.INVISIBLE
            binding.openedAdvent.root.visibility = View.VISIBLE
        } else {
            binding.closedAdvent.root.visibility = View.VISIBLE
            binding.openedAdvent.root.visibility = View.INVISIBLE
        }

    }

    companion object {

        /**
         * This is the peak camera z offset, reached at the midpoint where sin(pi/2) is 1.
         */
        private const val EXPERIMENTAL_VALUE = 400.0f
    }

    /**
     * The animator is an inner class so it can call toggleView on the view that owns it.
     */
    inner class FlipAnimator : Animation() {
        private lateinit var camera: Camera
        private var centerX: Float = 0f
        private var centerY: Float = 0f
        var visibilitySwapped = false

        init {
            // fillAfter keeps the final frame's transform. At interpolatedTime 1 the angle is 0
            // and sin(pi) is about 0, so that frame is close to the identity.
            fillAfter = true
        }

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            camera = Camera()
            // The rotation pivots on the view's centre. The centre is recomputed each time the
            // animation is initialised with new sizes.
            centerX = width / 2f
            centerY = height / 2f
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

            // Progress maps to an angle from 0 to pi radians. At 0.25 the angle is 45 degrees and
            // the depth is about 283. At 0.75 it is 135 - 180 = -45 degrees with the same depth.
            // Subtracting 180 keeps the second face from being drawn mirrored.
            var rotateY = (interpolatedTime * Math.PI)
            var degreesRotateY = Math.toDegrees(rotateY).toFloat()
            val depth = EXPERIMENTAL_VALUE * sin(rotateY)

            // Past the halfway point the other face is shown, so swap visibility once
            if (interpolatedTime >= 0.5f) {
                degreesRotateY -= 180f

                if (!visibilitySwapped) {
                    toggleView()
                    visibilitySwapped = true
                }
            }

            val matrix: Matrix = t.matrix

            // Saving and restoring the camera means each frame starts from a clean camera state,
            // so the translate and rotate calls do not add up across frames.
            camera.save()
            camera.translate(0f, 0f, depth.toFloat())
            camera.rotate(0f, degreesRotateY, 0f)

            camera.getMatrix(matrix)
            camera.restore()

            // This moves the origin to the centre before the camera transform and back afterwards,
            // so the rotation turns about the view's middle and not its top-left corner.
            matrix.preTranslate(-centerX, -centerY)
            matrix.postTranslate(centerX, centerY)
        }

    }
}
