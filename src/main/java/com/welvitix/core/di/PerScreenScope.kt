/*
 * Runtime-kept javax.inject scope; a component with it reuses one instance per scoped binding.
 */
package com.welvitix.core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerScreenScope
