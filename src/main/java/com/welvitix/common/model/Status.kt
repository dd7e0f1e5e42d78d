package com.welvitix.common.model

/** Status of e.g. requesting process */
enum class Status {
    /**
     * Only two outcomes; there is no in-progress value.
     */
    SUCCESS, FAIL
}
