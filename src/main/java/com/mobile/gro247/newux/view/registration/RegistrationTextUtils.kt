/*
 * Stateless string and number helpers for the registration screens.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.EditText

object RegistrationTextUtils {

    fun getTextLength(editText: EditText, getTextKey: String): Int {
        return editText.text.length
    }

    fun joinStrings(
        prefix: String,
        keyName: String,
        separator: Char,
        formattedId: String,
        number: String
    ): String {
        // For example, prefix "a", keyName "b", separator '-', formattedId "c" and number "1" give
        // "ab-c1".
        return "$prefix$keyName$separator$formattedId$number"
    }

    fun appendAndBuild(
        stringBuilder: StringBuilder,
        first: String,
        second: String
    ): String {
        return stringBuilder.append(first).append(second).toString()
    }

    fun combineHash(ongoingTrn: ArrayList<*>, id: Int, listHash: Int): Int {
        // Int arithmetic wraps on overflow. For example, a list hash of 3, id 2 and listHash 5
        // give (3+2)*5 = 25.
        return (ongoingTrn.hashCode() + id) * listHash
    }
}
