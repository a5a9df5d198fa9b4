package app.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * [LocalDateTime] Adapter.
 */
class LocalDateTimeTypeAdapter : TypeAdapter<LocalDateTime>() {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * Accepts a zoned date-time, a local date-time or a date and converts it to a [LocalDateTime].
     *
     * @param input json
     * @return [LocalDateTime]
     */
    override fun read(input: JsonReader): LocalDateTime {
        // Like LocalDateTypeAdapter, parsing goes through parseTo rather than formatter.
        val date = input.nextString()

        return date.parseTo(LocalDateTime::class)
    }

    /**
     * Truncated to [ChronoUnit.MILLIS].
     */
    override fun write(output: JsonWriter, value: LocalDateTime) {
        // Dropping digits below milliseconds keeps the written fraction to at most three digits;
        // micro and nano precision is lost on a round trip.
        output.value(value.truncatedTo(ChronoUnit.MILLIS).format(formatter))
    }
}
