// Stand-in for the maps-route library (not served by any registry here): the map helpers the app calls.
package maputils

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun GoogleMap.moveCamera(latLng: LatLng, zoom: Int) =
    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom.toFloat()))

fun GoogleMap.addMarkerToMap(latLng: LatLng, context: Context, icon: Int, title: String): Marker? =
    addMarker(MarkerOptions().position(latLng).title(title).icon(BitmapDescriptorFactory.fromResource(icon)))
