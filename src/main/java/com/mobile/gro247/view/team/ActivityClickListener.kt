/*
 * Routes a click to one of two actions chosen by the instruction code: 0 closes the invite form,
 * and any other value opens the sort-by sheet on the order screen.
 */
package com.mobile.gro247.view.team

import android.view.View
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.components.SortByBottomSheetComponent
import com.mobile.gro247.view.order.OrderVersion2Activity
import com.mobile.gro247.view.order.SortOptionListener

class ActivityClickListener (private val calledActivity : BaseHomeScreen, private val instruction: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(instruction){
            0->{
                // Instruction 0 requires the passed activity to be an InviteTeamMemberActivity;
                // otherwise this cast throws ClassCastException.
                with(calledActivity as InviteTeamMemberActivity){
                    this.finish()
                }
            }
            else->{
                with(calledActivity as OrderVersion2Activity){
                    // The stored sort option preselects the sheet; the !! throws if no option is
                    // stored.
                    val selectedOption = this.preferences.getSortOption()!!
                    val sortByBottomSheets = SortByBottomSheetComponent(selectedOption)
                    sortByBottomSheets.listener = SortOptionListener(this, sortByBottomSheets)
                    sortByBottomSheets.show(supportFragmentManager,"sortby")
                }
            }
        }
    }
}
