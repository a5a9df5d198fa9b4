/*
 * Each direction is a function that takes the review activity and acts on it. Navigator.navigate
 * runs a direction only when a ReviewOrderActivityNewUx is the current activity; otherwise nothing
 * happens. getCurrentScreen makes the same check and returns the enum value or null.
 */
package com.mobile.gro247.newux.view.revieworder

import android.content.Intent
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew

/** The review screen's next steps; the navigator takes them from the review screen in front. */
object ReviewOrderFragmentDirections {
    /**
     * Starts the place-order activity. The review activity is not finished here, so it stays on
     * the back stack.
     */
    fun toOrderSuccessFragment(): (ReviewOrderActivityNewUx) -> Unit =
        { it.startActivity(Intent(it, PlaceOrderActivityNewUxVI::class.java)) }

    /** Asks for the retailer's OTP; the order is placed with it and the server checks it. */
    fun toOtpValidationScreen(otp: String): (ReviewOrderActivityNewUx) -> Unit = { screen ->
        val input = EditText(screen).apply { setText(otp); inputType = InputType.TYPE_CLASS_NUMBER }
        AlertDialog.Builder(screen).setTitle(R.string.verify_otp).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> screen.placeOrder(input.text.toString()) }
            .show()
    }

    /**
     * Shows nothing when the view model's consentBlock is null. Otherwise the screen is set as the
     * dialog's acceptListener, so acceptance comes back to the review activity.
     */
    fun toLegalConsentFullScreen(): (ReviewOrderActivityNewUx) -> Unit = { screen ->
        screen.viewModel.consentBlock?.let {
            LegalContentFragmentNew.newInstance(it, false, "checkout_consent_checkbox")
                .apply { acceptListener = screen }.show(screen.supportFragmentManager, null)
        }
    }
}

/**
 * This is the only screen value, so getCurrentScreen can return only it or null.
 */
enum class Screens { REVIEW_ORDER_SCREEN }

/**
 * Because of the safe cast, a direction sent while another activity is in front is dropped without
 * an error.
 */
fun Navigator.navigate(direction: (ReviewOrderActivityNewUx) -> Unit) {
    (getCurrentActivity() as? ReviewOrderActivityNewUx)?.let(direction)
}

fun Navigator.getCurrentScreen() =
    if (getCurrentActivity() is ReviewOrderActivityNewUx) Screens.REVIEW_ORDER_SCREEN else null
