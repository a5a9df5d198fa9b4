/*
 * One click listener serves two screens, and mode decides how the untyped first, second and
 * activity values are cast. In mode 0 it closes a dialog, stores one string as both user id and
 * user type, posts a HOME navigation event and finishes the login screen. In any other mode it
 * disables the coupon checkbox and asks the view model to apply or remove a coupon.
 */
package com.mobile.gro247.view.fos

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.RetailerCoordinatorDestinations
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity
import app.binding.ProductListPageBinding

class ActionClickListener(
    val first:Any,
    val activity: AppCompatActivity,
    val second:Any,
    val mode:Int
):View.OnClickListener {
    override fun onClick(view: View?) {
        // mode 0: retailer login dialog confirmation; any other mode: coupon apply/remove button
        when(mode){
            0->{
                // These casts throw ClassCastException if the values passed in do not match the
                // mode.
                val alertDialog = this.first as AlertDialog
                val userLoggedStatus = this.second as String
                val activity = this.activity as RetailerLoginActivity

                alertDialog.dismiss()
                activity.locationViewModel.preferences.saveUserId(userLoggedStatus)
                activity.sharedPreferences.saveUserType(userLoggedStatus)
                activity.locationViewModel.setEventValue(
                    activity.locationViewModel.navigationEvents,
                    RetailerCoordinatorDestinations.HOME
                )
                activity.finish()
            }
            else->{
                val binding = this.first as ProductListPageBinding
                val offerCoupons = this.second as VnOfferPageCoupons
                val activity = this.activity as UnboxProductListPageActivity

                binding.incCouponLayout.checkBoxSelectAll.isEnabled = false
                // The checkbox label picks the action: text equal to new_apply means apply, and
                // any other label means remove.
                val isApply = binding.incCouponLayout.checkBoxSelectAll.text.toString() ==
                        activity.getString(R.string.new_apply)
                if (isApply) {
                    // A missing coupon code is sent as an empty string.
                    activity.viewModel.applyCoupon(offerCoupons.coupon_code ?: "")
                } else {
                    activity.viewModel.removeCoupon(offerCoupons.coupon_code ?: "")
                }

            }
        }
    }
}
