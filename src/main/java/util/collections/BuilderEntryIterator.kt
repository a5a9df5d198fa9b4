/*
 * Reads the buffer two slots per entry, key then value, and wraps each pair in a MapEntry linked
 * to the builder.
 */
package util.collections

internal class BuilderEntryIterator<K, V>(private val builder: PersistentMapBuilder<K, V>) : BufferIterator<K, V, MapEntry<K, V>>() {

    override fun next(): MapEntry<K, V> {
        index += 2
        val buffer = buffer
        return MapEntry(builder, buffer[index - 2] as K, buffer[index - 1] as V)
    }
}
