/*
 * Sends one click to one of six handlers chosen by kind, and each handler casts host and payload
 * to the types it needs. The handlers approve a pending request, log an event and then show a
 * consent popup, apply a store selection, request a new OTP and start its resend timer, hand off a
 * cart click, or pass a market menu row to its listener.
 */
package app.ui.adapter

import android.view.View
import android.widget.TextView
import app.binding.SmartlistBinding
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.team.PendingRequestUsersData
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.cart.ResendOtpTimer
import com.mobile.gro247.view.home.adapter.MarketMenuAdapter
import kotlin.jvm.internal.Ref

/**
 * Kinds 0 to 4 each choose a fixed branch. Every other value, negatives included, goes to the
 * market menu branch.
 */
class MultiActionClickListener(private val host: Any, private val payload: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = host as PendingRequestsAdapter
                val data = payload as PendingRequestUsersData
                adapter.updateListener.onRequestAction(data.entity_id.toInt(), "approved")
            }
            1 -> {
                val homeScreen = host as BaseHomeScreenNewUx
                val user = payload as CustomerDetails

                // The event is tracked before the popup, so it is already recorded even if
                // showBlackoutPopup throws.
                homeScreen.viewModel.trackEvent(
                    "consent_click",
                    "Accept Later Alert Banner | click here",
                    "Click"
                )
                homeScreen.showBlackoutPopup(
                    homeScreen.preferences.storeConfigData,
                    user
                )
            }
            2 -> {
                val activity: SmartlistBaseActivityNewUx = host as SmartlistBaseActivityNewUx
                val binding = payload as SmartlistBinding
                SmartlistBaseActivityNewUx.applyStoreSelection(activity, binding)
            }
            3 -> {
                val fragment = host as BaseCartViewFragmentNEWUX
                val timer = payload as ResendOtpTimer
                // The retailer mobile is force-unwrapped, so a missing number throws before the
                // timer starts or Resend is disabled.
                fragment.cartViewModel.otpGet(fragment.preferences.getFOSRetailerMobile()!!)
                timer.start()
                // Resend stays disabled while the timer runs. If orderModificationView or tvResend
                // is null, this step is skipped quietly.
                fragment.orderModificationView?.findViewById<TextView>(ViewIds.tvResend)?.run { isEnabled = false }
            }
            4 -> {
                val fragment = host as BaseCartViewFragmentNEWUXVI
                val ref = payload as Ref.ObjectRef<*>
                BaseCartViewFragmentNEWUXVI.handleClick(fragment, ref)
            }
            else -> {  // 5

                val adapter =    host as MarketMenuAdapter
                val vHold = payload as MarketMenuAdapter.MarketMenuHolder

                val listener = adapter.onItemRowClickListener

                // adapterPosition is read when the click happens, so it follows list moves. While
                // the holder has no position it is RecyclerView.NO_POSITION (-1), which matches no
                // list entry.
                val menuItem = adapter.marketMenuList[vHold.adapterPosition]
                listener.onValueChanged(menuItem)

            }


        }
    }
}
