/*
 * Fetches a route between two coordinates from the Google Directions web API and returns the raw
 * JSON text. call builds the URL from the constructor values and runs the request synchronously,
 * so the task must run off the main thread.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import com.maps.route.model.TravelMode
import directions.DirectionsClient
import com.squareup.okhttp.Request
import java.util.Locale
import java.util.concurrent.Callable

class DirectionsTask(
    private val client: DirectionsClient,
    private val origin: LatLng,
    private val destination: LatLng,
    private val travelMode: TravelMode,
    private val apiKey: String,
) : Callable<String> {

    override fun call(): String {
        // Lowercased with a fixed locale, so a constant WALKING becomes walking whatever the
        // device language is.
        val travelMode1 = "${travelMode.name.lowercase(Locale.ROOT)}"
        val url = "https://maps.googleapis.com/maps/api/directions/json?origin=${origin.latitude},${origin.longitude}&destination=${destination.latitude},${destination.longitude}&sensor=false&units=metric&mode=${travelMode1}&key=$apiKey"

        val request = Request.Builder().url(url).build()
        val response = client.httpClient.newCall(request).execute()
        // The body is returned for any HTTP status.
        return response.body().string()
    }
}
