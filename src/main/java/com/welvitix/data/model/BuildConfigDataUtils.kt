package com.welvitix.data.model

/**
 * Флаги flavor сборки; в этой сборке оба всегда равны `false`.
 */
fun isFrendiFlavor(): Boolean = false
/**
 * Always false in this build, so HMS-specific branches never run.
 */
fun isHmsFlavor(): Boolean = false
