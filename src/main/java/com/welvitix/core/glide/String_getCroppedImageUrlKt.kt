/*
 * Rewrites a matching image URL to ask for a resized copy by inserting /r/w/<width>/ before its
 * cfs part; any other string comes back unchanged.
 */
@file:JvmName("String_getCroppedImageUrlKt")

package com.welvitix.core.glide

import java.util.regex.Pattern

fun String.getCroppedImageUrl(width: Int = 300): String {
    val pattern = Pattern.compile("^(.*?\\.[^/]+)/[\\w/]*cfs([\\w\\W]+.jpg)$", Pattern.MULTILINE)
    val matcher = pattern.matcher(this)
    if (matcher.matches()) {
        // Any path between the host and cfs is dropped.
        return matcher.group(1) + "/r/w/" + width + "/cfs" + matcher.group(2)
    }
    return this
}
