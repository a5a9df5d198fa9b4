/*
 * Keeps a list of values for each key, in a hash map from key to node. The nodes also sit in a
 * circular doubly linked list that the header closes, which gives the keys an order of their own.
 * put appends new keys at the tail, getAndMoveToFirst moves a key to the head, and pollFirstValue
 * reads from the tail.
 */
package app.multimap

internal class LinkedMultimap<K, V> {
    // Sentinel of a circular doubly linked list of entries
    private val header = Node<K, V>(null)
    /**
     * Entries leave this map only in pollFirstValue, when their node has no usable first value.
     */
    private val keyToNode = HashMap<K, Node<K, V>>()

    class Node<K, V>(val key: K?)  {
        var values: ArrayList<V>? = null
        lateinit var prev : Node<K, V>
        lateinit var next : Node<K, V>

        init {
            prev = this
            next = this
        }

        @JvmName("linkNext")
        fun setNext(next: Node<K, V>) {
            this.next = next
        }

        @JvmName("linkPrev")
        fun setPrev(prev: Node<K, V>) {
            this.prev = prev
        }
    }

    /**
     * Bridges the neighbours over node but leaves node's own prev and next in place, so
     * pollFirstValue can still step to cur.prev after removing cur. On a fresh self-linked node it
     * changes nothing.
     */
    private fun removeNode(node: Node<K, V>) {
        node.prev.setNext(node.next)
        node.next.setPrev(node.prev)
    }

    /**
     * Splices node between the prev and next it already holds, so both must be set before this
     * call.
     */
    private fun linkNode(node: Node<K, V>) {
        node.next.prev = node
        node.prev.next = node
    }

    fun put(key: K, value: V) {
        val node: Node<K, V>
        val values: ArrayList<V>
        keyToNode[key].also {
            when (it) {
                null -> {
                    node = Node(key)
                    removeNode(node)
                    // The new node goes between the old tail and header, which makes it the new
                    // tail; a key that is already present keeps its position.
                    node.setPrev(header.prev)
                    node.setNext(header)
                    linkNode(node)

                    keyToNode[key] = node
                    values = ArrayList()
                    node.values = values
                }

                else -> {
                    node = it
                    // A node created by getAndMoveToFirst has no list yet, so one is made on first
                    // put.
                    values = node.values ?: ArrayList<V>().also { list -> node.values = list }
                }
            }
        }

        values.add(value)
    }

    fun pollFirstValue(): V? {
        return if (header === header.prev) {
            null
        } else {
            // Walks from the tail towards the head. The first value found is returned but stays in
            // its list. Nodes whose list is null or empty, or starts with null, are unlinked and
            // dropped from the map. Example: with order b, a and a empty, a is dropped and b's
            // first value is returned.
            var cur: Node<K, V> = header.prev
            var pv: V? = null
            while (cur !== header){
                pv = cur.values?.firstOrNull()
                if (pv != null) {
                    break
                }
                removeNode(cur)
                keyToNode.remove(cur.key)
                cur = cur.prev
            }

            pv
        }
    }

    fun getAndMoveToFirst(key: K): V? {
        var node = keyToNode[key]
        if (node == null) {
            // A missing key gets a node with no values, placed at the head, so the call returns
            // null but the key now takes part in the ordering.
            node = Node(key)
            keyToNode[key] = node
        }

        removeNode(node)
        node.setPrev(header)
        node.setNext(header.next)
        linkNode(node)

        return node.values?.firstOrNull()
    }

    override fun toString(): String {
        val builder = StringBuilder("LinkedMultimap( ")
        // Prints from head to tail with value counts, for example {b:2}, {a:1}.
        var cur = header.next
        while (cur !== header) {
            builder.append('{')
                .append(cur.key)
                .append(':')
                .append(cur.values?.size ?: 0)
                .append('}')
            cur = cur.next
            if (cur !== header) {
                builder.append(", ")
            }
        }

        builder.append(" )")

        return builder.toString()
    }
}
