/*
 * Shows pending user requests from a GetPendingRequestsResponse, one member row per user with name
 * and mobile number. The row checkbox is always hidden. Reject and approve are made visible only
 * when showActions is set, and their clicks hand that row's user to updateListener.remove or
 * approveRequest.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberItemBinding
import com.mobile.gro247.model.team.GetPendingRequestsResponse
import com.mobile.gro247.utility.AppUtils2

class PendingRequestsAdapter(
    private val memberDetails: GetPendingRequestsResponse,
    private val showActions: Boolean, val updateListener: RequestActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = MemberItemBinding.inflate(inflater, parent, false).root
        return PendingViewHolder(root)
    }

    override fun getItemCount(): Int {
        // The row count comes straight from the nested users list, so an empty list shows no rows.
        return memberDetails.data.getMyPendingUsers.users.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PendingViewHolder
        val data = memberDetails.data.getMyPendingUsers.users[position]
        viewHolder.binding.nameTV.text = data.firstname
        viewHolder.binding.mobileNumberTV.text = data.mobile_number
        AppUtils2.setGoneAll(viewHolder.binding.checkBox)
        // showActions is fixed for the adapter, so every row gets the same treatment. When it is
        // false, the buttons keep whatever visibility the layout gives them.
        if (showActions) {
            AppUtils2.setVisibleAll(viewHolder.binding.rejectTV)
            AppUtils2.setVisibleAll(viewHolder.binding.approveTV)
        }
        // The click handlers are set again on every bind, so a recycled row acts on the user it
        // currently shows.
        viewHolder.binding.rejectTV.setOnClickListener {
            updateListener.remove(data)
        }
        viewHolder.binding.approveTV.setOnClickListener {
            updateListener.approveRequest(data)
        }
    }

    inner class PendingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binds the already inflated row root rather than inflating a new layout.
         */
        val binding: MemberItemBinding = MemberItemBinding.bind(view)
    }
}
