/*
 * Keeps a member adapter's selection count and enabled flag in step with a member checkbox and
 * reports each toggle to the adapter's listener. In all-selected mode the count is left alone and
 * the invite callback fires instead.
 */
package app.ui.adapter

import android.widget.CompoundButton
import com.mobile.gro247.model.team.UsersData

class MemberCheckListener(
    private val owner: MemberAdapter,
    private val memberDetails: UsersData
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) =
        if (owner.allSelected.not()) {
            if(owner.allSelected.not() && isChecked) {
                owner.isEnabled = isChecked
                // The count rises on check but is capped at the number of company users, and falls
                // on uncheck but never below zero.
                if (owner.selectedCount < owner.memberDetailsList.data.getMyCompanyUsers.users.size) owner.selectedCount++
            }
            else {
                owner.isEnabled = isChecked
                if(owner.selectedCount>0) owner.selectedCount--
            }
            owner.checkBoxListemer.onMemberToggled(
                memberDetails.id,
                memberDetails.firstname
            )
        } else {
            val selectedIds = owner.memberDetailsList.data.getMyCompanyUsers.users.size
            owner.checkBoxListemer.onInviteToggled(owner.selectedNames.keys.toString(),owner.selectedNames.values.toString())
        }


}
