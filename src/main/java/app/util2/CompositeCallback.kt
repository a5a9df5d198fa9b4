/*
 * Combines three unrelated callback roles in one class. The private constructor limits use to the
 * companion's three shared instances, and each of them implements all three roles. As a version
 * extractor it reports a Context's target SDK. As an SQLiteEventStore.Function it joins the
 * first-column blobs of a cursor into one byte array.
 */
package app.util2

import android.content.Context
import android.database.Cursor
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.util.ArrayList

class CompositeCallback private constructor() :
    SQLiteEventStore.Function<Any?, Any>,
    LibraryVersionComponent.VersionExtractor<Any?>,
    ActivityResultCallback<Any?> {

    override fun extract(context: Any?): String {

        // The argument must be a Context or the cast throws, and a null applicationInfo yields an
        // empty string.
        val applicationInfo = (context as Context).applicationInfo
        return if (applicationInfo != null) {
            applicationInfo.targetSdkVersion.toString()
        } else {
            ""
        }
    }


    override fun apply(cursor: Any?): Any {
        @Suppress("NAME_SHADOWING")
        val cursor = cursor as Cursor
        // The first pass collects the blobs and sums their lengths so the output array is
        // allocated once. The second pass copies them in cursor order. Example: blobs of 3 and 5
        // bytes give an 8-byte array in which the second blob starts at offset 3. An empty cursor
        // gives an empty array.
        val blobs: MutableList<ByteArray> =
            ArrayList()
        var totalLength = 0
        while (cursor.moveToNext()) {
            val blob: ByteArray = cursor.getBlob(0)
            blobs.add(blob)
            totalLength += blob.size
        }
        val allBytes = ByteArray(totalLength)
        var offset = 0
        for (i in blobs.indices) {
            val blob: ByteArray = blobs[i]
            System.arraycopy(blob, 0, allBytes, offset, blob.size)
            offset += blob.size
        }
        return allBytes
    }


    override fun onActivityResult(result: Any?) {
        result as ActivityResult
        result.resultCode
    }

    companion object {
        @JvmField
        val sdkVersionReader: CompositeCallback =
            CompositeCallback()
        @JvmField
        val blobConcatenator: CompositeCallback =
            CompositeCallback()
        @JvmField
        val activityResultHandler: CompositeCallback = CompositeCallback()
    }
}
