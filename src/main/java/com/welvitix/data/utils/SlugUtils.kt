/*
 * Two ways to extract the segment after /deals/ from a URL. Both return null when nothing is
 * found.
 */
package com.welvitix.data.utils

import java.net.URI

fun extractSlug(url: String): String? {
    val regex = Regex("""/deals/([^/?]+)""")
    val match = regex.find(url)
    return match?.groupValues?.get(1)
}

fun extractSlugSafe(url: String): String? {
    return try {
        val uri = URI(url)

        val path = uri.path

        // Without a /deals/ prefix the path is kept as is, e.g. "/other/x/" gives "other/x".
        val slug = path
            .removePrefix("/deals/")
            .removeSuffix("/")

        slug.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }
}
