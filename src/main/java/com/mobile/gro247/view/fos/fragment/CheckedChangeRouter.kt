/*
 * Routes a checked-state change by kind. With 0, the special-category fragment refreshes its
 * cabinet question on every toggle, checked or not. Any other kind casts the target to the team
 * activity and sets every member in its adapter selected or unselected to match the new state.
 */
package com.mobile.gro247.view.fos.fragment

import android.widget.CompoundButton

class CheckedChangeRouter(
    private val target: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val host = target as FosSpecialCategoryScreenFragment
                with(host) {
                    getViewModel()
                    updateCabinetQuestion();
                }

            }

            else -> {
                val host = target as com.mobile.gro247.view.team.MyTeamActivity
                with(host) {
                    if (isChecked) {
                        // When membersAdapter is null, the toggle has no effect.
                        membersAdapter?.setAllSelected(true)
                    } else {
                        membersAdapter?.setAllSelected(false)
                    }
                }

            }
        }
    }
}
