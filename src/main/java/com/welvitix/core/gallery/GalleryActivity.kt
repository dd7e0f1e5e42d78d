/*
 * Full-screen photo pager. createPresenter feeds the start position and image strings from the
 * intent, plus this view and the use-case component, into a Dagger component that yields the
 * presenter. The presenter drives the pager through showImages and setCurrPos. PhotoAdapter gets a
 * SwipeCallback that fades views out and back in, and it closes the activity when a released swipe
 * leaves alpha below 0.7 without zoom. Selecting any page shows the action bar again.
 */
package com.welvitix.core.gallery

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.welvitix.core.R
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.databinding.ActivityViewPagerBinding
import com.welvitix.core.navigation.ActivityNavigator

import java.util.ArrayList

class GalleryActivity : BasePresenterActivity<GalleryPresenter>(), GalleryView {

    private lateinit var binding: ActivityViewPagerBinding

    private var photoAdapter: PhotoAdapter? = null

    override val navigator: ActivityNavigator = ActivityNavigator(this)

    /**
     * Missing extras fall back to position 0 and an empty list.
     */
    public override fun createPresenter(): GalleryPresenter = DaggerGalleryComponent.builder()
            .currPosition(intent.getShortExtra(CUR_PHOTO_POSITION_EXTRA, 0))
            .useCasesComponent(useCasesComponent)
            .view(this)
            .images(intent.getStringArrayListExtra(PHOTO_LIST_EXTRA)
                    .orEmpty())
            .build()
            .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.onCreate(savedInstanceState)

        binding = ActivityViewPagerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        photoAdapter = PhotoAdapter(applicationContext, SwipeCallback())

        binding.viewPager.adapter = photoAdapter

        with(binding.viewPager) {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Every page selection re-shows the action bar, whatever hid it.
                    pageChanged()
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        // binding and photoAdapter are assigned before this call. showImages and setCurrPos rely
        // on them, and binding is lateinit, so it would throw if used earlier.
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up/home finishes with RESULT_OK and an empty result intent.
            setResult(Activity.RESULT_OK, Intent())
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showImages(images: List<String>) {
        // Does nothing if the adapter does not exist yet.
        photoAdapter?.setImages(images)
    }

    override fun setCurrPos(currPosition: Short) {
        binding.viewPager.setCurrentItem(currPosition.toInt())
    }

    private fun pageChanged() {
        supportActionBar?.show()
    }

    companion object {

        /**
         * Fade length in milliseconds for the swipe callback's alpha animations.
         */
        private const val ANIMATION_DURATION = 300

        const val CUR_PHOTO_POSITION_EXTRA = "current_photo"

        const val PHOTO_LIST_EXTRA = "photo_list"

        fun createIntent(context: Context, pos: Short, images: ArrayList<String>) = Intent(context, GalleryActivity::class.java).apply {
            // The position is stored as a short, matching the getShortExtra read in
            // createPresenter.
            putExtra(CUR_PHOTO_POSITION_EXTRA, pos)
            putExtra(PHOTO_LIST_EXTRA, images)
        }
    }

    /**
     * Declared inner so it can call finish and overridePendingTransition on the activity.
     */
    inner class SwipeCallback {

        // Below this alpha a released swipe closes the gallery.
        private val ACTIVITY_CLOSE_COEFFICIENT = 0.7f

        fun hideElements(viewToHide: View?) {
            viewToHide?.animateVisibility(true)
        }

        fun showElements(viewToShow: View?) {
            viewToShow?.animateVisibility(false)
        }

        /**
         * Animates from the view's current alpha, so a fade that reverses mid-way continues from
         * where it is. Hiding goes to 0 and showing goes to 1.
         */
        private fun View.animateVisibility(isHide: Boolean) {
            // The "Alpha" property name makes the animator call the view's setAlpha.
            ObjectAnimator.ofFloat(this, "Alpha", alpha, if (isHide) 0f else 1f).apply {
                target = this@animateVisibility
                duration = ANIMATION_DURATION.toLong()
                start()
            }
        }

        /**
         * Returns true only when it closed the activity. Alpha 0.6 unscaled closes; 0.6 while
         * scaled, or 0.8 either way, stays open.
         */
        fun onSwipedAndReleased(swipeAlpha: Float, mIsScaled: Boolean): Boolean {
            return if (swipeAlpha < ACTIVITY_CLOSE_COEFFICIENT && !mIsScaled) {
                finish()
                // Closes with no enter animation and a fast fade-out.
                overridePendingTransition(0, R.anim.fade_out_fast)
                true
            } else {
                false
            }
        }
    }

}
