/*
 * Holds one task row that Gson fills from snake_case JSON keys, and implements Parcelable so the
 * row can be flattened into an Android Parcel and rebuilt from it. The six strings are written and
 * read back in one fixed order, which both sides must share.
 */
package com.mobile.gro247.model.fos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskList(

    @SerializedName("task_id")
    val taskId: String,
    @SerializedName("task_status")
    val taskStatus: String,
    @SerializedName("task_title")
    val taskTitle: String,
    @SerializedName("task_details")
    val taskDetails: String,
    @SerializedName("task_type")
    val taskType: String,
    @SerializedName("updated_at")
    val updatedAt: String

    ):Parcelable{
        /**
         * Reads the six strings in the order writeToParcel wrote them; each !! throws if a read
         * returns null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * This order must match the secondary constructor, or values land in the wrong properties.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(taskId)
            parcel.writeString(taskStatus)
            parcel.writeString(taskTitle)
            parcel.writeString(taskDetails)
            parcel.writeString(taskType)
            parcel.writeString(updatedAt)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this CREATOR to rebuild TaskList objects from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<TaskList> {
            override fun createFromParcel(parcel: Parcel): TaskList {
                return TaskList(parcel)
            }

            override fun newArray(size: Int): Array<TaskList?> {
                return arrayOfNulls(size)
            }
        }
}
