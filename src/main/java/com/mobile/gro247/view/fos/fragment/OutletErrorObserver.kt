/*
 * Shows at most one validation message on the new-prospect outlet page, chosen by the error type
 * the view model emits. Each call first hides all seven error views and then reveals the one
 * matching the value. A new value therefore clears the previous message, and null or an unlisted
 * type leaves every message hidden. Some cases also scroll the page so the message is in view.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel

internal class OutletErrorObserver(private val fragment: NewProspectOutletDetailsFragment) :
    (FosNewProspectViewModel.ErrorTypeOutletPage?) -> Unit {
    override fun invoke(value: FosNewProspectViewModel.ErrorTypeOutletPage?) {
        // Resetting every error view first keeps only one message on screen; without it, earlier
        // errors would stay visible next to the new one.
        fragment.binding!!.photosError.visibility = View.GONE
        fragment.binding!!.ownerNameError.visibility = View.GONE
        fragment.binding!!.outletNameError.visibility = View.GONE
        fragment.binding!!.outletStreetError.visibility = View.GONE
        fragment.binding!!.outletCityError.visibility = View.GONE
        fragment.binding!!.outletDistrictError.visibility = View.GONE
        fragment.binding!!.storeNotesError.visibility = View.GONE
        when (value) {
            // The owner and outlet name cases scroll back to the top, where those fields' messages
            // sit.
            FosNewProspectViewModel.ErrorTypeOutletPage.OWNER_NAME -> {
                fragment.binding!!.ownerNameError.visibility = View.VISIBLE
                fragment.binding!!.scrollView.scrollTo(0, 0)
            }

            // Both photo cases share one view and one string, which is set here on each call
            // rather than taken from the layout; neither case scrolls.
            FosNewProspectViewModel.ErrorTypeOutletPage.PHOTOS_REQUIRED,
            FosNewProspectViewModel.ErrorTypeOutletPage.PHOTOS_ALREADY_ADDED -> {
                fragment.binding!!.photosError.apply {
                    visibility = View.VISIBLE
                    text = fragment.getString(R.string.please_upload_3_photos_outlet)
                }
            }

            FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_NAME -> {
                fragment.binding!!.outletNameError.visibility = View.VISIBLE
                fragment.binding!!.scrollView.scrollTo(0, 0)
            }

            FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_STREET -> {
                fragment.binding!!.outletStreetError.visibility = View.VISIBLE
            }

            FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_CITY -> {
                fragment.binding!!.outletCityError.visibility = View.VISIBLE
            }

            FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_DISTRICT -> {
                fragment.binding!!.outletDistrictError.visibility = View.VISIBLE
            }

            FosNewProspectViewModel.ErrorTypeOutletPage.STORE_NOTES -> {
                fragment.binding!!.storeNotesError.visibility = View.VISIBLE
                // The y passed is the scroll view's bottom edge within its parent, not its content
                // height. ScrollView clamps scrollTo to its own scroll range.
                fragment.binding!!.scrollView.scrollTo(0, fragment.binding!!.scrollView.bottom)
            }

            else -> {

            }
        }
    }
}
