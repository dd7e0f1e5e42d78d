/*
 * A five-star rating picker built from five animated star views. Tapping star n sets mark to n and
 * runs callOnClick. That disables every star, resets each star's animation progress to zero, plays
 * stars 1 through mark, and then fires the view's own click listener. The stars stay disabled
 * after a tap, so another choice needs setEnabled(true) from outside.
 */
package com.welvitix.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvitix.core.R
import com.welvitix.core.databinding.LayoutMarkStarsBinding

class MarkStarsView : FrameLayout {

    companion object {

        /**
         * These are the mark values matched in showOrangeStarsAnimation, and they equal the
         * numbers the star listeners assign.
         */
        const val ONE: Byte = 1
        const val TWO: Byte = 2
        const val THREE: Byte = 3
        const val FOUR: Byte = 4
        const val FIVE: Byte = 5
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * This binding is inflated once in init and attached to the view; listeners and animations
     * act on it.
     */
    lateinit var binding: LayoutMarkStarsBinding

    /**
     * Holds 0 until a star is tapped. It is set before callOnClick, so the view's click listener
     * already sees the new value.
     */
    var mark: Byte = 0

    private fun init(context: Context) {
        binding = LayoutMarkStarsBinding.inflate(LayoutInflater.from(context), this, true)

        setStarsAnimationSpeed(1.5f)

        binding.star1.setOnClickListener {
            mark = 1
            callOnClick()
        }
        binding.star2.setOnClickListener {
            mark = 2
            callOnClick()
        }
        binding.star3.setOnClickListener {
            mark = 3
            callOnClick()
        }
        binding.star4.setOnClickListener {
            mark = 4
            callOnClick()
        }
        binding.star5.setOnClickListener {
            mark = 5
            callOnClick()
        }
    }

    private fun setStarsAnimationSpeed(speed: Float) {
        with(binding) {
            star1.setSpeed(speed)
            star2.setSpeed(speed)
            star3.setSpeed(speed)
            star4.setSpeed(speed)
            star5.setSpeed(speed)
        }
    }

    /**
     * Animates each star from 1 up to mark, so mark 3 plays star1, star2 and star3. Any value
     * outside 1 to 5, including 0, plays nothing.
     */
    fun showOrangeStarsAnimation(mark: Byte) {
        when (mark) {
            ONE -> {
                binding.star1.playAnimation()
            }

            TWO -> {
                binding.star1.playAnimation()
                binding.star2.playAnimation()
            }

            THREE -> {
                binding.star1.playAnimation()
                binding.star2.playAnimation()
                binding.star3.playAnimation()
            }

            FOUR -> {
                binding.star1.playAnimation()
                binding.star2.playAnimation()
                binding.star3.playAnimation()
                binding.star4.playAnimation()
            }

            FIVE -> {
                binding.star1.playAnimation()
                binding.star2.playAnimation()
                binding.star3.playAnimation()
                binding.star4.playAnimation()
                binding.star5.playAnimation()
            }
        }
    }

    /**
     * The stars hold the click listeners, so each one is disabled as well as the container.
     * Disabling only the container would still let stars be tapped.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.star1.isEnabled = enabled
        binding.star2.isEnabled = enabled
        binding.star3.isEnabled = enabled
        binding.star4.isEnabled = enabled
        binding.star5.isEnabled = enabled
        super.setEnabled(enabled)
    }

    /**
     * The order of these steps matters. The stars are disabled before anything else so another tap
     * cannot start, and progress is reset so stars left over from a higher earlier mark drop back
     * to frame zero. The new mark animates next. The view's own listener runs last and decides the
     * returned value.
     */
    override fun callOnClick(): Boolean {
        setEnabled(false)
        clearStarsAnimation()
        showOrangeStarsAnimation(mark)
        return super.callOnClick()
    }

    private fun clearStarsAnimation() {
        binding.star1.progress = 0f
        binding.star2.progress = 0f
        binding.star3.progress = 0f
        binding.star4.progress = 0f
        binding.star5.progress = 0f
    }
}
