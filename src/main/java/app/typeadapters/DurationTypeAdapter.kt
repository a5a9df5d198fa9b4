/*
 * Converts a Duration to and from a bare JSON number of milliseconds, and reading expects that
 * number.
 */
package app.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.Duration

/**
 * Duration TypeAdapter, reading and writing the duration as milliseconds.
 */
class DurationTypeAdapter : TypeAdapter<Duration>() {
    override fun read(input: JsonReader): Duration {
        return Duration.ofMillis(input.nextLong())
    }

    override fun write(output: JsonWriter, value: Duration) {
        // toMillis drops any sub-millisecond part, so 1.5 ms is written as 1.
        output.value(value.toMillis())
    }
}
