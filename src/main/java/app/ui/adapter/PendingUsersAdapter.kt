/*
 * Shows a fixed list of pending users in a RecyclerView with one row per entry. Each row is
 * inflated from MemberItemBinding and bound by position with the user's name and mobile number,
 * the pending label shown and resend hidden.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberItemBinding
import com.mobile.gro247.model.team.PendingUsersData

class PendingUsersAdapter(
    mContext: Context,
    private val memberDetails: List<PendingUsersData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context. attachToParent is false because
        // RecyclerView attaches the row itself.
        return PendingUserViewHolder(
            MemberItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }


    override fun getItemCount(): Int {
        // The count is read from memberDetails on every call.
        return memberDetails.size


    }
    /**
     * Every pending user is shown with the pending label visible and resend hidden, so each bind
     * sets both views explicitly rather than relying on the recycled row's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    // This cast is valid because onCreateViewHolder only ever creates PendingUserViewHolder.
    with(holder as PendingUserViewHolder) {
        val member : PendingUsersData = memberDetails[position]

        with(binding ){
            nameText.text = member.firstname
            mobileText.text = member.mobile_number
            pendingLabel.visibility = View.VISIBLE
            resendButton.visibility = View.GONE
        }
    }

}

  inner class PendingUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind wraps the view that is already inflated, so a new binding is built here over the
         * same root views.
         */
        val binding = MemberItemBinding.bind(itemView)

    }
}
