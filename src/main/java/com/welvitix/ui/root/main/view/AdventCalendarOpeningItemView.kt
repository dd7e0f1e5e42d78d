/*
 * Stacks a closed and an opened day card in one frame and turns the closed one into the opened one
 * with a 3D flip. If isFlipped is already true, reset shows the opened side directly. Otherwise it
 * shows the closed side and starts FlipAnimator, whose halfway frame calls toggleView to set
 * isFlipped and swap visibility, so later resets skip the animation. setData and the listener
 * setters only forward to the child cards, casting the binding roots to their view types.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.graphics.Camera
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import com.welvitix.databinding.BlockAdventDayOpeningItemBinding
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel
import kotlin.math.sin

class AdventCalendarOpeningItemView @JvmOverloads constructor(
  context: Context,
) : FrameLayout(context) {

  companion object {
    // Depth the card moves away from the camera at the middle of the flip
    private const val EXPERIMENTAL_VALUE = 400f
  }

  var binding = BlockAdventDayOpeningItemBinding
    .inflate(LayoutInflater.from(context), this, true)

  private var isFlipped = false

  private val animator = FlipAnimator()

  /**
   * The opened card is always bound; when closed is null, the return skips binding the closed
   * card.
   */
  fun setData(viewModel: AdventDayViewModel.Opened.Today) {
    (binding.openedAdvent.root as AdventCalendarOpenedItemView).setData(viewModel)
    (binding.closedAdvent.root as AdventCalendarClosedItemView).setData(viewModel.closed ?: return)
  }

  fun setCopyPromoCodeListener(listener: (() -> Unit)?) {
    (binding.openedAdvent.root as AdventCalendarOpenedItemView).setCopyPromoCodeListener(listener)
  }

  fun setShowMoreClickListener(listener: ((String) -> Unit)?) {
    (binding.openedAdvent.root as AdventCalendarOpenedItemView).setShowMoreClickListener(listener)
  }

  fun reset() {
    scaleX = 1f
    scaleY = 1f

    if (isFlipped) {
      binding.closedAdvent.root.visibility = View.INVISIBLE
      binding.openedAdvent.root.visibility = View.VISIBLE
    } else {
      binding.closedAdvent.root.visibility = View.VISIBLE
      binding.openedAdvent.root.visibility = View.INVISIBLE
      animator.apply {
        // Cancelling and clearing visibilitySwapped lets a restart swap sides once again at its
        // own midpoint.
        cancel()
        interpolator = AccelerateDecelerateInterpolator()
        duration = 1_000
        visibilitySwapped = false
      }
      startAnimation(animator)
    }
  }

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

  // Rotates the view around the Y axis and swaps the closed and opened sides halfway through
  inner class FlipAnimator: Animation() {

    private lateinit var camera: Camera

    private var centerX = 0f

    private var centerY = 0f

    var visibilitySwapped = false

    init {
      fillAfter = true
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
      super.initialize(width, height, parentWidth, parentHeight)
      camera = Camera()
      centerX = width / 2f
      centerY = height / 2f
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
      // Example: at time 0.25 the angle is 45 degrees. At 0.75 it is 135 minus 180, which is -45,
      // so the second half turns from -90 to 0 and the opened side ends facing forward rather than
      // mirrored. The depth is 400 times sin, peaking at time 0.5 and zero at both ends.
      val radians = Math.PI * interpolatedTime

      val degrees = Math.toDegrees(radians).toFloat() -
        if (interpolatedTime >= 0.5f) {
          180f
        } else 0f

      val matrix = t.matrix
      camera.apply {
        save()
        translate(0f, 0f, (EXPERIMENTAL_VALUE * sin(radians)).toFloat())
        rotate(0f, degrees, 0f)

        getMatrix(matrix)
        restore()
      }

      // Moving the centre to the origin before the camera matrix and back after it makes the
      // rotation pivot on the view's centre instead of its top-left corner.
      matrix.preTranslate(-centerX, -centerY)
      matrix.postTranslate(centerX, centerY)

      if (interpolatedTime >= 0.5f && !visibilitySwapped) {
        toggleView()
        visibilitySwapped = true
      }
    }
  }
}
