package app.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * [LocalDate] Adapter.
 */
class LocalDateTypeAdapter : TypeAdapter<LocalDate>() {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * Accepts a zoned date-time, a local date-time or a date and converts it to a [LocalDate].
     *
     * @param input json
     * @return [LocalDate].
     */
    override fun read(input: JsonReader): LocalDate {
        // A non-string token fails in nextString before any parsing.
        val date = input.nextString()

        // Parsing is left to parseTo, so read does not use formatter; the accepted input shapes
        // need not match what write produces.
        return date.parseTo(LocalDate::class)
    }

    /**
     * @param output json serializer.
     * @param value [LocalDate] to write.
     */
    override fun write(output: JsonWriter, value: LocalDate) {
        output.value(value.format(formatter))
    }
}
