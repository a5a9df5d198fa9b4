/*
 * Lists outlet details in a RecyclerView, one row per entry of outletDetails. Each bind sets the
 * acquisition-status badge through the shared ListUtils, the outlet id behind a localized label,
 * and the outlet name. The visit-frequency view gets a fixed text with a walking icon but is
 * hidden first.
 */
package com.mobile.gro247.view.fos.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.fos.GetOutletDetailsRes
import app.binding.DashboardOutletRowBinding
import helpers.ListUtils

class OutletDetailsAdapter(
    private val mContext: Context,
    var outletDetails: ArrayList<GetOutletDetailsRes>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as OutletDetailsViewHolder

        // The status styling is delegated to ListUtils, which writes into the row's
        // onboarding-status view.
        textStyler.setAcquisitionStatus(outletDetails[position].fos_status, holder.onboardingStatus, "")
        holder.binding.storeId.text =
            mContext.resources.getString(R.string.id) + " : " + outletDetails[position].outlet_id
        holder.binding.storeName.text = outletDetails[position].outlet_name
        // The text set below stays invisible unless this visibility is changed.
        holder.binding.visitFrequency.visibility = View.GONE
        // The leading space is the single character that the ImageSpan over [0, 1) replaces with
        // the walk icon, so the row reads as the icon followed by "week 2,Monday".
        val walkIcon: Spannable = SpannableString(" week 2,Monday")
        walkIcon.setSpan(
            ImageSpan(UniLeverApp.contextHolder.getContext(),R.drawable.ic_walk_grey),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.binding.visitFrequency.text = walkIcon

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DashboardOutletRowBinding =
            DashboardOutletRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )


        return OutletDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return outletDetails.size
    }

    /**
     * Keeps the binding so bind can reach every row view, with the status view also exposed as
     * onboardingStatus.
     */
    inner class OutletDetailsViewHolder(val binding: DashboardOutletRowBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        val onboardingStatus = binding.tvOnboardingStatus

    }

    /**
     * A single styler instance is shared by all rows this adapter binds.
     */
    var textStyler= ListUtils()
}
