/*
 * Dispatches a view click by type, casting owner and target to the pair that type expects: a
 * rating adapter and row, a forgot-password or mobile-login screen with its binding, an
 * outlet-subtype adapter and item, or a drawer-menu adapter and row. A mismatched pair fails at
 * the cast with a ClassCastException.
 */
package app.ui.adapter

import android.util.Patterns
import android.view.View
import app.binding.ForgotPasswordBinding
import app.binding.ActivityLoginUxNewuxTrBinding as MobileLoginBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.newux.view.forgotpassword.NewUXForgotPasswordActivity
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivityTR
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.fos.adapter.OutletSubtypeAdapter
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem

class ClickHandler(
  val owner: Any,
  val target: Any,
  val type: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (type) {

      // 0: rating item clicked

      0 -> {
        val adapter = owner as RatingBarAdapter
        val holder = target as RatingBarAdapter.RatingViewHolder
        // Rating text that is not a whole number is reported as null.
        adapter.listener?.onRatingSelected(holder.binding.ratingText.text.toString().toIntOrNull())
      }

      // 1: forgot password, submit phone number

      1 -> {
        val activity = target as NewUXForgotPasswordActivity
        val binding = owner as ForgotPasswordBinding
        val phoneNumber = binding.inputField.text.toString().trim()
        // The number must match the phone pattern and have exactly the screen's expected length,
        // and it is sent with a leading zero, so an entered 912345678 goes out as 0912345678.
        if (phoneNumber.isNotEmpty() && Patterns.PHONE.matcher(phoneNumber)
            .matches() && phoneNumber.length == activity.phoneNumberLength
        ) {
          activity.setLoadingVisible(true)
          activity.viewModel.initForgotPasswordMobileApis("0$phoneNumber")
        } else {
          AppUtils2.showShortToast(activity, activity.getString(R.string.phonenumber_invalid))
        }
      }

      // 2: mobile login, submit phone number

      2 -> {
        val activity = target as NewUX_MobileLoginActivityTR
        val binding = owner as MobileLoginBinding
        val phoneNumber = binding.minPriceInput.text.toString().trim()
        if (phoneNumber.isNotEmpty() && Patterns.PHONE.matcher(phoneNumber)
            .matches() && phoneNumber.length == activity.mobileNumberLength
        ) {
          activity.setProgressVisible(true)
          activity.binding.minPriceInput.text.toString().trim()
          // The number is read again from the activity's own binding rather than from the binding
          // passed as owner.
          val phoneWithZero = "0" + activity.binding.minPriceInput.text.toString().trim()
          activity.viewModel.performMobileAvailability(phoneWithZero)
        } else {
          AppUtils2.showShortToast(activity, activity.getString(R.string.phonenumber_invalid))
        }
      }
      
      // 3: outlet subtype picked, only one stays selected

      3 -> {
        val adapter = owner as OutletSubtypeAdapter
        val subtype = target as OutletList
        // Clearing every item before marking the picked one leaves a single selection, and the
        // whole list is redrawn because any row may have changed.
        for (outlet in adapter.list) {
          outlet.isSelected = false
        }
        subtype.isSelected = true
        adapter.notifyDataSetChanged()
        adapter.onItemClick?.invoke()
      }

      else -> { // drawer menu item clicked
        val adapter = owner as DrawerMenuAdapter
        val holder = target as DrawerMenuAdapter.HomeViewHolder
        // adapterPosition is -1 while a layout is pending, so such a click is ignored.
        val position = holder.adapterPosition
        if (position == -1) return
        // The entry at that position is cast to DrawerMenuItem before it is reported.
        adapter.itemClickListener.onValueChanged(adapter.menuList.get(position) as DrawerMenuItem)
      }
    }
  }
}
