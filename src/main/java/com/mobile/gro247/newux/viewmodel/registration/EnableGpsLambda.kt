/*
 * Checks device location settings through a new GpsLocationProvider built from the given context.
 */
package com.mobile.gro247.newux.viewmodel.registration

import android.content.Context
import app.location.GpsLocationProvider

internal fun  enableGpsLambda(context: Context)  {
	GpsLocationProvider(context).checkLocationSettings()
}
