/*
 * Adapts the generic multi-select list controller to Metro items. It supplies the screen's title,
 * header and search hint strings and uses the station name as each row's label. Each row gets a
 * metro icon tinted with that station's line colour.
 */
package com.welvitix.ui.filters.metro

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi
import com.welvitix.R
import com.welvitix.common.model.filters.Metro
import com.welvitix.core.view.multiselectwithsearch.MultiSelectListWithSearchController

class FilterMetroListWithSearchController(
    private val context: Context,
    val callback: MultiSelectListWithSearchController.Callback<Metro>
) : MultiSelectListWithSearchController<Metro>(
    context.getString(R.string.filter_metro_title),
    context.getString(R.string.filter_all_metros_header),
    context.getString(R.string.filter_search_hint),
    callback
) {

    override fun isCheck(index: Int): Boolean {
        // A row is ticked when an equal Metro is in selectedData, so selection depends on Metro
        // equality, not identity.
        return selectedData.contains(data[index])
    }

    override fun getName(entity: Metro): String {
        return entity.name
    }

    // Tints the metro icon with the line colour of the station
    override fun getImage(item: Metro): Drawable {
        val drawable = context.getDrawable(R.drawable.ic_metro_icon)
        // Color.parseColor throws IllegalArgumentException for an unparseable colour string. From
        // Android Q the BlendModeColorFilter API is used; older versions use the PorterDuff
        // overload with the same SRC_IN mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = colorFilter(Color.parseColor(item.color))
        } else {
            drawable?.setColorFilter(Color.parseColor(item.color), PorterDuff.Mode.SRC_IN)
        }

        // Throws NullPointerException if the drawable resource cannot be loaded.
        return drawable!!
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun colorFilter(color: Int): BlendModeColorFilter {
        return BlendModeColorFilter(color, BlendMode.SRC_IN)
    }
}
