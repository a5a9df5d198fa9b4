/*
 * Handles a second set of click actions, chosen by type, with owner and extra cast to the classes
 * each branch expects. The branches resend an order-modification OTP and restart its countdown,
 * submit an entered PIN, toggle the order breakdown panel, open the secondary navigation panel,
 * and select a filter row. The resend branch works together with TrResendCountDownTimer: the timer
 * re-enables the label that this branch disables.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.newux.view.ClickDispatcher2
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxPH
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.basehomescreen.preferences
import com.mobile.gro247.view.unboxProductList.adapter.FilterRadioAdapter
import app.binding.BaseHomeScreenBinding
import app.binding.PlaceOrderBinding

class CartViewClickListener(val owner: Any, val extra: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (owner as BaseCartViewFragmentNEWUXTR).run {
                    (extra as TrResendCountDownTimer).run {
                        // A new OTP is requested for the stored FOS retailer mobile before the
                        // countdown restarts.
                        viewModel.otpGet(preferences.getFOSRetailerMobile()!!)
                        // CountDownTimer.start begins again from the full duration given at
                        // construction, so each resend resets the 10-minute countdown.
                        this.start()
                        // The label stays disabled until TrResendCountDownTimer.onFinish enables it
                        // again, so it cannot be tapped during the countdown.
                        placeholderView?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = false
                    }


                }
            }
            1 -> {
                (owner as BaseCartViewFragmentNEWUXVI).run {
                    (extra as AlertDialog).run {
                        // The PIN is read from otpDialogView at click time and sent with the
                        // stored modify-order number; the dialog is dismissed only after that
                        // call.
                        cartViewModel.orderModification(cartViewModel.getModifyOrderNumber(),
                            otpDialogView?.findViewById<PinView?>(ViewIds.pinView)?.text.toString()

                        )
                        this.dismiss()

                    }

                }
            }
            2 -> {
                (owner as PlaceOrderActivityNewUxPH).run {
                    (extra as PlaceOrderBinding).run {
                        // The panel's current visibility decides the toggle: a visible breakdown
                        // is hidden with a down arrow, and a hidden one is shown with an up arrow.
                        if (binding.orderBreakDownLayout.isVisible) {
                            arrow.contentDescription = getString(R.string.collapse_button)
                            AppUtils2.setGone(binding.orderBreakDownLayout)
                            binding.arrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24_white)
                        } else {
                            arrow.contentDescription = getString(R.string.expand_button)
                            AppUtils2.setVisible(binding.orderBreakDownLayout)
                            binding.arrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24_white)
                        }
                    }

                }
            }
            3 -> {
                (owner as BaseHomeScreenBinding).run binding@{
                    (extra as BaseHomeScreen).run {
                        // Showing nav2 and hiding nav1 swaps the navigation panels, and the back
                        // button is then wired to ClickDispatcher2 code 23 on this binding.
                        AppUtils2.setVisible(nav2)
                        AppUtils2.setGone(nav1)
                        // Store radio buttons are filled only when store config data exists, so
                        // without it the panel opens with whatever buttons it already had.
                        if (preferences.storeConfigData != null) {
                            populateStoreRadioButtons(preferences.storeConfigData)
                        }
                        navBack.setOnClickListener(
                            ClickDispatcher2(
                                this@binding,
                                23
                            )
                        )
                    }
                }
            }

            else -> {
                (owner as FilterRadioAdapter).run {
                    (extra as FilterRadioAdapter.FilterViewHolder).run {
                        try {
                            // selectedPosition is assigned before the list lookup, so it keeps the
                            // new value even if the lookup throws and the exception is swallowed.
                            val position: Int = this@run.adapterPosition
                            selectedPosition = position
                            val filterDataList = filterList[position]

                            selectedItemListener.onFacetSelected(filterDataList.displayName, filterDataList)

                            // Every row is refreshed, so the previously selected row can redraw as
                            // unselected.
                            notifyDataSetChanged()
                        } catch (e: Exception) {

                        }

                    }
                }
            }
        }
    }
}
