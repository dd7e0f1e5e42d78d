/*
 * Identifies pages by item offset rather than page number, so each step moves ahead by PAGE_SIZE
 * items and every request sends both the offset and that fixed count.
 */
package com.welvitix.common.repository.paged.ident

class ApiV1PageIdent(val startIndex: Int = 0) : PageIdent {
    override val searchParams: List<String>
        get() = listOf(
            "startindex=$startIndex",
            "quantity=$PAGE_SIZE"
        )

    override val first: ApiV1PageIdent get() = ApiV1PageIdent()
    /**
     * Example: startIndex 0 gives next 20, then 40, each asking for quantity=20.
     */
    override val next: ApiV1PageIdent get() = ApiV1PageIdent(startIndex + PAGE_SIZE)

    override fun compareTo(other: PageIdent): Int {
        // Identifiers of another type compare as 0, so ordering has meaning only within this type.
        if (other !is ApiV1PageIdent) return 0

        return startIndex - other.startIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiV1PageIdent) return false
        return (startIndex == other.startIndex)
    }

    override fun hashCode(): Int = startIndex.hashCode()

    override fun toString(): String {
        return "${super.toString()} $startIndex"
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
