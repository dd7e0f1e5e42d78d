/*
 * Case-sensitively checks whether an email exactly matches one of three fixed testing addresses.
 */
package com.welvitix.common.usecase.ab

object ABTestingUseCase {
    private val testingEmails = arrayOf(
        "test@mail.example",
        "test1@mail.example",
        "test2@mail.example")

    @JvmStatic
    fun isUserEmailBelongsToTestingEmails(
        mail: String
    ) = testingEmails.contains(mail)
}
