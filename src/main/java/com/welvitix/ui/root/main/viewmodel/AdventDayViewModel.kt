/*
 * Models the display state of one calendar day as a sealed hierarchy, split first by whether the
 * day is closed or opened and then by its position in time. Every variant is an immutable data
 * class, so a state change means building a new instance, for example with copy. Both levels are
 * sealed, so a when over AdventDayViewModel can be exhaustive without an else branch.
 */
package com.welvitix.ui.root.main.viewmodel

sealed class AdventDayViewModel {
    /**
     * Shared by every variant, so code can read it without first checking which case it holds.
     */
    abstract val date: String

    sealed class Closed : AdventDayViewModel() {
        /**
         * Every closed variant requires a background color and image link, while both text lines
         * are optional and default to null.
         */
        abstract val backgroundColor: String
        abstract val topText: String?
        abstract val bottomText: String?
        abstract val imageLink: String

        data class Past(
            override val date: String,
            override val backgroundColor: String,
            override val imageLink: String,
            override val topText: String? = null,
            override val bottomText: String? = null
        ) : Closed()

        /**
         * Only this closed variant carries button text and the loading, onBoarding and isWelvitix
         * flags, which default to null or false.
         */
        data class Today(
            override val date: String,
            override val backgroundColor: String,
            override val imageLink: String,
            override val topText: String? = null,
            override val bottomText: String? = null,
            val buttonText: String? = null,
            val loading: Boolean = false,
            val onBoarding: Boolean = false,
            val isWelvitix: Boolean = false
        ) : Closed()

        data class Future(
            override val date: String,
            override val backgroundColor: String,
            override val imageLink: String,
            override val topText: String? = null,
            override val bottomText: String? = null
        ) : Closed()
    }

    sealed class Opened : AdventDayViewModel() {
        abstract val imageLink: String
        /**
         * Opened days carry discount data instead of a background color; only promoCode and
         * bottomText may be null.
         */
        abstract val discount: String
        abstract val discounter: String
        abstract val promoCode: String?
        abstract val bottomText: String?
        abstract val isWelvitix: Boolean

        data class Past(
            override val date: String,
            override val imageLink: String,
            override val discount: String,
            override val discounter: String,
            override val promoCode: String? = null,
            override val bottomText: String? = null,
            override val isWelvitix: Boolean = false
        ) : Opened()

        /**
         * isAnimateOpening defaults to true, and closed can hold a Closed.Today value alongside
         * the opened data, defaulting to null.
         */
        data class Today(
            override val date: String,
            override val imageLink: String,
            override val discount: String,
            override val discounter: String,
            override val promoCode: String? = null,
            override val bottomText: String? = null,
            override val isWelvitix: Boolean = false,
            val isAnimateOpening: Boolean = true,
            val closed: Closed.Today? = null
        ) : Opened()
    }
}
