package com.mobile.gro247.newux.viewmodel.review_order

import android.content.Context
import app.location.GpsLocationProvider

/**
 * Only asks for location settings through a new provider, and does not wait for the result.
 */
fun ReviewOrderViewModelNewUx.enableGps(context : Context) {
    GpsLocationProvider(context).checkLocationSettings()
}
