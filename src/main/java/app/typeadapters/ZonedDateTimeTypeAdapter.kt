/*
 * Converts ZonedDateTime to and from ISO-8601 zoned strings. Reading passes the raw string and the
 * target class to the shared parseTo extension. Writing truncates to milliseconds and then formats
 * with the offset and any region zone ID.
 */
package app.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * [ZonedDateTime] Adapter.
 */
class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime>() {
    private val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    /**
     * @param input json
     * @return [ZonedDateTime]
     */
    override fun read(input: JsonReader): ZonedDateTime {
        val date = input.nextString()

        return date.parseTo(ZonedDateTime::class)
    }

    /**
     * Truncated to [ChronoUnit.MILLIS].
     */
    override fun write(output: JsonWriter, value: ZonedDateTime) {
        // Truncation comes before formatting, so the output never has more than three
        // fractional-second digits.
        output.value(value.truncatedTo(ChronoUnit.MILLIS).format(formatter))
    }
}
