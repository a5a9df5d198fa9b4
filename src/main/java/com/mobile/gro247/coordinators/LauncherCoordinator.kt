/*
 * Routes launcher destinations: login, home, registration, FOS and location cases go through the
 * navigator, and the rest start activities by class name from the current activity. Screens that
 * need data (reset password, migration, upgrade, maintenance) take it from the shared
 * LauncherCoordinatorDestinations.bundle, which must be set before navigate. HOME uses
 * openDashboardNewTask, while both the cold-start and soft-launch home pages use openDashboard.
 */
package com.mobile.gro247.coordinators

import android.content.Intent

class LauncherCoordinator : Coordinator<Any> {
    lateinit var navigator: Navigator
    override fun navigate(destination: Any) {
        // Any argument that is not a LauncherCoordinatorDestinations throws ClassCastException
        // before any navigation happens.
        destination as LauncherCoordinatorDestinations

        when (destination) {
            LauncherCoordinatorDestinations.LOGIN -> navigator.openLoginFromLauncher()
            LauncherCoordinatorDestinations.HOME -> navigator.openDashboardNewTask()
            LauncherCoordinatorDestinations.COLD_START_HOME_PAGE -> navigator.openDashboard()
            LauncherCoordinatorDestinations.SOFT_LAUNCH_LOGGEDIN_HOME_PAGE -> navigator.openDashboard()
            LauncherCoordinatorDestinations.REGISTRATION -> navigator.openRegistrationWithBundle()
            LauncherCoordinatorDestinations.FOS_LANDINGSCREEN -> navigator.openRetailer()
            LauncherCoordinatorDestinations.FOS_DASHBOARD -> navigator.openAgentLanding()
            // TEST opens the account screen with no extras and no flags.
            LauncherCoordinatorDestinations.TEST -> navigator.getCurrentActivity()
                ?.let { it.startActivity(Intent().setClassName(it, "com.mobile.gro247.view.accountmanagement.AccountActivity")) }
            LauncherCoordinatorDestinations.LANDING_PAGE -> navigator.getCurrentActivity()?.let {
                // CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both are
                // set here alongside CLEAR_TOP.
                val intent = Intent().setClassName(it, "com.mobile.gro247.newux.view.onboarding.NewUXOnBoardActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Clearing the task makes the onboarding screen the only activity left, so back
                // leaves the task instead of returning to the launcher.
                it.startActivity(intent)
            }
            // Class-name intents are resolved only at run time, so a renamed activity fails here
            // with ActivityNotFoundException rather than at compile time.
            LauncherCoordinatorDestinations.RESET_PASSWORD -> navigator.getCurrentActivity()?.let {
                it.startActivity(
                    Intent().setClassName(it, "com.mobile.gro247.newux.view.setpassword.NewUXSetPasswordActivity").putExtras(LauncherCoordinatorDestinations.bundle)
                )
            }
            LauncherCoordinatorDestinations.LOCATION -> navigator.openLocation()
            LauncherCoordinatorDestinations.MIGRATION_SCREEN -> navigator.getCurrentActivity()?.let {
                // Started by class name (the screen is not in the build yet): the bundle goes in
                // the intent extras only.
                it.startActivity(
                    Intent().setClassName(it, "com.mobile.gro247.newux.view.blackout.BlackoutScreenActivity").putExtras(LauncherCoordinatorDestinations.bundle)
                )
            }
            LauncherCoordinatorDestinations.UPGRADE_SCREEN -> navigator.getCurrentActivity()?.let {
                // Unlike the home coordinator's upgrade path, no flags are added and the launcher
                // is not finished, so it stays beneath the upgrade screen.
                it.startActivity(
                    Intent().setClassName(it, "com.mobile.gro247.view.launcher.UpgradeActivity")
                        .putExtras(LauncherCoordinatorDestinations.bundle)
                )
            }
            LauncherCoordinatorDestinations.MAINTENANCE_SCREEN -> navigator.getCurrentActivity()
                ?.let {
                    // As with upgrade, the maintenance screen opens on top of the launcher without
                    // clearing the stack.
                    it.startActivity(
                        Intent().setClassName(it, "com.mobile.gro247.newux.view.blackout.BlackoutMaintenanceActivity")
                            .putExtras(LauncherCoordinatorDestinations.bundle)
                    )
                }
            else -> {}
        }
    }
}
