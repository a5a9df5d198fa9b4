/*
 * Shows the outlets of a visit, one row each. A row holds a status label, an id line, the outlet
 * name and a visit-frequency line. The frequency line comes from a comma-separated visit_schedule.
 * Day names and "week" entries become localized strings, and a walking icon is drawn in front.
 * visitStatus 3 makes that line visible, and an empty schedule hides it.
 */
package com.mobile.gro247.view.fos.adapter

import com.mobile.gro247.utility.AppUtils2
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DashboardOutletRowBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.fos.GetVisitDetailsRes
import helpers.ListUtils

class VisitDetailsAdapter(
    private val mContext: Context,
    var visitDetails: ArrayList<GetVisitDetailsRes>,
    var visitStatus:Int?

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * One ListUtils instance serves every row. For each row it gets the status code, the status
      * view and an empty string.
      */
     private var statusHelper = ListUtils()

    inner class VisitViewHolder(val binding: DashboardOutletRowBinding ) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        val statusView = binding.tvOnboardingStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DashboardOutletRowBinding =
            DashboardOutletRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        return VisitViewHolder(binding)
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VisitViewHolder
        val fosStatus = visitDetails[position].fos_status
        statusHelper.setAcquisitionStatus(fosStatus, viewHolder.statusView,"")
        viewHolder.binding.storeId.text = mContext.resources.getString(R.string.id).plus(" : ").plus(visitDetails[position].outlet_id)
        viewHolder.binding.storeName.text = visitDetails[position].outlet_name

        // VISIBLE is set only for visitStatus 3. In every other case the view keeps its current
        // visibility unless the schedule is empty.
        if(visitStatus == 3)
        {
            viewHolder.binding.visitFrequency.visibility = View.VISIBLE
        }
        val visitSchedule = visitDetails[position].visit_schedule
        if(!visitSchedule.isNullOrEmpty()) {
            // Splits on commas. Each entry is trimmed before matching, but the untrimmed entry is
            // kept for the week replacement below.
            val scheduleList = visitSchedule.split(",").toMutableList()
            var visitDays: Any = ""
            for((index, schedule) in scheduleList.withIndex()){
                var value = schedule.trim().toString()
                 // Day names match whole entries, ignoring case, and map to localized strings. An
                 // entry that contains "week" anywhere becomes the localized week string. Any
                 // other entry is kept trimmed.
                 if(value.equals("Monday", true)) value = mContext.resources.getString(R.string.days_monday)
                else if(value.equals("Tuesday", true)) value = mContext.resources.getString(R.string.days_tuesday)
                else if(value.equals("Wednesday", true)) value = mContext.resources.getString(R.string.days_wednesday)
                else if(value.equals("Thursday", true)) value = mContext.resources.getString(R.string.days_thursday)
                else if(value.equals("Friday", true)) value = mContext.resources.getString(R.string.days_friday)
                 else if(value.equals("Saturday", true)) value = mContext.resources.getString(R.string.days_saturday)
                 else if(value.equals("Sunday", true)) value = mContext.resources.getString(R.string.days_sunday)
                 else if(value.contains("week", true)) value = mContext.resources.getString(R.string.week)

                 // The week string replaces "week" inside the untrimmed entry, so its leading
                 // space and other words stay. For example, "Monday, 2 week" gives the localized
                 // Monday, then ", ", then " 2 " followed by the week string.
                 if(schedule.contains("week", true)){
                     value = schedule.replace("week", value, true)
                 }
                visitDays = visitDays.toString().plus(value)

                // Every entry except the last one by position is followed by a ", " separator.
                if(index != scheduleList.size-1){
                    visitDays = visitDays.toString().plus(", ")
                }
            }

            val myDrawable = R.drawable.ic_walk_grey
            // The leading space is a placeholder, and the ImageSpan over indices 0 to 1 draws the
            // walk icon in its place. The span uses the app-wide context from UniLeverApp, not
            // mContext.
            val spanString = SpannableString(" ".plus(visitDays))
            spanString.setSpan(ImageSpan(UniLeverApp.contextHolder.getContext(), myDrawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewHolder.binding.visitFrequency.text = spanString
        }else{
            // A null or empty schedule hides the frequency line completely.
            AppUtils2.setGone(viewHolder.binding.visitFrequency)
        }

    }


    override fun getItemCount(): Int {
        return visitDetails.size
    }
}
