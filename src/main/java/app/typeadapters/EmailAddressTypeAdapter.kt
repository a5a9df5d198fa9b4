/*
 * Maps EmailAddress to and from a plain JSON string. The text passes through unchanged, with no
 * format checks in either direction.
 */
package app.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * email Adapter
 * JsonToken STRING
 */
class EmailAddressTypeAdapter: TypeAdapter<EmailAddress>() {
    override fun read(input: JsonReader): EmailAddress {
        return EmailAddress(input.nextString())
    }

    override fun write(output: JsonWriter, value: EmailAddress) {
        output.value(value.value)
    }
}
