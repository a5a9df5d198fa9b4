/*
 * Copies contact details from a profile response into the activity. The value of the first
 * mobile_number custom attribute goes to separatorTextAlt, and the customer email goes to
 * separatorText. A null response or a missing customer changes nothing.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.model.account.CustomAttribute
import com.mobile.gro247.model.account.ProfileDetailsResponse

class ProfileDetailsObserver(
    private val activity: ReviewOrderActivityNewUxTr
) {

    operator fun invoke(profileDetailsResponse: ProfileDetailsResponse?) {
        profileDetailsResponse?.data?.customer?.let { customerData ->
            val customAttributesList = customerData.custom_attribute

            // keep the first mobile_number attribute, or a blank when there is none
            if (customAttributesList != null && customAttributesList.isNotEmpty()) {

                // Every matching attribute is collected, though only the one at index 0 is used.
                val response = ArrayList<CustomAttribute>()
                for (datum in customAttributesList) {
                    if ((datum.attribute.equals("mobile_number"))) {
                        response.add(datum)
                    }
                }

                // This is only reached with a non-empty list, so a null or empty list leaves the
                // previous value in place.
                activity.separatorTextAlt =
                    if (response.isNotEmpty()) response[0].value.toString() else " "
            }

            // keep the customer's email
            activity.separatorText = customerData.email
        }
    }
}
