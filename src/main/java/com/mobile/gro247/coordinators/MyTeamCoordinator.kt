/*
 * Routes team destinations: registration goes through the navigator, and inviting a member starts
 * InviteTeamMemberActivity from the current activity with request code 101. The two public helpers
 * just call navigate with a fixed destination.
 */
package com.mobile.gro247.coordinators

import com.mobile.gro247.coordinators.MyTeamCoordinatorDestinations.*
import com.mobile.gro247.view.team.InviteTeamMemberActivity

class MyTeamCoordinator : Coordinator<MyTeamCoordinatorDestinations> {

    /**
     * Must be set before either helper or navigate is called.
     */
    lateinit var navigator : Navigator

    override fun navigate(destination: MyTeamCoordinatorDestinations) {
        when (destination){

            REGISTRATION -> {
                navigator.openRegistrationWithBundle()
            }
            INVITE_TEAM_MEMBER -> {
                navigator.getCurrentActivity()?.let {
                    InviteTeamMemberActivity.start(it,requestCode = 101)
                }
            }
            else -> {}
        }
    }

    fun toInviteMembers() = navigate(INVITE_TEAM_MEMBER)

    fun launchCompleteRegistrationActivity() = navigate(REGISTRATION)

}
