/*
 * Parses a comma-separated "longitude,latitude" string into Coordinates. It returns null and logs
 * the error for empty input, too few parts or non-numeric parts.
 */
package com.welvitix.data.utils

import android.util.Log
import com.welvitix.common.model.offers.Coordinates

private const val DELIMITER = ","

fun String.parseCoordinates() : Coordinates? {
    if (this.isEmpty()) return null

    val string = this.split(DELIMITER.toRegex())
    // Trailing empty parts are dropped, so "30.3,59.9,," keeps two entries; longitude is index 0
    // and latitude is index 1.
    val lastIndex = string.indexOfLast{ it.isNotEmpty() }

    val wordList = if (lastIndex >= 0) {
        string.take(lastIndex + 1)
    } else {
        emptyList()
    }

    return try {
        Coordinates(
            latitude = wordList.toTypedArray()[1].toFloat(),
            longitude = wordList.toTypedArray()[0].toFloat()
        )
    } catch (e: NumberFormatException) {
        Log.e("CoordinatesParser", e.localizedMessage)
        null
    } catch (e: IndexOutOfBoundsException) {
        Log.e("CoordinatesParser", e.toString())
        null
    }
}
