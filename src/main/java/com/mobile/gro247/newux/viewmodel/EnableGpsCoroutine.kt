package com.mobile.gro247.newux.viewmodel

import android.content.Context
import app.location.GpsLocationProvider

/**
 * Keeps only the context, and a new provider is built from it on every call.
 */
internal class EnableGpsCoroutine(private val context: Context) {
    /*
     * Asks the location provider to check the location settings.
     */
    suspend fun invokeSuspend() {
	// A fresh provider per call means no provider state carries over between checks.
	GpsLocationProvider(context).checkLocationSettings()
    }

}
