/*
 * Stores one VisitInfo as Gson JSON under "UserInfo" in the "com.belvaren.prefs" shared
 * preferences, and loads it back. On the first load, loadUserInfo creates and saves a new record.
 * On a later load after the expiry has passed, it marks the visit as a repeat and saves the
 * change. Both methods build Gson with the same date format, so the expiry survives the round
 * trip.
 */
package app.prefs.session

import android.content.Context
import app.analytics.belvaren.VisitInfo
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Date
import java.util.UUID

class UserSession {

    companion object UserInfoStore {
        fun saveUserInfo(info: VisitInfo, applicationContext: Context) {
            val preferences = applicationContext.getSharedPreferences(
                "com.belvaren.prefs",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            // Written in the date format loadUserInfo reads.
            val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
            editor.putString("UserInfo", gson.toJson(info))
            editor.apply()
        }

        fun loadUserInfo(context: Context): VisitInfo {
            val sharedPreferences = context.getSharedPreferences(
                "com.belvaren.prefs",
                Context.MODE_PRIVATE
            )
            val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
            var info: VisitInfo? = null

            val json = sharedPreferences.getString("UserInfo", null)
            if (json != null) info = gson.fromJson(json, VisitInfo::class.java)
            if (info == null) {
                // New visitor: random UUID with an expiry 30 minutes ahead, for example created at
                // 10:00 and expiring at 10:30. It is saved at once, so the next load finds it.
                val uniqueId: String = UUID.randomUUID().toString()
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MINUTE, 30)
                val newExpiry: Date = calendar.time
                info = VisitInfo(uniqueId, newExpiry)
                saveUserInfo(info, context)
                return info
            } else {
                val now = Date()
                // An expiry equal to the current instant also counts as expired.
                if (now.compareTo(info.expiry) >= 0) {     // If it's expired then mark it as a repeat visit and save info
                    info.visitType = "repeat"
                    val calendar = Calendar.getInstance()
                    // Pushing the expiry 30 years out means this branch, and the save, run only
                    // once per stored record in practice.
                    calendar.add(Calendar.YEAR, 30)
                    val newExpiry: Date = calendar.time
                    info.expiry = newExpiry
                    saveUserInfo(info, context)
                }
            }
            return info
        }
    }


}
