/*
 * Lists company users with a checkbox per row and a select-all state that is applied when rows are
 * bound. setAllSelected stores the flag, asks for every row to be rebound and sets selectedCount
 * to either all users or none. Each bind then checks its box from that flag and attaches a
 * MemberCheckListener for the row's user.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberItemBinding
import com.mobile.gro247.model.team.GetMemberDetailsResponse

class MemberAdapter(
    val memberDetailsList: GetMemberDetailsResponse,
    val checkBoxListemer: MemberActionListener, val showCheckboxes: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var allSelected = false

    var selectedCount = 0

    public var isEnabled = false

    /**
     * Filled as rows are bound, mapping user id to first name. Only rows bound so far are present,
     * and a repeated id keeps the last name bound.
     */
    var selectedNames: HashMap<String, String> = hashMapOf()

    /** One flag per user row, set together by the screen's select-all box. */
    val selectedMembers: MutableList<Boolean> =
        MutableList(memberDetailsList.data.getMyCompanyUsers.users.size) { false }

    @JvmName("selectAll")
    fun setAllSelected(selected: Boolean) {
        allSelected = selected
        notifyDataSetChanged()
        selectedCount =
            if (allSelected) memberDetailsList.data.getMyCompanyUsers.users.size else 0


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MemberItemBinding.inflate(inflater, parent, false)
        return MemberViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MemberViewHolder) {
            with(memberDetailsList.data.getMyCompanyUsers.users[position]) {
                selectedNames[id] = firstname
                binding.nameText.text = firstname
                binding.mobileText.text = mobile_number
                // Hidden checkboxes still get their checked state and listener.
                if (showCheckboxes)
                    binding.memberCheckBox.visibility = View.VISIBLE
                else
                    binding.memberCheckBox.visibility = View.GONE
                // The listener is detached before setting isChecked so the programmatic change
                // does not reach the listener left from this holder's previous row.
                binding.memberCheckBox.setOnCheckedChangeListener(null)
                binding.memberCheckBox.isChecked = allSelected
                binding.memberCheckBox.setOnCheckedChangeListener(
                    MemberCheckListener(
                        this@MemberAdapter,
                        memberDetailsList.data.getMyCompanyUsers.users[position]
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return memberDetailsList.data.getMyCompanyUsers.users.size
    }

    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = MemberItemBinding.bind(itemView)
    }
}
