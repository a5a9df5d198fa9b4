/*
 * Bundles a Google map with default marker settings in MarkerStyle, whose zoom, colour, alpha and
 * icon callers can change.
 */
package app.map

import com.google.android.gms.maps.GoogleMap as GoogleMapWrapper
import com.google.android.gms.maps.model.BitmapDescriptor as MarkerIcon
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MarkerIconFactory

class MapMarkers(markerStyle: MarkerStyle) {
    class MarkerStyle(
        val map: GoogleMapWrapper,
    ) {
        var zoom = 5
        var color = -0x10000
        var alpha = 1f
        // azure hue
        var icon: MarkerIcon = MarkerIconFactory.defaultMarker(210f)
    }
}
