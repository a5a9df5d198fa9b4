/*
 * Lists retailer companies as RecyclerView rows and reports taps through OutletClickWrapper to
 * itemClickListener. Each bind fills in the name and id. It then maps company_acquisition_status
 * to a coloured status badge, shows the geo-compliance and order lines only when visit_status is
 * 1, and sets the credit marker. Because rows are recycled, every view the bind touches is either
 * reset first or set in both branches. Strings, colours and drawables come from the app-wide
 * context holder rather than the constructor's context.
 */
package com.mobile.gro247.view.fos.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.fos.Companies
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import app.binding.RetailerRowBinding
import helpers.ListUtils
import java.util.Locale

class RetailerAdapter(
    mContext: Context,
    var outletListData: ArrayList<Companies>,
    val itemClickListener: OutletClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as RetailerViewHolder

        val currentOutlet = outletListData[position]
        val visit_frequencys = currentOutlet.visit_frequency
        for (frequency in visit_frequencys) {
            val firstLetter = frequency.substring(0, 1)
            val capitalLetter = firstLetter.uppercase(Locale.getDefault())
            val remainingString = frequency.substring(1)
            val lowerWord = remainingString.lowercase(Locale.getDefault())
            val capitalLowerCase = capitalLetter + lowerWord
        }

        holder.retailerName.text = currentOutlet.name
        // For example, id 42 shows as the string_id text, a space, then 42.
        holder.retailerId.text =
            UniLeverApp.contextHolder.getContext().getString(R.string.string_id) + " " + currentOutlet.id


        // A new wrapper is made on each bind so it carries this row's position, while the list is
        // read only when the row is tapped.
        holder.outletLayout.setOnClickListener(OutletClickWrapper(this, position))
        val acquisitionStatus = currentOutlet.company_acquisition_status
        // With a null, empty or unmatched status the badge is left blank.
        holder.onboardingStatus.text = ""
        holder.onboardingStatus.setBackgroundDrawable(null)
        if (!acquisitionStatus.isNullOrEmpty()) {

            val approvalStatus = currentOutlet.companyApprovalStatus

            // Matching is exact and case-sensitive: "not_onboarded" and "Not Onboarded" give the
            // same brown badge, while a value such as "Onboarded" matches no branch and the badge
            // stays blank.
            when (acquisitionStatus) {
                "not_onboarded" -> {
                    holder.onboardingStatus.setBackgroundDrawable(
                        UniLeverApp.contextHolder.getContext().getDrawable(R.drawable.not_onboarded_status)
                    )
                    holder.onboardingStatus.setTextColor(
                        UniLeverApp.contextHolder.getContext().getColor(R.color.rejected_brown_color)
                    )
                    holder.onboardingStatus.text =
                        UniLeverApp.contextHolder.getContext()
                            .getString(R.string.string_status_not_onboarding)
                }
                "converted" -> {
                    holder.onboardingStatus.setBackgroundDrawable(
                        UniLeverApp.contextHolder.getContext().getDrawable(R.drawable.converted_status)
                    )
                    holder.onboardingStatus.setTextColor(
                        UniLeverApp.contextHolder.getContext().getColor(R.color.bg_converted_darkbri)
                    )
                    holder.onboardingStatus.text =
                        UniLeverApp.contextHolder.getContext().getString(R.string.converted)
                }
                "onboarded" -> {
                    holder.onboardingStatus.text =
                        UniLeverApp.contextHolder.getContext().getString(R.string.onboarded)
                    holder.onboardingStatus.setTextColor(
                        UniLeverApp.contextHolder.getContext().getColor(
                            R.color.bg_onboard_grn
                        )
                    )
                    holder.onboardingStatus.setBackgroundDrawable(
                        UniLeverApp.contextHolder.getContext().getDrawable(R.drawable.onboarded_status)
                    )

                    // This is compared ignoring case, so "PENDING_ACTIVATION" also swaps in the
                    // pending-activation text while keeping the green colour and background; any
                    // other value keeps the plain onboarded text.
                    if (approvalStatus.equals("pending_activation", true)) {
                        holder.onboardingStatus.text = UniLeverApp.contextHolder.getContext()
                            .getString(R.string.string_status_onboarded_pending_activation)
                    }

                }
                "Not Onboarded" -> {
                    holder.onboardingStatus.setBackgroundDrawable(
                        UniLeverApp.contextHolder.getContext().getDrawable(R.drawable.not_onboarded_status)
                    )
                    holder.onboardingStatus.setTextColor(
                        UniLeverApp.contextHolder.getContext().getColor(R.color.rejected_brown_color)
                    )
                    holder.onboardingStatus.text =
                        UniLeverApp.contextHolder.getContext()
                            .getString(R.string.string_status_not_onboarding)
                }


            }

        }
        // Only a visit_status of 1 shows the geo and order block, and any other value hides it
        // again on a recycled row.
        if (currentOutlet.visit_status == 1) {
            holder.binding.layoutGeoOrder.visible()


            // "0" marks the outlet as not geo-compliant and gets styled text, while any other
            // value shows the plain compliant text.
            if (currentOutlet.geoCompliant.equals("0", true)) {
                val tv = holder.binding.geoCompliant
                val content = UniLeverApp.contextHolder.getContext().getString(R.string.nonGeocompliant)
                textStyler.setStyledText(tv, content)

            } else {
                holder.binding.geoCompliant.setText(
                    UniLeverApp.contextHolder.getContext().getString(R.string.geoCompliant)
                )
            }

            // Same rule as geo compliance: "0" means no order was placed, and any other value
            // shows the order-placed text.
            if (currentOutlet.orderPlaced.equals("0", true)) {
                val tv = holder.binding.orderStatus
                val content = UniLeverApp.contextHolder.getContext().getString(R.string.orderNotPlaced)
                textStyler.setStyledText(tv, content)

            } else {
                holder.binding.orderStatus.setText(
                    UniLeverApp.contextHolder.getContext().getString(R.string.orderPlaced)
                )
            }

        } else {
            holder.binding.layoutGeoOrder.gone()
        }

        // The credit marker is shown only in the first branch, and only when the outlet has
        // creditEnabled; every other path hides it.
        if("viup".equals("ph", true) || "viup".equals("th", true)){
            if(outletListData.get(position).creditEnabled){
                holder.creditEnabled.visibility = View.VISIBLE
            } else{
                holder.creditEnabled.visibility = View.GONE
            }

        }else{
            holder.creditEnabled.visibility = View.GONE
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RetailerRowBinding =
            RetailerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RetailerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return outletListData.size
    }

    /**
     * Caches the row views that bind updates, so each lookup happens once per holder.
     */
    inner class RetailerViewHolder(val binding: RetailerRowBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        val retailerName = binding.retailerName
        val retailerId = binding.retailerId
        val outletLayout = binding.outletListLayout
        val onboardingStatus = binding.txtOnboardingStatus
        val creditEnabled = binding.isCreditEnabled


    }

    /**
     * The listener gets the whole list along with the position, so it can resolve the tapped
     * outlet from the list as it stands when tapped.
     */
    interface OutletClickListener {
        fun onOutletClick(position: Int, outletList: ArrayList<Companies>)
    }

    /**
     * One ListUtils instance styles the negative geo and order texts for all rows.
     */
    var textStyler = ListUtils()
}
