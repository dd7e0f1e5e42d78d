/*
 * Flips a two-faced onboarding card from today's closed face to its opened face. The opened face
 * here is AdventCalendarOpenedWelvitixItemView, and only a show-more listener is passed through to
 * it. setData fills both faces. reset shows the opened face directly once isFlipped is set;
 * otherwise it starts a one-second FlipAnimator run. At the halfway point of that run,
 * FlipAnimator calls toggleView once to swap which face is visible.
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
import com.welvitix.databinding.BlockAdventDayOnBoardingOpeningWelvitixItemBinding
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel
import kotlin.math.sin

class AdventCalendarOnBoardingOpeningWelvitixItemView(
    context: Context

) : FrameLayout(context) {

    var binding: BlockAdventDayOnBoardingOpeningWelvitixItemBinding =
        BlockAdventDayOnBoardingOpeningWelvitixItemBinding.inflate(LayoutInflater.from(context), this, true)

    private val animator = FlipAnimator()
    /**
     * This is true once toggleView has shown the opened face. It decides whether reset replays the
     * flip.
     */
    private var isFlipped = false

    fun setData(viewModel: AdventDayViewModel.Opened.Today) {
        with(binding) {
            (openedAdvent.root as AdventCalendarOpenedWelvitixItemView).setData(viewModel)
            val closedView = closedAdvent.root as AdventCalendarOnBoardingItemView
            // A null closed model leaves the closed face with its earlier data.
            viewModel.closed?.let { closedView.setData(it) }
        }
    }

    fun setShowMoreClickListener(listener: ((link: String) -> Unit)?) {
        (binding.openedAdvent.root as AdventCalendarOpenedWelvitixItemView).setShowMoreClickListener(listener)
    }

    fun reset() = with(binding) {
        scaleX = 1.0f
        scaleY = 1.0f

        // An already flipped card just restores its visibilities, so binding it again does not
        // replay the flip.
        if (isFlipped) {
            closedAdvent.root.visibility = INVISIBLE
            openedAdvent.root.visibility = VISIBLE
        } else {
            closedAdvent.root.visibility = VISIBLE
            openedAdvent.root.visibility = INVISIBLE

            // The run is cancelled and the swap flag cleared before restarting, so the halfway
            // toggle fires exactly once per run.
            animator.cancel()
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 1000
            animator.visibilitySwapped = false
            startAnimation(animator)
        }

    }

    /**
     * This is called from FlipAnimator when the card is edge-on at 90 degrees, so the swap is not
     * visible on screen.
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
         * This is the largest camera z translation. It is reached at mid-flip because it is scaled
         * by sin(pi * progress).
         */
        private const val EXPERIMENTAL_VALUE = 400.0f
    }

    /**
     * The animator is an inner class so the animation can call toggleView on the view that owns
     * it.
     */
    inner class FlipAnimator : Animation() {
        private lateinit var camera: Camera
        private var centerX: Float = 0f
        private var centerY: Float = 0f
        var visibilitySwapped = false

        init {
            // fillAfter keeps the last frame applied. That frame has a 0-degree angle and a
            // near-zero depth, so the card rests flat.
            fillAfter = true
        }

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            camera = Camera()
            centerX = width / 2f
            centerY = height / 2f
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

            // Examples: at 0.25 the angle is 45 degrees and the depth about 283. At 0.5 it is 90 -
            // 180 = -90 degrees with depth 400. At 1 it is 0 degrees with depth near 0.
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

            // Saving and restoring the camera stops each frame's translate and rotate from adding
            // onto the previous frame.
            camera.save()
            camera.translate(0f, 0f, depth.toFloat())
            camera.rotate(0f, degreesRotateY, 0f)

            camera.getMatrix(matrix)
            camera.restore()

            // Shifting to the centre and back makes the Y rotation pivot on the card's middle.
            matrix.preTranslate(-centerX, -centerY)
            matrix.postTranslate(centerX, centerY)
        }

    }
}
