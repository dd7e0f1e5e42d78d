/*
 * Shows one location card. site() copies a Site's image, address, metro, phone and id into the
 * views and into private fields. The debounced click handlers set up in init later read those
 * fields and call whichever listener is registered. Before site() runs, the fields are null, so
 * the map and navigator handlers do nothing and the call handler passes an empty array. Listeners
 * are plain nullable fields, and passing null to a setter removes one.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.Site
import com.welvitix.core.databinding.LocationItemBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class LocationView(context: Context) : FrameLayout(context) {
    private var mapClickListener: MapClickListener? = null
    private var callClickListener: CallClickListener? = null
    private var navigatorClickListener: NavigatorClickListener? = null

    lateinit var binding: LocationItemBinding

    private var phone: String? = null
    private var coordinates: Coordinates? = null
    private var address: String? = null

    private var siteId: String? = null

    init {
        binding = LocationItemBinding.inflate(LayoutInflater.from(context), this, true)

        binding.mapImage.setOnClickListenerWithDebounce { onMapClicked() }
        binding.callButton.setOnClickListenerWithDebounce { onCallClicked() }
        binding.navigatorButton.setOnClickListenerWithDebounce { onNavigatorClicked() }
    }

    /**
     * Splits on the exact ", " delimiter and drops trailing empty entries. For example, "1, 2, "
     * gives [1, 2, ""], the last non-empty index is 1, so [1, 2] is passed. "1,2" stays one entry
     * because there is no space after the comma. A null phone gives an empty array.
     */
    fun onCallClicked() {
        callClickListener?.onCallClicked(phone?.split(DELIMITER)
            ?.take(phone?.split(DELIMITER)?.indexOfLast { value -> value.isNotEmpty() }?.plus(1) ?: 0)
            ?.toTypedArray()
            ?: emptyArray<String>())
    }

    /**
     * Needs both values set by site(). The address passed on is the site name, not a street
     * address.
     */
    fun onNavigatorClicked() {
        val c = coordinates ?: return
        val a = address ?: return
        navigatorClickListener?.onNavigatorClicked(c, a)
    }

    /**
     * Does nothing until site() has stored an id.
     */
    fun onMapClicked() {
        val siteId = this.siteId ?: return
        mapClickListener?.onMapClicked(siteId)
    }

    fun workTime(workTime: String?) {
        if (workTime.isNullOrEmpty()) {
            binding.workTimeTv.visibility = View.GONE
        } else {
            binding.workTimeTv.visibility = View.VISIBLE
            binding.workTimeTv.text = workTime
        }
    }

    fun site(site: Site) {
        GlideApp.with(this)
            .load(site.imageUrl)
            .placeholderGrayRounded10dp()
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(Resources.dip(context, 10))
            .addListener(object : RequestListener<Drawable> {
                // Hides the marker when the image fails to load. Returning false leaves Glide's
                // own handling of the failure in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.marker.visibility = View.GONE
                    return false
                }

                // Shows the marker again once an image arrives, so a marker hidden by an earlier
                // failed load comes back.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.marker.visibility = View.VISIBLE
                    return false
                }
            })
            .into(binding.marker)
        this.coordinates = site.coordinates
        this.siteId = site.id
        this.address = site.name
        binding.addressTv.text = site.name
        if (site.metro == null) {
            binding.metroTv.visibility = View.GONE
            binding.dotView.visibility = View.GONE
        } else {
            binding.metroTv.visibility = View.VISIBLE
            binding.metroTv.text = site.metro?.name
            binding.dotView.visibility = View.VISIBLE
            binding.dotView.setColor(site.metro.color)
        }
        // The call button becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        // When both numbers are set, the site's own phone wins over mainPhone.
        if (site.phone.isNullOrEmpty() && site.mainPhone.isNullOrEmpty()) {
            binding.callButton.visibility = View.INVISIBLE
            binding.phoneTv.visibility = View.GONE
        } else {
            binding.callButton.visibility = View.VISIBLE
            phone = if (site.phone.isNullOrEmpty()) {
                site.mainPhone
            } else {
                site.phone
            }
            binding.phoneTv.visibility = View.VISIBLE
            // The stored phone keeps the ", " delimiter so onCallClicked can split it. The
            // displayed text puts each number on its own line instead.
            binding.phoneTv.text = formatPhone(phone ?: "")
        }
    }

    fun navigatorClickListener(navigatorClickListener: NavigatorClickListener?) {
        this.navigatorClickListener = navigatorClickListener
    }

    fun callClickListener(callClickListener: CallClickListener?) {
        this.callClickListener = callClickListener
    }

    fun mapClickListener(mapClickListener: MapClickListener?) {
        this.mapClickListener = mapClickListener
    }

    private fun formatPhone(formatPhone: String): String {
        return formatPhone.replace(DELIMITER, NEW_STRING_SYMBOL)
    }

    interface MapClickListener {
        fun onMapClicked(selectedSiteId: String)
    }

    interface CallClickListener {
        fun onCallClicked(phones: Array<String>)
    }

    interface NavigatorClickListener {
        fun onNavigatorClicked(coordinates: Coordinates, address: String)
    }

    companion object {
        /**
         * Shared by onCallClicked and formatPhone, so the numbers offered for calling match the
         * lines shown.
         */
        private const val DELIMITER = ", "
        private const val NEW_STRING_SYMBOL = "\n"
    }
}
