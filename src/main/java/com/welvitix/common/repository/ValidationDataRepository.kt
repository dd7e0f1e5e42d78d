/*
 * Returns ValidationData synchronously, as a plain value rather than a stream.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.bankcard.ValidationData

interface ValidationDataRepository {

    fun getValidationData(): ValidationData

}
