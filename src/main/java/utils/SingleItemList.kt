package utils

/** A one-element list of this value, as a filter's selected values. */
fun <T> T.toSingleItemList(): List<T> = listOf(this)
