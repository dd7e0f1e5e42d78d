/*
 * wrap returns a context whose configuration uses the given language. It also sets the JVM default
 * locale, which affects formatting across the whole process.
 */
package com.welvitix.core.tools

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Context whose resources resolve in the given language.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            val locale = Locale(language)
            Locale.setDefault(locale)
            // Works on a copy, so the configuration of context itself is left unchanged.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            // createConfigurationContext gives a new context whose resources resolve in locale.
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
