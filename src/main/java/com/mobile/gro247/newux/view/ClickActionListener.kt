/*
 * Serves as one click listener for several screens. target selects the branch, and option and
 * context are untyped values that each branch casts to what it needs; a pair that does not match
 * the target throws ClassCastException when clicked. Branch 0 rebuilds the language radio list.
 * Branch 1 forwards an offer to its adapter. Branch 2 dismisses a dialog and starts an order
 * modification. Branch 3 dismisses a bottom sheet and raises a loading event. Branch 4 checks the
 * OTP entry, and any other target forwards a brand click.
 */
package com.mobile.gro247.newux.view

import android.app.AlertDialog
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.promotion.shopbybrand.GetShopByBrands
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.deliverycart.SelectModifyActivity
import com.mobile.gro247.view.fos.onboarding.RetailerActivity
import com.mobile.gro247.view.registration.EmployeeRegistrationActivity
import app.binding.FormScrollBinding4
import app.binding.HomeScreenBinding
import adapters2.PromotionOfferAdapter
import adapter.ShopByBrandAdapter

class ClickActionListener(
    private val option: Any,
    private val context: Any,
    private val target: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        when(target){
            0->{
                (option as HomeScreenBinding).run {
                    val screen = context as BaseHomeScreenNewUx
                    // Shows nav2 and hides nav1 before the language list is filled.
                    AppUtils2.setVisible(nav2)
                    AppUtils2.setGone(nav1)
                    screen.run{
                        // When no store config is stored, the list is left as it was, but the
                        // imageSecond listener below is still set.
                        if(preferences.storeConfigData!=null){
                            val response = preferences.storeConfigData
                            // Clearing the group first means repeated clicks replace the buttons
                            // instead of adding a second set.
                            findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection).removeAllViews()
                            findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection).orientation = RadioGroup.VERTICAL
                            // The !! throws NullPointerException if the config has no store_views.
                            response?.store_views!!.forEach {
                                val myRadioButton = RadioButton(this)
                                // A generated id per button lets the RadioGroup keep only one
                                // button checked.
                                myRadioButton.id = View.generateViewId()
                                myRadioButton.text = it.label
                                // The label is shown to the user while the store code is kept in
                                // the tag for later lookup.
                                myRadioButton.tag = it.code
                                myRadioButton.compoundDrawablePadding = resources.getDimension(R.dimen.spacing_12).toInt()
                                myRadioButton.setButtonDrawable(R.drawable.radiobutton_drawable)
                                val params = RadioGroup.LayoutParams(
                                    RadioGroup.LayoutParams.WRAP_CONTENT,
                                    RadioGroup.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(4,10,4,10)
                                myRadioButton.layoutParams = params
                                findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection).addView(myRadioButton)
                                // The saved language name is looked up again for each button, from
                                // the same response.
                                val lang = getLanguageName(response)
                                // With no saved language, the button labelled "English" is
                                // checked. Otherwise the button whose label equals the saved name
                                // is checked. If no label matches, no button is checked.
                                if(lang.isNullOrBlank() || lang.isEmpty()){
                                    if (myRadioButton.text.toString() == "English"){
                                        myRadioButton.isChecked = true
                                    }
                                }else{
                                    if(myRadioButton.text.toString() == lang){
                                        myRadioButton.isChecked = true
                                    }
                                }
                            }
                        }
                    }
                    // Clicks on imageSecond go to ClickDispatcher2 with target 1 and this binding.
                    imageSecond.setOnClickListener(ClickDispatcher2(this,1))
                }
            }
            // If the adapter's itemClickListener is null, the safe call makes the click a no-op.
            1->{
                (option as PromotionOfferAdapter).itemClickListener?.invoke(context as OfferPagePromotions)
            }
            2->{
                (option as AlertDialog).dismiss()
                (context as SelectModifyActivity).run {
                    // The modification request is sent first, then the loader is shown while the
                    // response is pending.
                    viewModel.modifyOrderDetails(orderId)
                    setLoaderVisible(true)
                }
            }
            3->{
                (option as BottomSheetDialog).dismiss()
                (context as RetailerActivity).apply {
                    // Sends true to the view model's loadingEvents after the sheet is closed.
                    getLocationTrackViewModel().let { model ->
                        model.setEventValue(
                            model.loadingEvents,
                            true
                        )
                    }
                }
            }
            4->{
                (option as FormScrollBinding4).run {
                    with(context as EmployeeRegistrationActivity) {
                        // Only the length is checked. "123456" passes, while "12345" or "1234567"
                        // falls through to the else branch.
                        if (contactInclude.otpInput.text.toString().length == 6) {
                            // A valid-length OTP marks the mobile field as valid, stops the resend
                            // timer and shows the info layout.
                            isOtpSent = true
                            markValidField(etMobileNo)
                            otpTimer?.cancel()
                            infoLayout.visibility = View.VISIBLE
                            AppUtils2.showShortToast(this, getString(R.string.validated_otp))
                        } else {
                            // The name passes when it is not empty and contains nothing that
                            // matches the HTML/CSS pattern. The OTP prompt toast is shown whether
                            // or not it passes.
                            if(viewModel.isNotEmpty(etName.text.toString()) && !AddressUtils.HTML_OR_CSS_PATTERN.matcher(etName.text.toString()).find()){
                                labelTwo.visibility = View.GONE
                                markValidField(etName)
                            }else{
                                markErrorField(etName)
                            }
                            AppUtils2.showShortToast(this, getString(R.string.please_enter_otp))
                        }
                    }
                }
            }
            else->{
                (option as ShopByBrandAdapter).listener.onBrandClick(
                    if("viup".equals("ph", true))(context as GetShopByBrands).name
                    else (context as GetShopByBrands).name.split(" ")[0])
            }
        }
    }
}
