/*
 * Collects enum events in the order they arrive and tests whether a sequence steps through given
 * enum values in order. eventHappened appends to the public list and abortEvents empties it.
 * checkConversionPath checks whichever list is passed to it, not necessarily the field.
 */
package com.welvitix.service.analytics.conversion

class ConversionFilter<T : Enum<T>> {

    val conversionEvents: MutableList<T> = mutableListOf()

    fun eventHappened(event: T) {
        conversionEvents.add(event)
    }

    fun abortEvents() {
        conversionEvents.clear()
    }

    /**
     * i is the expected step: a repeated step keeps it, and a different next event moves it on.
     * With steps [A,B,C], the events [A,A,B,C] end at i=2, so the result is true. [A,C,B] fails at
     * C, and a list shorter than the steps fails at once.
     */
    fun checkConversionPath(enumValues: Array<T>, conversionEvents: List<T>): Boolean {
        if (conversionEvents.isNullOrEmpty() || conversionEvents.size < enumValues.size) return false
        var i = 0
        conversionEvents
            .withIndex()
            .forEach { (index, item) ->
                if (item != enumValues[i]) return false
                // Stops advancing at the last step or the last event, which keeps both index
                // lookups in range.
                if (i >= enumValues.size - 1 || index >= conversionEvents.size - 1) return@forEach
                // Move to the next expected step only when the following event differs from the current one
                if (enumValues[i] != conversionEvents[index + 1]) {
                    i++
                }
            }
        return (i >= enumValues.size - 1)
    }
}
