package app.navigation

import android.content.Intent
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.RewardsLoyaltyCoordinatorDestinations
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.LoyaltyTargetGroupsSlabActivity
import javax.inject.Inject

/**
 * Routes the rewards view model's destinations. The target groups screen reads the shared bundle
 * (kept in its static mainbundle), which the view model sets before it sends the event.
 */
class RewardsLoyaltyDestinationHandler : DestinationCallback<RewardsLoyaltyCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: RewardsLoyaltyCoordinatorDestinations) {
        when (destination) {
            // The target groups screen's close (ClickDispatcher3 11) sends it as the screen finishes, back to the
            // voucher points screen under it.
            RewardsLoyaltyCoordinatorDestinations.VOUCHER_POINTS -> {}
            RewardsLoyaltyCoordinatorDestinations.DASHBAORD -> navigator.openDashboardNewTask()
            RewardsLoyaltyCoordinatorDestinations.LOYALTY_GROREWARDS -> navigator.openGroRewards()
            RewardsLoyaltyCoordinatorDestinations.LOYALTY_TARGETGROUPS -> navigator.getCurrentActivity()?.run {
                LoyaltyTargetGroupsSlabActivity.mainbundle = RewardsLoyaltyCoordinatorDestinations.bundle
                startActivity(Intent(this, LoyaltyTargetGroupsSlabActivity::class.java))
            }
        }
    }
}
