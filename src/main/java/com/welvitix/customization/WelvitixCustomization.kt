/*
 * Maps a category id string to its visuals: a drawable resource id, an ARGB color and a rendered
 * bitmap, each found by its own `when` over string literals. The three lookups share no state and
 * can be called in any order, and any id a lookup does not list falls to its `else` default.
 */
package com.welvitix.customization

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.welvitix.R
import com.welvitix.core.customization.Customization
import com.welvitix.core.tools.getBitmapFromVectorDrawable

class WelvitixCustomization : Customization {
  /**
   * Lists only the longer ids, so "51" gets `R.drawable.all_service` here even though the other
   * two lookups give it the beauty color and icon; "139" appears only in this lookup.
   */
  override fun getCategoryIconResourceId(id: String): Int {
    return when (id) {
      "139" -> R.drawable.lamp
      "132" -> R.drawable.beauty
      "133" -> R.drawable.medicine
      "134" -> R.drawable.bawl
      "135" -> R.drawable.fitness
      "136" -> R.drawable.education
      "137" -> R.drawable.auto
      "140" -> R.drawable.purchases
      "146" -> R.drawable.music
      "156" -> R.drawable.fork
      "2554" -> R.drawable.house
      "3421" -> R.drawable.children
      "718" -> R.drawable.plain
      "719" -> R.drawable.rating_solid
      else -> R.drawable.all_service
    }
  }

  /**
   * Each branch pairs an id from "51"–"64" with one from the other set, so "52" and "133" both
   * give #00BFA5; `parseColor` turns the hex text into an ARGB int.
   */
  override fun getCategoryColor(categoryId: String): Int =
    Color.parseColor(when (categoryId) {
      "51", "132" -> "#F06292"
      "52", "133" -> "#00BFA5"
      "53", "156" -> "#7C4DFF"
      "54", "134" -> "#FFA000"
      "55", "135" -> "#03A9F4"
      "56", "136" -> "#388E3C"
      "57", "137" -> "#1976D2"
      "58", "718" -> "#C2185B"
      "59", "3421" -> "#AFB42B"
      "61", "719" -> "#512DA8"
      "63", "146" -> "#0097A7"
      "64", "140" -> "#FBC02D"
      "2554" -> "#7CB342"
      else -> "#303F9F"
    })

  override fun getCategoryVectorDrawable(
    context: Context,
    categoryId: String
  ): Bitmap {
    // Uses the same id pairs as the color lookup, so each id's bitmap stays matched to its color;
    // "139" gets the default here.
    val drawingId = when (categoryId) {
      "51", "132" -> R.drawable.beauty_category_icon
      "52", "133" -> R.drawable.health_category_icon
      "53", "156" -> R.drawable.restaurant_category_icon
      "54", "134" -> R.drawable.entertainment_category_icon
      "55", "135" -> R.drawable.fitness_category_icon
      "56", "136" -> R.drawable.education_category_icon
      "57", "137" -> R.drawable.auto_category_icon
      "58", "718" -> R.drawable.tours_category_icon
      "59", "3421" -> R.drawable.children_category_icon
      "61", "719" -> R.drawable.hotels_category_icon
      "63", "146" -> R.drawable.concert_category_icon
      "64", "140" -> R.drawable.goods_category_icon
      "2554" -> R.drawable.msc_category_icon
      else -> R.drawable.other_category_icon
    }

    // Rasterizes the chosen vector drawable using the given context.
    return context.getBitmapFromVectorDrawable(drawingId)
  }
}
