/*
 * Maps PhoneNumber to and from a plain JSON string, copying the wrapped text as is without
 * normalising or checking it.
 */
package app.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PhoneNumberTypeAdapter : TypeAdapter<PhoneNumber>() {
    override fun read(input: JsonReader): PhoneNumber =
        PhoneNumber(input.nextString())

    override fun write(output: JsonWriter, value: PhoneNumber) {
        output.value(value.value)
    }
}
