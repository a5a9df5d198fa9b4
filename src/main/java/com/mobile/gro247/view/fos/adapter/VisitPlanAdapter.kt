/*
 * Draws one labelled progress bar per entry of visitedplanscustomlist, scaled against maxVisits.
 * Each bind titles the row with its percentage and fills the bar to achieved out of maxVisits. It
 * also writes achieved into the current tooltip and maxVisits into the maximum tooltip, hiding the
 * current one when the two show the same non-zero number. The list and maxVisits are read only at
 * bind, so both have to be set before the adapter is told to redraw.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.GeoVisitsRes
import com.mobile.gro247.model.fos.ProductiveCallsRes
import com.mobile.gro247.model.fos.VisitPlanCustomModels
import com.mobile.gro247.model.fos.VisitedRes
import app.binding.TaskProgressRowBinding

class VisitPlanAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var visitedList: ArrayList<VisitedRes> = ArrayList()
    private var geoVisitsList: ArrayList<GeoVisitsRes> = ArrayList()
    private var productiveCallsList: ArrayList<ProductiveCallsRes> = ArrayList()
    /**
     * The only list read when binding and counting rows; the other lists are never filled by the
     * code shown. Whoever fills it sets maxVisits, the planned visits the bars are scaled against.
     */
    val visitedplanscustomlist = ArrayList<VisitPlanCustomModels>()
    var maxVisits: Int = 0

    inner class VisitPlanViewHolder(val binding: TaskProgressRowBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as VisitPlanViewHolder
        val model = visitedplanscustomlist[position]
        val binding=holder.binding
        /**
         * For example, title "Visited" with percentage 40 shows "Visited (40%)".
         */
        binding.titleText.text = model.title + " (${model.percentage}%)"
        binding.progressBar.setProgressFillColor(mContext.resources.getColor(R.color.route_path_color))
        /**
         * Total and fill are both multiplied by 10, so the filled share stays achieved/maxVisits:
         * with maxVisits 8 and achieved 3, 30 of 80 steps are filled.
         */
        binding.progressBar.setProgressTotalSteps(maxVisits * 10)
        /**
         * The !! makes a null achieved throw a NullPointerException when the row is bound.
         */
        binding.progressBar.setProgressFillSteps(model.achieved!! * 10)
        binding.progressBar.setTopTooltipSteps(model.achieved!! * 10)
        binding.progressBar.setTopToolTipTextVisibility(View.VISIBLE)
        binding.progressBar.setTopToolTipText(model.achieved!!.toString())
        binding.progressBar.topTooltipColor= mContext.resources.getColor(R.color.route_path_color)
        binding.progressBar.topTooltipTextMaxView?.text = maxVisits.toString()
        // Hide the current tooltip when it equals a non-zero maximum
        if (binding.progressBar.topTooltipTextMaxView?.text?.equals(binding.progressBar.topToolTipText)!!
            && !binding.progressBar.topTooltipTextMaxView?.text?.equals("0")!!
            && !binding.progressBar.topToolTipText?.equals("0")!!
        ) {
            // For example, a max of 5 with achieved 5 hides the current tooltip, while a max of 5
            // with achieved 3, or both at 0, leaves it visible.
            binding.progressBar.topTooltipTextView?.visibility = View.GONE
        } else {
            binding.progressBar.topTooltipTextView?.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            TaskProgressRowBinding.inflate(LayoutInflater.from(parent.context), parent);
        return VisitPlanViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return visitedplanscustomlist.size
    }

}
