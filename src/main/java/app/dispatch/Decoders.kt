/*
 * Parses a JSON object into a built file value, using the file name and the Base64-decoded
 * contents, and reads a single long from a query cursor; the companion holds three shared
 * instances.
 */
package app.dispatch

import android.database.Cursor
import android.util.Base64
import android.util.JsonReader

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.model.f_2
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX

import app.codec.EncodedBlobCodec
import app.util2.EventQueryHelper

class Decoders : EncodedBlobCodec.JsonReaderParser, EventQueryHelper.RowConsumer, TabLayoutMediator.TabConfigurationStrategy {

    companion object {
        @JvmField
        val fileDecoder = Decoders()

        @JvmField
        val longDecoder = Decoders()

        @JvmField
        val tabConfigurator = Decoders()
    }

    /**
     * Keys other than filename and contents are skipped, so extra fields do not break parsing, and
     * an absent key just leaves its builder call unmade.
     */
    override fun parse(reader: JsonReader): Any {
        val encoder = EncodedBlobCodec.encoder
        val builder = f_2.a()
        reader.beginObject()
        while (reader.hasNext()) {
            val nextName = reader.nextName()
            when (nextName) {
                "filename" -> builder.c(reader.nextString())
                "contents" -> builder.b(Base64.decode(reader.nextString(), 2))
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.a()
    }

    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val logger = EventQueryHelper.helperField
        // Only column 0 of the next row is read; a cursor with no further row yields null instead
        // of a value.
        return if (!cursor.moveToNext()) null else cursor.getLong(0)
    }

    /**
     * The tab is left unchanged.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val intentFactory = VNProductCardActivityNEWUX.intentFactory
    }
}
