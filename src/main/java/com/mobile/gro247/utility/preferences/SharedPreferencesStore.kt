/*
 * Persists simple values and JSON-encoded lists in one private SharedPreferences file named by
 * PREF_NORMAL. Every method opens that file through sharedPreferences(), so all reads and writes
 * share one store. Lists become JSON text through Gson, are saved with the string put, and are
 * parsed back with type tokens on read. Writes use an editor and apply(), so memory updates at
 * once while the disk write happens later.
 */
package com.mobile.gro247.utility.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.gro247.model.smartlist.Recommendations
import java.lang.reflect.Type

/**
 * To handle the getting and putting value to the keyvalue pair store.
 *
 */
class SharedPreferencesStore(private val context: Context) : KeyValueStore{

    companion object {

        // Define the File Name. It's private since we want to access it from this class only
        private const val PREF_NORMAL = "normal_pref"
    }

    /**
     * Reads JSON saved by setBooleanList. An absent key gives the default empty string and so an
     * empty list, while text such as [true,false] parses to a two-element list.
     */
    override fun getBooleanList(key: String): ArrayList<Boolean> {
            val gson: Gson = Gson()
            val json: String? = sharedPreferences().getString(key, "")
            val type: Type = object : TypeToken<ArrayList<Boolean?>?>() {}.type
            return if (json != null && json.isEmpty()) {
                ArrayList()
            } else {
                gson.fromJson<Any>(json, type) as ArrayList<Boolean>
            }
        }
    /**
     * Decodes the same way as getBooleanList, but for Recommendations saved by setList. The Type
     * token keeps the element type that Gson would otherwise lose to erasure.
     */
    override fun getList(key: String):  ArrayList<Recommendations>{
            val gson: Gson = Gson()
            val json: String? = sharedPreferences().getString(key, "")
            val type: Type = object : TypeToken<ArrayList<Recommendations?>?>() {}.type
            return if (json != null && json.isEmpty()) {
                ArrayList()
            } else {
                gson.fromJson<Any>(json, type) as ArrayList<Recommendations>
            }
        }

    override fun put(key: String, value: String) {
        val editor = sharedPreferences().edit()

        // Pass the key (or KEY) and value
        editor.putString(key,  value)
        editor.apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
            val editor = sharedPreferences().edit()

            // Pass the key (or KEY) and value
            editor.putBoolean(key, value)
            editor.apply()
        }

    override fun remove(key: String) {
            val editor = sharedPreferences().edit()

            // Remove the specific key
            editor.remove(key)
            editor.apply()
        }

    override fun setBooleanList(key: String, list: ArrayList<Boolean>) {
            val gson: Gson = Gson()
            val json: String = gson.toJson(list)
            put(key, json)
        }
    /**
     * The list is stored as a plain string, so get(key) on the same key returns the raw JSON.
     */
    override fun setList(key: String, list: ArrayList<Recommendations>) {
        val gson: Gson = Gson()
        val json: String = gson.toJson(list)
        put(key, json)
    }
    override fun put(key: String, value: Int) {
        val editor = sharedPreferences().edit()

        // Pass the key (or KEY) and value
        editor.putInt(key, value)
        editor.apply()
    }

    private fun sharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(PREF_NORMAL, Context.MODE_PRIVATE)
    }

    /**
     * Clear the cache data in shared prefs
     */
    override fun clearAll() {
        val editor = sharedPreferences().edit()
        // Clears every key in the file, including lists, flags and ints.
        editor.clear().apply()
    }

    /**
     * A blank key returns "" without reading storage. A missing key also gives "", so callers
     * cannot tell the two apart.
     */
    override fun get(key: String): String? {
        return if (key.isBlank()) "" else sharedPreferences().getString(key, "")
    }
    /**
     * Blank and missing keys both read as false.
     */
    override fun getBoolean(key: String):Boolean? {
            return if (key.isBlank()) false else sharedPreferences().getBoolean(key, false)
        }

    /**
     * Blank and missing keys both read as 0.
     */
    override fun getInt(key: String): Int? {
        return if (key.isBlank()) 0 else sharedPreferences().getInt(key,0)
    }
}
