/*
 * Exposes a GooglePay instance from a component to its dependents.
 */
package com.welvitix.core.di

import com.welvitix.core.tools.GooglePay

interface IGooglePayComponent {

    fun provideGooglePay(): GooglePay
}
