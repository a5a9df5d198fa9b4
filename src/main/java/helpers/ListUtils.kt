package helpers

import android.widget.TextView
import com.gro247.mobileapp.vn.R
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Styles the outlet rows' texts (a negative visit result in the alert colour, the onboarding badge)
 * and turns the day keys of an outlet's visit and call schedule ("mon", "tue", ... as the visit requests
 * send them) into the day's full name in the device's language.
 */
class ListUtils {
    fun translateDay(day: String): String {
        val index = KEYS.indexOf(day.trim().take(3).lowercase(Locale.ROOT))
        // A key that names no day is shown as it came.
        return if (index < 0) day else DateFormatSymbols.getInstance().weekdays[Calendar.SUNDAY + index]
    }

    /** Shows [text] in the alert colour (a visit that was not geo-compliant or placed no order). */
    fun setStyledText(view: TextView, text: String) {
        view.text = text
        view.setTextColor(view.context.getColor(R.color.red))
    }

    /** The outlet's onboarding badge for its acquisition status; an unknown status leaves the badge as it is. */
    fun setAcquisitionStatus(status: String?, view: TextView, approvalStatus: String?) {
        val context = view.context
        val (background, color, label) = when (status) {
            "not_onboarded", "Not Onboarded" ->
                Triple(R.drawable.not_onboarded_status, R.color.rejected_brown_color, R.string.string_status_not_onboarding)
            "converted" -> Triple(R.drawable.converted_status, R.color.bg_converted_darkbri, R.string.converted)
            "onboarded" -> Triple(R.drawable.onboarded_status, R.color.bg_onboard_grn,
                if (approvalStatus.equals("pending_activation", true)) R.string.string_status_onboarded_pending_activation
                else R.string.onboarded)
            else -> return
        }
        view.background = context.getDrawable(background)
        view.setTextColor(context.getColor(color))
        view.text = context.getString(label)
    }

    private companion object {
        val KEYS = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
    }
}
