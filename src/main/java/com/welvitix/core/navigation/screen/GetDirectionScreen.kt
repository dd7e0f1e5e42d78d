/*
 * Opens a map location in an app the user picks from a chooser. The chooser gets the IntentSender
 * of a broadcast PendingIntent aimed at CheckSelectedAppReceiver, which carries the deal_id extra.
 * Android fires that sender once the user picks a target, so the receiver learns which app was
 * chosen for this deal.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.core.R
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.navigation.LibraryScreen
import com.welvitix.core.receivers.CheckSelectedAppReceiver

class GetDirectionScreen(
    private val title: String,
    private val coordinates: Coordinates,
    private val dealId: String,
    private val analytics: Analytics
) : LibraryScreen() {

    override fun start(activity: Activity) {
        val lat = coordinates.latitude
        val long = coordinates.longitude
        // Builds a geo URI labelled with the title. For example, latitude 52.1, longitude 4.3 and
        // title Cafe give geo:52.1,4.3?q=52.1,4.3(Cafe).
        val uri = "geo:$lat,$long?q=$lat,$long($title)"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

        val broadcastIntent = Intent(activity, CheckSelectedAppReceiver::class.java).apply {
            putExtra("deal_id", dealId)
        }
        // On Android S and newer, FLAG_UPDATE_CURRENT makes an existing PendingIntent with request
        // code 0 take this call's dealId.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_IMMUTABLE
        }
        val pendingIntent = PendingIntent.getBroadcast(activity, 0, broadcastIntent, flags)

        activity.startActivity(
            Intent.createChooser(
                intent,
                activity.getString(R.string.choose_application),
                pendingIntent.intentSender
            )
        )
    }
}
