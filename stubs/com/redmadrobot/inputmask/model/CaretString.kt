// Stand-in for Input Mask's CaretString (com.redmadrobot:input-mask-android 5.0.0, which no registry
// here serves): a text with the caret position in it.
package com.redmadrobot.inputmask.model

data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity = CaretGravity.FORWARD
) {
    enum class CaretGravity { FORWARD, BACKWARD }
}
