/*
 * Lets Glide's annotation processor generate the app's GlideApp request API.
 */
package com.welvitix.core.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CoreGlideModule : AppGlideModule()
