/*
 * One class serves several callback roles, picked by kind together with the type that target is
 * cast to. As a row consumer, kind 0 sends the passed request as a gzip-compressed JSON POST and
 * turns the outcome into a status code, an optional redirect URL and a wait time, while any other
 * kind records each cursor row as a dropped event. As an activity-result callback, kind 3 starts a
 * location lookup once both location permissions are granted, and any other kind hands an OK or 1
 * result back through the review activity and closes it. As a tab strategy it ignores kind and
 * sets each tab's text from the activity's titles.
 */
package app.dispatch

import android.Manifest
import android.app.Activity
import android.database.Cursor

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.EncodingException
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUx

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import app.logging.Logging
import app.transport.Coordinator
import app.transport.CrashEventRecorder

import app.util2.EventQueryHelper

// kind selects which of the callbacks below this instance serves
class TabConfigurator2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : EventQueryHelper.RowConsumer, TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<Any?> {

    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val b = target as DataUriBuilder
                val c2 = input as DataUriBuilder.CategoryClickListener
                Logging.debug("Making request to: %s", c2.url)
                val conn = c2.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the builder held in target.
                conn.setConnectTimeout(30000)
                conn.setReadTimeout(b.readTimeout)
                conn.setDoOutput(true)
                // Redirects are not followed automatically; a 301, 302 or 307 is returned below
                // with its Location URL, so the caller decides whether to retry there.
                conn.setInstanceFollowRedirects(false)
                conn.setRequestMethod("POST")
                conn.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.8")
                )
                // The body is written gzip-compressed as JSON below, so these headers must match
                // that encoding; a gzipped reply is also accepted.
                conn.setRequestProperty("Content-Encoding", "gzip")
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = c2.apiKey
                // The API key header is only sent when the request carries a key.
                if (apiKey != null) {
                    conn.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                // Closing the gzip stream when encoding ends writes its trailer, so the whole body
                // is out before getResponseCode is called below.
                try {
                    conn.getOutputStream().use { os ->
                        GZIPOutputStream(os).use { gzipOs ->
                            b.encoder.encode(
                                c2.payload,
                                BufferedWriter(OutputStreamWriter(gzipOs))
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // The specific catches must stay above the IOException one, because
                    // ConnectException and UnknownHostException are IOExceptions and would
                    // otherwise map to 400; failing to reach the host gives 500, other write
                    // failures give 400, all with no URL and zero wait.
                    Logging.error("CctTransportBackend")
                    return DataUriBuilder.Response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend")
                    return DataUriBuilder.Response(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.error("CctTransportBackend")
                    return DataUriBuilder.Response(400, null, 0L)
                } catch (e: IOException) {
                    Logging.error("CctTransportBackend")
                    return DataUriBuilder.Response(400, null, 0L)
                }

                // getResponseCode blocks until the status arrives; an IOException thrown here is
                // not caught and reaches the caller.
                val code = conn.getResponseCode()
                Logging.debug("Status Code: %d", code)
                Logging.debugWithTag(
                    "CctTransportBackend", "Content-Type: %s",
                    conn.getHeaderField("Content-Type")
                )
                Logging.debugWithTag(
                    "CctTransportBackend", "Content-Encoding: %s",
                    conn.getHeaderField("Content-Encoding")
                )

                // For example, a 302 yields Response(302, its Location, 0), a 200 yields the wait
                // time parsed from the body, and a 404 yields Response(404, null, 0).
                when (code) {
                    302, 301, 307 -> {
                        val newUrl = conn.getHeaderField("Location")
                        return DataUriBuilder.Response(code, URL(newUrl), 0L)
                    }

                    200 -> conn.getInputStream().use { inputStream ->
                        val finalStream =
                            if ("gzip" == conn.getHeaderField("Content-Encoding")) {
                                GZIPInputStream(inputStream)
                            } else {
                                inputStream
                            }
                        finalStream.use { inputStreamReader ->
                            val decoded = BufferedReader(InputStreamReader(inputStreamReader))
                            // The parsed body must be a Coordinator, whose nextRequestWaitMillis
                            // becomes the response's wait time.
                            val waitMillis = CrashEventRecorder.parse(decoded) as Coordinator
                            return DataUriBuilder.Response(
                                code,
                                null,
                                waitMillis.nextRequestWaitMillis
                            )
                        }
                    }

                    else -> return DataUriBuilder.Response(code, null, 0L)
                }
            }

            else -> {
                val b = target as EventQueryHelper
                val cursor = input as Cursor
                val logger = EventQueryHelper.helperField
                // Every remaining row is recorded as dropped with reason MESSAGE_TOO_OLD, passing
                // column 0 read as an int and column 1 read as a string.
                while (cursor.moveToNext()) {
                    b.recordDroppedEvent(
                        cursor.getInt(0),
                        LogEventDropped.Reason.MESSAGE_TOO_OLD,
                        cursor.getString(1)
                    )
                }
                // The rows are consumed only for their side effect, so nothing is returned.
                return null
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            3 -> {
                val b = target as AddressRegistrationFragmentNewUx
                // The result is read as a map from permission name to a grant flag.
                val permissions = result as Map<*, *>
                val defaultFlag = AddressRegistrationFragmentNewUx.DEFAULT_FLAG
                // the entries are walked without being used
                for (entry in permissions.entries) {
                }
                // Both fine and coarse must map to true; a missing entry or false leaves the
                // location untouched.
                if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true && permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                    // Permission is granted
                    b.fetchCurrentLocation()
                }
            }

            else -> {
                val b = target as ReviewOrderActivityNewUx
                val result = result as ActivityResult
                val initialCount = ReviewOrderActivityNewUx.initialCount
                // RESULT_OK and code 1 both pass the returned intent on as this activity's result
                // and close it; any other code leaves the activity open.
                if (result.resultCode == Activity.RESULT_OK) {
                    b.setResult(Activity.RESULT_OK, result.data)
                    b.finish()
                } else if (result.resultCode == 1) {
                    b.setResult(1, result.data)
                    b.finish()
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val b = target as VoucherPointsLoyaltyActivity
        val intentFactory = VoucherPointsLoyaltyActivity.intentFactory
        // position indexes titles directly, so titles needs at least as many entries as there are
        // tabs.
        tab.text = b.titles[position]
    }
}
