/*
 * Routes a button click to one of two screens by clickType. A nonzero type treats the activity as
 * FOSSpecialCategoryScreen. It records the three special-category choices in a bundle, adds a
 * license_photo string when both a bitmap and imgExtra1 exist, publishes the bundle on
 * FosConfirmDetailsCoordinatorDestinations and raises the FOS_VERIFY_NUMBER_TR event. Type 0
 * treats the activity as NewUXLoginPasswordActivity and either starts password validation or
 * toasts a prompt.
 */
package com.mobile.gro247.newux.view.loginpassword

import android.os.Bundle
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.fos.FosConfirmDetailsCoordinatorDestinations
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen
import app.binding.InputFormBinding
import app.binding.SpecialCategoryBinding
import app.util.ImageCodecUtils

class MultiActionClickListener(private val binding: Any,
                               private val activity: BaseActivity, private val clickType: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when {
            clickType != 0 -> {
                val b = binding as SpecialCategoryBinding
                val c = activity as FOSSpecialCategoryScreen
                // The shared extras bundle is reused when present, so these puts overwrite
                // matching keys and keep the rest; otherwise a new Bundle is filled.
                val extras = FOSSpecialCategoryScreen.extras ?: Bundle()
                extras.let {
                    it.putBoolean("is_sell_ice_cream", b.checkboxIceCream.isChecked)
                    it.putBoolean("has_cabinet", b.radioYes.isChecked)
                    it.putBoolean(
                        "is_sell_restricted_items", b.checkboxTobaccoAlcohol.isChecked
                    )
                    if (c.viewModel.bitmap != null) {
                        c.run {
                            c.imgExtra1?.let { imgEx ->
                                val bitmap = c.viewModel.bitmap!!
                                // imgExtra1 is a prefix for the Base64 text; when it is null, no
                                // photo is stored.
                                val imgExt = imgEx.plus(
                                    ImageCodecUtils.bitmapToBase64(bitmap, false)
                                )
                                it.putString("license_photo", imgExt)
                            }
                        }
                    }
                }
                FosConfirmDetailsCoordinatorDestinations.bundle = extras
                c.viewModel.setEventValue(
                    c.viewModel.destinationEvents,
                    FosConfirmDetailsCoordinatorDestinations.FOS_VERIFY_NUMBER_TR
                )
            }
            else -> {

                val b = binding as InputFormBinding
                val c = activity as NewUXLoginPasswordActivity
                // Whitespace-only input counts as empty and gets the toast.
                if (b.inputField.text.toString().trim().isNotEmpty()) {
                    c.apply {
                        showProgress(true)
                        // The number is the part after the first space, so "X 12345" gives
                        // "12345"; a mobileNumber with no space throws IndexOutOfBoundsException.
                        viewModel.initValidateMobilePassword(
                            mobileNumber.split(" ")[1],
                            b.inputField.text.toString().trim()
                        )
                    }
                } else {
                    c.apply {
                        AppUtils2.showToast(c, getString(R.string.please_enter_password))
                    }
                }
            }
        }
    }
}
