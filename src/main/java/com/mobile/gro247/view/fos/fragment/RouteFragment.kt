/*
 * Shows a driving route between the current position and an outlet on a Google map. newInstance
 * packs the four coordinates into the arguments. onViewCreated asks the child SupportMapFragment
 * for the map, and onMapReady reads the coordinates back, drops both markers and starts a
 * directions request on the IO scheduler. The result is mapped and drawn on the main thread, and
 * its subscription is kept in routeDisposable so that onDestroyView can cancel it.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.gro247.mobileapp.vn.R
import com.maps.route.model.TravelMode
import directions.DirectionsClient
import app.map.DirectionsTask
import app.map.MapMarkers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import maputils.addMarkerToMap
import maputils.moveCamera
import ui.context.JsonParser as RouteMapper
import ui.context.ActionConsumer as RouteSubscriber
import ui.context.getColorCompat

class RouteFragment : Fragment(), OnMapReadyCallback {

    /**
     * Set in onMapReady; it stays null until the asynchronous map load completes.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The subscription of the current route request. It is disposed when replaced and in
     * onDestroyView.
     */
    private var routeDisposable: Disposable? = null

    companion object {
        /**
         * The argument keys written here are the ones onMapReady reads back.
         */
        fun newInstance(outletLat: Double, outletLong: Double, currentLat: Double, currentLong: Double) = RouteFragment().apply {
            arguments = Bundle().apply {
                putDouble("outlet_lat", outletLat); putDouble("outlet_long", outletLong)
                putDouble("current_lat", currentLat); putDouble("current_long", currentLong)
            }
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // R.id.mapView must hold a SupportMapFragment in fragment_map_route, or the cast throws.
        // getMapAsync later calls onMapReady on this fragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return  inflater.inflate(R.layout.fragment_map_route, container,false)
    }

    override fun onDestroyView() {
        // Cancels a pending directions request so its result is not delivered after the view is
        // gone.
        routeDisposable?.dispose()
        routeDisposable = null
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // Get Current Location Lat Long
        val getCurrentLat = requireArguments().get("current_lat")
        val getCurrentLng = requireArguments().get("current_long")
        // The !! and the casts need all four keys stored as Doubles, as newInstance does. A
        // fragment built any other way throws here.
        var currentLatLng = LatLng(getCurrentLat!! as Double, getCurrentLng!! as Double )

        // Get Destination Outlet Location Lat Long
        val getOutletLat = requireArguments().get("outlet_lat")
        val getOutletLng = requireArguments().get("outlet_long")
        var destinationOutletLatLng = LatLng(getOutletLat!! as Double, getOutletLng!! as Double )

        googleMap?.apply {
            moveCamera(currentLatLng, 3)
            addMarkerToMap(currentLatLng, requireContext(), R.drawable.ic_current_location_marker,"")
            addMarkerToMap(destinationOutletLatLng, requireContext(), R.drawable.ic_outlet_location_marker,"")

            // The Maps key from resources is passed to DirectionsTask for the request.
            val mapKey = getString(R.string.google_maps_key)
            val color = requireContext().getColorCompat(R.color.route_path_color)
            val mode = TravelMode.DRIVING
            var markerSingle: Single<String>? = null

            // The route colour and style values are set on this holder before MapMarkers is built
            // from it.
            val markerStyle = MapMarkers.MarkerStyle(this)
            markerStyle.color = color
            markerStyle.zoom = 7
            markerStyle.alpha = 0.6f
            val icon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)
            markerStyle.icon = icon

            val mapMarkers = MapMarkers(markerStyle)

            val dc = DirectionsClient()
            try {
                // fromCallable defers DirectionsTask until subscription, and subscribeOn runs that
                // call on the IO scheduler, off the main thread.
                markerSingle = Single.fromCallable(
                    DirectionsTask(
                        dc, currentLatLng, destinationOutletLatLng, mode,
                        mapKey
                    )
                )
                    .subscribeOn(Schedulers.io())
            } catch (e: IOException) {
                e.printStackTrace()
            }

            markerSingle?.let {
                // Any earlier route subscription is disposed before it is replaced, so a repeated
                // onMapReady leaves only one request live.
                routeDisposable?.dispose()
                // observeOn comes before map, so RouteMapper and RouteSubscriber both run on the
                // main thread, where GoogleMap must be used.
                routeDisposable = markerSingle
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(RouteMapper.INSTANCE)
                    .subscribe(
                        RouteSubscriber(
                            this,
                            currentLatLng,
                            destinationOutletLatLng,
                            null, null, mapMarkers, true
                        )
                    )
            }

        }


    }
}
