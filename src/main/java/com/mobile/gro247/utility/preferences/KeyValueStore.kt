/*
 * Declares a string-keyed store for strings, booleans, ints and lists of booleans or
 * Recommendations, with reads that may return null, removal of single keys and a full clear.
 */
package com.mobile.gro247.utility.preferences

import com.mobile.gro247.model.smartlist.Recommendations

interface KeyValueStore {
    fun put(key: String, value: String)
    fun putBoolean(key: String, value: Boolean): Unit
    fun remove(key: String)
    fun setBooleanList(key: String, list: ArrayList<Boolean>)
    fun setList(key: String, list: ArrayList<Recommendations>)
    fun getBooleanList(key: String): ArrayList<Boolean>
    fun getList(key: String): ArrayList<Recommendations>?
    fun put(key: String, value: Int)
    fun clearAll()

    /**
     * The operator form lets callers read with store[key].
     */
    operator fun get(key: String): String?
    fun getBoolean(key: String): Boolean?
    fun getInt(key: String): Int?

}
