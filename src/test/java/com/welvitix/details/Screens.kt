/*
 * Launches the details screens the way the app does. details builds its intent with the app's own
 * screen class, and next takes the last intent an activity started. Both then create, start and
 * resume the activity with Robolectric and settle it. purchases reads the signed-in user's
 * purchases through the profile's use cases.
 */
package com.welvitix.details

import android.app.Activity
import com.welvitix.Stand
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.base.IBaseApp
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.root.profile.MyCouponsTypes
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The details part's ways into its screens, as the program opens them. */
object Screens {

    /** Deal (or hotel) details, as a deal list click opens them. */
    fun details(d: backend.Deal, hotel: Boolean = false): Activity {
        val intent = DetailScreen.ByDealIdAndSlugAndHotel(d.id.toString(), hotel, d.slug).getIntent(Stand.app)
        // The activity class comes from the intent's component, so the test opens whichever class
        // the screen chooses for a deal or a hotel.
        return Robolectric.buildActivity(intent.component!!.className.let { Class.forName(it) as Class<Activity> }, intent)
            .setup().get().also { Stand.settle(it) }
    }

    /** Starts the activity [from] asked for last. */
    fun next(from: Activity): Activity {
        // Reading the next started intent consumes it, so a second call gets the following intent
        // or fails.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { Stand.settle(it) }
    }

    /** The signed-in user's purchases of a list, as the profile loads them. */
    fun purchases(type: MyCouponsTypes = MyCouponsTypes.ACTIVE): List<MyPurchase> {
        val uc = (Stand.app as IBaseApp).createUseCasesComponent() as UseCasesComponent
        // blockingGet waits on the test thread, so the list is complete before the caller searches
        // it.
        return uc.myCouponsUseCases[type]!!.getMyCoupons().subscribeOn(Schedulers.io()).blockingGet()
    }
}
