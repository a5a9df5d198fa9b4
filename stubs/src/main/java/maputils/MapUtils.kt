// Stand-in for the maps-route library (not served by any registry here): the map helpers the app calls.
@file:JvmName("MapUtils")

package maputils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

fun GoogleMap.moveCamera(latLng: LatLng, zoom: Int) =
    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom.toFloat()))

/** Puts a marker drawn from [icon] at [latLng]. */
fun GoogleMap.addMarkerToMap(latLng: LatLng, context: Context, @DrawableRes icon: Int, title: String) =
    addMarker(
        MarkerOptions().position(latLng).title(title)
            .icon(BitmapDescriptorFactory.fromBitmap(AppCompatResources.getDrawable(context, icon)!!.toBitmap()))
    )
