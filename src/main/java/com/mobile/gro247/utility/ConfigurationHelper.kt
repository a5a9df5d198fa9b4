package com.mobile.gro247.utility

import android.content.Context
import android.content.res.Configuration

/** Applies a configuration (locale, font scale ...) to the resources of a context. */
object ConfigurationHelper {
    @JvmStatic
    fun updateConfiguration(context: Context, configuration: Configuration) {
        val resources = context.resources
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
