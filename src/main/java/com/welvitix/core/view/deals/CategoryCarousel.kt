/*
 * An Epoxy Carousel with default behaviour, built from a Context only.
 */
package com.welvitix.core.view.deals

import android.content.Context
import com.airbnb.epoxy.Carousel

class CategoryCarousel
    @JvmOverloads
    constructor(
        context: Context,
    ) : Carousel(context)
