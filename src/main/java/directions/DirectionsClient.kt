package directions

import com.squareup.okhttp.OkHttpClient

/**
 * Holds the HTTP client that the route screen's directions requests are sent through.
 */
class DirectionsClient {
    val httpClient: OkHttpClient = OkHttpClient()
}
