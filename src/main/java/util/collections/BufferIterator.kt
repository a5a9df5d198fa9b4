/*
 * Base iterator over a slice of a flat array: the element is read at index, and iteration stops
 * when index reaches end, not the array length. Subclasses advance index inside next().
 */
package util.collections

abstract class BufferIterator<K, V, T>(): Iterator<T> {

    protected var buffer: Array<Any?> = Sentinels.empty.elements
        set

    protected var end: Int = 0

    protected var index: Int = 0

    /**
     * Checks against the array length, not end.
     */
    protected val hasNextInBuffer: Boolean
        get() = index < buffer.size

    protected fun setBuffer(buffer: Array<Any?>, end: Int, index: Int) {
        this.buffer = buffer
        this.end = end
        this.index = index
    }

    protected val hasNextInRange: Boolean
        get() = index < end

    /**
     * Starts a new slice from the beginning of the buffer.
     */
    internal fun setBufferAt(buffer: Array<Any?>, end: Int) {
        setBuffer(buffer, end, 0)
    }

    override fun hasNext(): Boolean {
        return hasNextInRange
    }
}
