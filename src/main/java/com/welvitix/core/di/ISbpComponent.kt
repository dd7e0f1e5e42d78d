/*
 * Exposes an Sbp instance from a component to its dependents.
 */
package com.welvitix.core.di

import com.welvitix.core.tools.Sbp

interface ISbpComponent {

    fun provideSbp(): Sbp
}
