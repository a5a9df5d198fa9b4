/*
 * Sends a View click to one of eight screen actions, chosen by clickType. It casts the untyped
 * target and payload to the types that action needs. The actions cover removing a pending member,
 * cart points, OTP resend, reporting a used coupon, account deactivation and set-email validation.
 * They also cover a task-list toggle and, for any other code, expanding or collapsing a category
 * node. A clickType paired with the wrong objects throws ClassCastException at the cast.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.loyalty.LoyalityWalletCoupons
import com.mobile.gro247.model.team.PendingUsersData
import com.mobile.gro247.newux.view.ClickActionListener2
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI
import com.mobile.gro247.newux.view.cart.ResendCountDownTimer
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.UsedCouponsAdapter
import com.mobile.gro247.view.accountmanagement.AccountActivity
import com.mobile.gro247.view.accountmanagement.AccountDialogDismissListener
import com.mobile.gro247.view.accountmanagement.SetEmailActivity
import com.mobile.gro247.view.fos.fragment.FOSTaskTabFragment
import com.mobile.gro247.viewmodel.accountmanagement.InputStatus
import app.binding.ActivitySetEmailBinding
import app.binding.FosTaskBinding
import kotlin.jvm.internal.Ref
import shopbycategory.CategoryDelegate
import adapter.DelegateAdapter

// Shared click listener; clickType selects which screen's action runs.
class MultiClickListener(
    val target: Any,
    val payload: Any,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (clickType) {
            0 -> {
                val adapter = target as PendingMembersAdapter
                val memberDetail = payload as PendingUsersData
                adapter.resendListener.removeMember(memberDetail.invitation_id.toInt())
            }
            
            1 -> {
                val fragment = target as BaseCartViewFragmentNEWUXPH
                val ref = payload as Ref.ObjectRef<*>
                BaseCartViewFragmentNEWUXPH.observeGroPoints(fragment, ref)
            }
            
            2 -> {
                val fragment = target as BaseCartViewFragmentNEWUXVI
                val timer = payload as ResendCountDownTimer
                // Requests a new OTP for the stored retailer mobile, which must be non-null. It
                // then starts the countdown and disables the resend link in the open OTP dialog;
                // if no dialog view exists, the ?. calls skip that step.
                fragment.cartViewModel.otpGet(
                    fragment.preferences.getFOSRetailerMobile()!!
                )
                timer.start()
                fragment.otpDialogView?.findViewById<TextView>(ViewIds.otpResend)?.isEnabled = false
            }
            
            3 -> {
                val adapter = target as UsedCouponsAdapter
                val coupon = payload as LoyalityWalletCoupons
                // The label, description and code are force-unwrapped, so a coupon missing any of
                // them throws. The status string is always "used", and used_at passes through as
                // is.
                adapter.listener.onCouponRedeemed(
                    coupon.label!!,
                    coupon.description!!,
                    coupon.coupon_code!!,
                    "used",
                    coupon.used_at
                )
            }
            
            4 -> {
                val fragment = target as AccountActivity
                val ref = payload as Ref.ObjectRef<*>
                val usersCount = 0
                
                // Both the admin status and users_count are force-unwrapped, so a null response or
                // field throws before any dialog changes. Admins with more than zero users get the
                // multi-account dialog; everyone else is deactivated directly.
                val isCompanyAdmin = fragment.companyAdminResponse?.data?.isCompanyAdmin?.status!!
                
                if (isCompanyAdmin && fragment.companyAdminResponse?.data?.isCompanyAdmin?.users_count!! > usersCount) {
                    fragment.deactivateAccountDialog!!.dismiss()
                    
                    // An Android view can have only one parent, so the binding root is detached
                    // from any earlier dialog before it is set again; reopening would otherwise
                    // throw IllegalStateException.
                    if(fragment.deactivateMultipleAccountsDialogBinding.root.parent!=null){
                        (fragment.deactivateMultipleAccountsDialogBinding.root.parent as ViewGroup).removeView(fragment.deactivateMultipleAccountsDialogBinding.root)
                    }
                    
                    (ref.element as AlertDialog.Builder).setView(fragment.deactivateMultipleAccountsDialogBinding.root)
                    
                    // The builder held by the ref must already have the view when create runs,
                    // since the new dialog takes its content from it. The dialog is then kept on
                    // the activity.
                    fragment.deactivateMultipleAccountsDialog = (ref.element as AlertDialog.Builder).create()
                    
                    fragment.deactivateMultipleAccountsDialog!!.show()
                    
                    fragment.deactivateMultipleAccountsDialogBinding.apply {
                        
                        // Buttons are wired after show, on the same binding, which replaces the
                        // listeners from any earlier opening.
                        secondButton.setOnClickListener(
                            ClickActionListener2(
                                fragment,
                                18
                            )
                        )
                        firstButton.setOnClickListener(AccountDialogDismissListener(fragment))
                    }
                } else {
                    // On the non-admin path, this closes the confirm dialog, shows the loader and
                    // asks the view model to deactivate, passing keepSession.
                    fragment.deactivateAccountDialog!!.dismiss()
                    fragment.setLoaderVisible(true)
                    fragment.viewModel.deactivateCustomer(fragment.keepSession)
                }
            }
            
            5 -> {
                val fragment = target as SetEmailActivity
                val binding = payload as ActivitySetEmailBinding
                with(fragment.viewModel) {
                    val password = binding.setPasswordInput.text.toString()
                    val confirm = binding.confirmPasswordInput.text.toString()
                    // Until an email has been submitted, only emailStatus is flagged and the
                    // password fields are not checked.
                    if (!emailSubmitted) {
                        setEventValue(this.emailStatus, InputStatus.INVALID)
                    } else {
                        // An empty password sets EMPTY but does not stop the match check. With
                        // both fields empty and passwordSubmitted true, confirmEmailStatus still
                        // becomes VALID.
                        if (password.length == 0) setEventValue(
                            this.passwordStatus,
                            InputStatus.EMPTY
                        )
                        
                        if (passwordSubmitted) {
                            if (password != confirm) {
                                setEventValue(this.confirmEmailStatus, InputStatus.INVALID)
                            } else {
                                setEventValue(this.confirmEmailStatus, InputStatus.VALID)
                            }
                        }
                    }
                }
            }
            
            6 -> {
                val fragment = target as FOSTaskTabFragment
                val binding = payload as FosTaskBinding
                fragment.toggleTaskList(binding.pendingLayout)
                
            }
            
            else -> {
                val (adapter, callbacks) = target as DelegateAdapter to payload as CategoryDelegate
                // Collapsing every node before expanding this one keeps at most one category open;
                // tapping an open node collapses it instead.
                if (!adapter.expanded) {
                    callbacks.treeAdapter.collapseAll()
                    callbacks.treeAdapter.expand(adapter)
                } else {
                    callbacks.treeAdapter.collapse(adapter, false)
                }
            }
        }
    }
}
