package app.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.RemoteException
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.internal.location.zzba
import com.google.android.gms.location.LocationRequest
import com.google.firebase.crashlytics.internal.common.l0_2
import app.location.e_2
import app.location.j1_2
import app.location.j_2
import app.location.l_2
import app.location.m_2
import app.location.q_2
import app.location.w_2
import app.location.x0_2
import app.location.x_2
import z2.o_2
import z2.t_2
import java.util.ArrayList
import java.util.Objects

/**
 * The two constructors reuse the same five fields for unrelated values, and accept() casts them
 * back to the second constructor's types.
 */
class GpsLocationProvider : o_2 {

    val provider: Any?
    val context: Any?
    var locationManager: Any?
    var client: Any?
    var locationRequest: Any?
    var settingsRequest: Any? = null

    constructor(context: Context) {
        provider = "GPS"
        this.context = context
        // Null when the service is not a LocationManager, in which case checkLocationSettings does
        // nothing.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        l_2.a
        client = q_2(context)
        locationRequest = LocationRequest.create().apply {
            J(100)
            I(1000L)
            H(500L)
        }
        // A settings request is built only when the location request exists; otherwise it stays
        // null.
        if (locationRequest != null) {
            val requests = ArrayList<LocationRequest>()
            requests.add(locationRequest as LocationRequest)
            settingsRequest = m_2(requests, false, false, null)
        }
    }

    /**
     * This form stores the call arguments in the shared fields for a later accept();
     * settingsRequest stays null here and is read as the next call.
     */
    constructor(apiClient: e_2?, listener: x_2?, updateHandler: j_2?, request: zzba?, listenerHolder: z2.i_2?) {
        provider = apiClient
        context = listener
        client = updateHandler
        settingsRequest = null
        locationManager = request
        locationRequest = listenerHolder
    }

    // Runs the location settings check only when the GPS provider is switched off
    fun checkLocationSettings() {
        // A null manager compares unequal to false, so the check is skipped.
        if ((locationManager as LocationManager?)?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            val settingsClient = client as q_2?
            if (settingsClient != null) {
                val builder = t_2.builder<zzaz, Any?>()
                builder.a = x0_2(settingsRequest as m_2?)
                builder.d = 2426
                settingsClient.doRead(builder.a())
                    ?.f(context as Activity?)
                    ?.e(l0_2(this, 2))
            }
        }
    }

    @Throws(RemoteException::class)
    override fun accept(target: Any?, resultSource: Any?) {
        val apiClient = provider as e_2?
        val listener = context as x_2?
        val updateHandler = client as j_2?
        val nextCall = settingsRequest as j1_2?
        val request = locationManager as zzba?
        val listenerHolder = locationRequest as z2.i_2?
        val locationClient = target as zzaz?
        val taskSource = resultSource as x3.i_2?
        Objects.requireNonNull(apiClient)
        val callback = w_2(taskSource, j1_2(apiClient, listener, updateHandler, nextCall))
        // The request is tagged with the client's attribution tag before it is registered.
        request!!.zzc(apiClient!!.contextAttributionTag)
        locationClient!!.zzB(request, listenerHolder, callback)
    }
}
