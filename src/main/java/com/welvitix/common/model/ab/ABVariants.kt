/*
 * Holds one enum per test, listing its variant letters. Some variants carry a display label or an
 * integer type code, and other variants are bare letters.
 */
package com.welvitix.common.model.ab

object ABVariants {
    enum class LeadForm(val variant: String) {
        A("без изменений"),
        B("встраивается"),
        C("появляется снизу");
    }

    enum class RecommendationsOnMain {
        A,B,C,D
    }

    enum class BannerMapOnMain {
        A,B,C
    }

    enum class RecommendationActiveDeals(val type: Int) {
        A(1),
        B(7),
        C(8),
        D(9)
    }

    /**
     * Variant A maps to type 0 here, while A in RecommendationActiveDeals maps to 1.
     */
    enum class RecommendationsSearchEmpty(val type: Int) {
        A(0),
        B(10),
        C(11),
        D(12)
    }

    enum class RecommendationsSearchTiny(val type: Int) {
        A(0),
        B(13),
        C(14),
        D(15)
    }

    /**
     * Only three variants here, A to C.
     */
    enum class RecommendationsQrScan(val type: Int) {
        A(0),
        B(19),
        C(20)
    }

    enum class GeoBanner {
        A,B,C,D
    }
}
