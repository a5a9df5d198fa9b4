package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberItemBinding
import com.mobile.gro247.model.team.PendingUsersData

/**
 * Lists pending team invitations and forwards resend taps to the given listener.
 */
class PendingMembersAdapter(memberDetails: List<PendingUsersData>, onResendInviteClickListener: MemberSelectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val members = memberDetails
    val resendListener = onResendInviteClickListener

    /**
     * Binds the row layout once per holder so views are not looked up again on each bind.
     */
    inner class MemberViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val binding = MemberItemBinding.bind(itemView)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       val inflater = LayoutInflater.from(parent.context)
       val binding = MemberItemBinding.inflate(inflater,parent,false)
       return MemberViewHolder(binding.root)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val memberHolder = holder as MemberViewHolder
        val data = members[position]
      
        memberHolder.binding.apply {
            // Visibility is set on every bind because recycled rows may carry state from another
            // member.
            resendButton.visibility = View.VISIBLE
            nameText.text = data.firstname
            mobileText.text = data.mobile_number
            pendingLabel.visibility = View.GONE
            // A new listener is attached per bind so the tap always refers to this row's member.
            // invitation_id is converted with toInt, so a value that does not parse as an int throws here.
            resendButton.setOnClickListener { resendListener.removeMember(data.invitation_id.toInt()) }
        }
    }
    
    override fun getItemCount(): Int {
       return members.size
    }
}
