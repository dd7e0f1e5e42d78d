/*
 * Wraps the object under the "summary" key and extends BaseResult.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class SummaryResult(
    @SerializedName("summary")
    val summary: Summary
) : BaseResult()
