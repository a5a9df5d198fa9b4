/*
 * Reads and writes LocalTime as ISO-8601 local time strings. Read parses directly with the
 * formatter and does not use parseTo. Write truncates to milliseconds, so 10:15:30.123456 is
 * written as 10:15:30.123.
 */
package app.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class LocalTimeTypeAdapter : TypeAdapter<LocalTime>() {
    private val formatter = DateTimeFormatter.ISO_LOCAL_TIME

    @Throws(IOException::class)
    override fun read(input: JsonReader): LocalTime = LocalTime.parse(input.nextString(), formatter)

    override fun write(output: JsonWriter, value: LocalTime) {
        output.value(value.truncatedTo(ChronoUnit.MILLIS).format(formatter))
    }
}
