/*
 * Shows the loyalty rewards in responseData as voucher cards, ordered by intouchPoints, each with
 * its name, a validity message and its points. The redeem section is shown only when
 * showRedeemButton is set. When AppUtils2.isShowAllLoyaltyCoupons() is also true, the button is
 * disabled for rewards costing more points than the user's stored balance. The reward count and
 * redeem taps go to the RewardActionListener.
 */
package app.ui.rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.VoucherBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.loyalty.ResponseData
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.preferences.Preferences

class RewardsAdapter(
    val mContext: Context,
    var responseData: ResponseData?,
    var showRedeemButton: Boolean,
    var listener: RewardActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on each bind for the user's current points balance.
     */
    var preferences = Preferences(mContext)

    override fun getItemCount(): Int {
        // Reports the count on every call, and RecyclerView calls this often, so the listener must
        // tolerate repeats. Reports zero if responseData or its list is null.
        listener.onRewardsCounted(responseData?.rewardList?.size ?: 0)
        return responseData?.rewardList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as RewardViewHolder

        // Sorts the full list on every bind and then indexes it, so positions follow ascending
        // points, not the original order. For example, points [50, 10, 30] bind 10 at position 0.
        // Rewards with null points sort first.
        val data = responseData?.rewardList?.sortedBy { it?.intouchPoints }?.get(position)
        val name = data?.name
        val endTime = data?.endTime
        // Calling toString on a missing value gives the text "null", not null, so the listener
        // receives that string.
        val ruleId = data?.id.toString()
        val group = data?.group.toString()
        val descriptionText = data?.description.toString()
        // endTime is converted from "yyyy-MM-dd HH:mm:ss" to "dd MMMM yyyy" before being inserted
        // into the localized validity message.
        val msg = String.format(
            mContext.getString(R.string.valid_till_mesg),
            endTime?.let {
                DateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM yyyy",
                    it
                )
            }
        )
        val voucherAmt = data?.intouchPoints.toString()
        val tncUrl = data?.termAndConditionsUrl.toString()

        holder.binding.voucherAmt.text = name
        holder.binding.txtValidityMsg.text = msg
        holder.binding.ivOffer.text = voucherAmt

        if (showRedeemButton) {
            holder.binding.constraintDetails.findViewById<View>(ViewIds.addToRedeemLayout).visibility =
                View.VISIBLE

            holder.binding.addToCartBinding.button.isEnabled = true
            if(AppUtils2.isShowAllLoyaltyCoupons()){
                val reqPoints: Int = data?.intouchPoints ?: 0
                // Example: reqPoints 500 against a stored "300" disables the button, while 300
                // against "300" leaves it enabled.
                val userPoints: String = preferences.getYourGroPoints() ?: "0".toString()
                // The button is re-enabled above on every bind and disabled here when the user
                // lacks the points.
                if (reqPoints.toInt() > userPoints.toInt()) {
                    holder.binding.addToCartBinding.button.isEnabled = false
                }
            }
        } else {
            holder.binding.constraintDetails.findViewById<View>(ViewIds.addToRedeemLayout).visibility =
                View.GONE
        }

        // Replaces any earlier click listener on a recycled row and captures this row's values, so
        // a tap redeems the reward shown now.
        holder.binding.addToCartBinding.button.setOnClickListener {
            listener.onRedeem(name, msg, voucherAmt, tncUrl, ruleId, group, descriptionText)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_rewards_view, parent, false)

        // RewardViewHolder binds this same root view again, so its binding refers to the inflated
        // layout.
        return RewardViewHolder(VoucherBinding.bind(view).root)
    }


    inner class RewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: VoucherBinding = VoucherBinding.bind(itemView)
    }

    /**
     * onRewardsCounted is driven by getItemCount. onRedeem takes the bound row's strings, and its
     * endLabel parameter receives the formatted validity message.
     */
    interface RewardActionListener {
        fun onRewardsCounted(rewardCount: Int)
        fun onRedeem(
            voucherName: String?, endLabel: String?, voucherAmt: String?, tnc: String?,
            id: String?, group: String?, description: String?
        )
    }

}
