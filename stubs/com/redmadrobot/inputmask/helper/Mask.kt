// Stand-in for Input Mask's Mask (com.redmadrobot:input-mask-android 5.0.0, which no registry here
// serves). It applies the format as the library does: text outside brackets is inserted as is;
// in brackets 0 is a digit, 9 an optional digit, A a letter, a an optional letter, _ a letter or
// digit, - an optional letter or digit; characters in braces are inserted and also extracted.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

open class Mask(format: String) {

    data class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val affinity: Int,
        val complete: Boolean
    )

    private class Next(val insert: Char?, val pass: Boolean, val value: Char?)

    private sealed class State {
        class Fixed(val char: Char) : State()
        class Free(val char: Char) : State()
        class Value(val accepts: (Char) -> Boolean, val optional: Boolean) : State()

        fun accept(c: Char): Next? = when (this) {
            is Fixed -> Next(char, c == char, null)
            is Free -> Next(char, c == char, char)
            is Value -> if (accepts(c)) Next(c, true, c) else if (optional) Next(null, false, null) else null
        }

        fun autocomplete(): Next? = when (this) {
            is Fixed -> Next(char, false, null)
            is Free -> Next(char, false, char)
            is Value -> null
        }
    }

    private val states: List<State> = compile(format)

    open fun apply(value: CaretString, autocomplete: Boolean): Result {
        val text = value.string
        var index = 0
        fun insertionAffectsCaret() =
            if (value.caretGravity == CaretString.CaretGravity.FORWARD) index <= value.caretPosition
            else index < value.caretPosition
        fun deletionAffectsCaret() = index < value.caretPosition

        var state = 0
        var affinity = 0
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var caret = value.caretPosition
        val autocompletion = ArrayDeque<Next?>()
        var insertionAffects = insertionAffectsCaret()
        var deletionAffects = deletionAffectsCaret()
        var char: Char? = text.getOrNull(index++)
        while (char != null) {
            val next = states.getOrNull(state)?.accept(char)
            if (next != null) {
                if (deletionAffects) autocompletion.addLast(states[state].autocomplete())
                state++
                next.insert?.let { formatted.append(it) }
                next.value?.let { extracted.append(it) }
                if (next.pass) {
                    insertionAffects = insertionAffectsCaret()
                    deletionAffects = deletionAffectsCaret()
                    char = text.getOrNull(index++)
                    affinity++
                } else {
                    if (insertionAffects && next.insert != null) caret++
                    affinity--
                }
            } else {
                if (deletionAffects) caret--
                insertionAffects = insertionAffectsCaret()
                deletionAffects = deletionAffectsCaret()
                char = text.getOrNull(index++)
                affinity--
            }
        }
        while (autocomplete && insertionAffects) {
            val next = states.getOrNull(state)?.autocomplete() ?: break
            state++
            next.insert?.let { formatted.append(it); caret++ }
            next.value?.let { extracted.append(it) }
        }
        while (deletionAffects && autocompletion.isNotEmpty() && formatted.length == caret) {
            val next = autocompletion.removeLast() ?: continue
            if (next.insert != null && formatted.isNotEmpty() && next.insert == formatted.last()) {
                formatted.setLength(formatted.length - 1)
                caret--
            }
            if (next.value != null && extracted.isNotEmpty() && next.value == extracted.last()) {
                extracted.setLength(extracted.length - 1)
            }
        }
        val complete = states.drop(state).none { it is State.Fixed || (it is State.Value && !it.optional) }
        return Result(CaretString(formatted.toString(), caret, value.caretGravity), extracted.toString(), affinity, complete)
    }

    private companion object {
        fun compile(format: String): List<State> {
            val states = ArrayList<State>()
            var block: Char? = null
            var escaped = false
            for (c in format) {
                when {
                    escaped -> { states += State.Fixed(c); escaped = false }
                    c == '\\' -> escaped = true
                    // An unclosed or nested bracket is taken as it stands here, while the
                    // library's format sanitizer throws a format error for it.
                    block == null && (c == '[' || c == '{') -> block = c
                    c == ']' || c == '}' -> block = null
                    block == '{' -> states += State.Free(c)
                    // A character in square brackets other than the six mask symbols becomes a
                    // fixed character here, while the library's compiler throws a format error for
                    // it.
                    block == '[' -> states += when (c) {
                        '0' -> State.Value(Char::isDigit, false)
                        '9' -> State.Value(Char::isDigit, true)
                        'A' -> State.Value(Char::isLetter, false)
                        'a' -> State.Value(Char::isLetter, true)
                        '_' -> State.Value(Char::isLetterOrDigit, false)
                        '-' -> State.Value(Char::isLetterOrDigit, true)
                        else -> State.Fixed(c)
                    }
                    else -> states += State.Fixed(c)
                }
            }
            return states
        }
    }
}
