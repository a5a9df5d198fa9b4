/*
 * Routes a click to one of six handlers picked by action, casting target and source to the pair of
 * types that branch expects; a mismatched pair throws ClassCastException. Action 0 asks the
 * recommendation listener for alternate products, and action 1 and the default branch delegate to
 * static helpers. Action 2 confirms and submits an order, action 3 hands a bundle to the zipcode
 * coordinator and navigates to login, and action 4 geocodes the entered location. Branch 2 reads
 * activity state set before the click: visibleItemCount, payment-mode flags, stored preferences
 * and the loaded cart.
 */
package app.cart.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.newux.NewSetPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxTr
import com.mobile.gro247.newux.view.setpassword.NewUXSetPasswordActivity
import com.mobile.gro247.newux.view.zipcode.ZipCodeActivity
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import app.binding.BaseHomeScreenBinding
import app.binding.OtpDialogBinding
import app.binding.ZipCodeActivityBinding
import kotlin.jvm.internal.Ref

// action selects which click handler runs for the given target and source
class DispatchClickListener(
    val target: Any,
    val source: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val recommendationAdapter = target as RecommendationAdapter
                val products = source as Recommendations


                // Only uniqueId is forwarded, not the whole Recommendations object.
                recommendationAdapter.listener.showAlternateProducts(products.uniqueId)
            }

            // The Ref holder itself is passed, not its element, so the helper sees whatever value
            // it holds when the click happens.
            1 -> BaseCartViewFragmentNEWUXPH.showFosOtpDialog(
                target as BaseCartViewFragmentNEWUXPH,
                source as Ref.ObjectRef<Int?>
            )

            2 -> {
                val orderBinding = target as OtpDialogBinding
                val activity = source as ReviewOrderActivityNewUxTr

                // Submission requires the confirmation checkbox. When it is unchecked, the confirm
                // message is shown and nothing else runs, so no progress indicator appears.
                if (!orderBinding.layoutCheckbox.isChecked) {
                    AppUtils2.setVisible(activity.binding.layoutCheckbox.tvDistintConfirmMsg)
                    return
                }
                AppUtils2.setGone(activity.binding.layoutCheckbox.tvDistintConfirmMsg)

                // Progress is shown before branching because every remaining path ends in a
                // view-model call, either an OTP request or an order API.
                activity.setProgressVisible(true)

                // Only FOS logins can be asked for an OTP. The decision combines store config
                // flags with the chosen payment mode, and credit is checked before cash on
                // delivery.
                if (activity.preferences.isFOSLogin) {
                    val storeConfigData: StoreConfigItems? = activity.preferences.storeConfigData
                    // A visibleItemCount of 1 selects the modify-order flow, gated by
                    // order_modification_otp_enable. Any other count selects a new order, gated by
                    // order_otp_enable.
                    if (activity.visibleItemCount == 1) {
                        // storeConfigData, oobh_config and each flag read here must be non-null,
                        // since !! throws NullPointerException otherwise. Example: with
                        // modification OTP on, otp_for_credit_payment on and isCompanyCredit true,
                        // fosRetailerMobile goes to otpGet and the branch returns without touching
                        // the order.
                        if (storeConfigData?.oobh_config?.order_modification_otp_enable!!
                            && storeConfigData?.oobh_config?.otp_for_credit_payment!!
                            && activity.isCompanyCredit
                        ) {

                            activity.viewModel.otpGet(activity.preferences.fosRetailerMobile!!)
                            return
                        } else if (storeConfigData?.oobh_config?.order_modification_otp_enable!!
                            && storeConfigData?.oobh_config?.otp_for_cod!!
                            && activity.isCashOnDelivery
                        ) {

                            activity.viewModel.otpGet(activity.preferences.fosRetailerMobile!!)
                            return
                        } else {
                            // With no OTP needed the order is modified directly. A missing cart id
                            // is sent as an empty string, and the second argument is empty.
                            activity.viewModel.callModifyPlaceOrderApi(
                                activity.cartDetailsResponse?.data?.customerCart?.id ?: "",
                                ""
                            )
                        }
                    } else {
                        if (storeConfigData?.oobh_config?.order_otp_enable!!
                            && storeConfigData?.oobh_config?.otp_for_credit_payment!!
                            && activity.isCompanyCredit
                        ) {

                            activity.viewModel.otpGet(activity.preferences.fosRetailerMobile!!)
                            return
                        } else if (storeConfigData?.oobh_config?.order_otp_enable!!
                            && storeConfigData?.oobh_config?.otp_for_cod!!
                            && activity.isCashOnDelivery
                        ) {

                            activity.viewModel.otpGet(activity.preferences.fosRetailerMobile!!)
                            return
                        } else {
                            // Places a new order with the cart id (empty if absent), subtitle,
                            // typed order note, false, device details JSON from the application
                            // context, savings and tax text, and the login type number derived
                            // from preferences.
                            activity.viewModel.callPlaceOrderApi(
                                activity.cartDetailsResponse?.data?.customerCart?.id ?: "",
                                activity.subtitle,
                                activity.binding.etOrderNote.text.toString(),
                                false,
                                AppUtils2.getDeviceDetailsJson(UniLeverApp.contextHolder.getAppContext()!!),
                                activity.savingsText,
                                activity.taxText,
                                AppUtils2.getUserLoginTypeNumber(activity.preferences)
                            )
                        }
                    }

                } else {

                    // Non-FOS logins never request an OTP and go straight to the same modify or
                    // place call used above.
                    if (activity.visibleItemCount == 1) {
                        activity.viewModel.callModifyPlaceOrderApi(
                            activity.cartDetailsResponse?.data?.customerCart?.id ?: "",
                            ""
                        )
                    } else {
                        activity.viewModel.callPlaceOrderApi(
                            activity.cartDetailsResponse?.data?.customerCart?.id ?: "",
                            activity.subtitle,
                            activity.binding.etOrderNote.text.toString(),
                            false,
                            AppUtils2.getDeviceDetailsJson(UniLeverApp.contextHolder.getAppContext()!!),
                            activity.savingsText,
                            activity.taxText,
                            AppUtils2.getUserLoginTypeNumber(activity.preferences)
                        )
                    }
                }


            }

            3 -> {

                val alertDialog = target as AlertDialog
                val activity = source as NewUXSetPasswordActivity

                alertDialog.dismiss()
                val viewModel = activity.getViewModel()
                val mobileNumber = activity.email
                val bundle = Bundle()
                bundle.putString("search", mobileNumber)
                bundle.putBoolean("boolean", false)


                // The bundle holds the activity's email under "search" and false under "boolean".
                // It is put in the static ZipcodeCoordinatorDestinations.bundle field before the
                // LOGIN event is posted, so it is already in place when navigation runs.
                ZipcodeCoordinatorDestinations.bundle = bundle

                viewModel.setEventValue(viewModel.navigationFlow, NewSetPasswordCoordinatorDestinations.LOGIN)
            }

            4 -> {
                val zipcodeBinding = target as ZipCodeActivityBinding
                val activity = source as ZipCodeActivity

                if ("viup".equals("tr", ignoreCase = true)) {
                    val municipality = zipcodeBinding.etMuncipality.text.toString().trim()
                    // Trimmed input is geocoded and clears the error. Blank input shows
                    // municipality_error_msg in the zipcodeerror colour with compound drawables
                    // removed.
                    if (municipality.isNotEmpty()) {
                        activity.showHideProgressBar(true)
                        val zipcodeViewModel = activity.viewModel
                        val query = zipcodeBinding.etMuncipality.text.toString().trim()
                        MarketConstants.countryCode
                        zipcodeViewModel.getGeoCoordinates("$query,VN")
                        zipcodeBinding.tvError.visibility = View.GONE
                    } else {
                        zipcodeBinding.tvError.text = activity.getString(R.string.municipality_error_msg)
                        zipcodeBinding.tvError.setTextColor(activity.getColor(R.color.zipcodeerror))
                        zipcodeBinding.tvError.visibility = View.VISIBLE
                        zipcodeBinding.tvError.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                } else {
                    // The zipcode is trimmed, so "  700000 " is sent as "700000,VN". Blank input
                    // does nothing, with no progress and no error shown.
                    val zipcode = zipcodeBinding.etZipcode.text.toString().trim()
                    if (zipcode.isNotEmpty()) {
                        activity.showHideProgressBar(true)
                        val zipcodeViewModel = activity.viewModel
                        val query = zipcodeBinding.etZipcode.text.toString().trim()
                        MarketConstants.countryCode
                        zipcodeViewModel.getGeoCoordinates("$query,VN")
                    }
                }
            }

            else -> BaseHomeScreen.onStoreSelected(
                target as BaseHomeScreen,
                source as BaseHomeScreenBinding
            )
        }
    }
}
