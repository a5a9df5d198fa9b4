package com.mobile.gro247.view.fos.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import imageloader.loadRoundedImage
import java.util.ArrayList

class NewProspectOutletDetailsPHTHFragment {
    inner class ErrorObserver : (FosNewProspectViewModel.ErrorTypeOutletPage?) -> Unit {
        override fun invoke(page: FosNewProspectViewModel.ErrorTypeOutletPage?) {
            // Every error label is hidden first, so only the error for the current page stays
            // visible; a null or unlisted value leaves all of them hidden.
            binding?.photosError!!.visibility = View.GONE
            binding?.ownerNameError!!.visibility = View.GONE
            binding?.outletNameError!!.visibility = View.GONE
            binding?.streetError!!.visibility = View.GONE
            binding?.cityError!!.visibility = View.GONE
            binding?.districtError!!.visibility = View.GONE

            when (page) {
                FosNewProspectViewModel.ErrorTypeOutletPage.OWNER_NAME -> {
                    binding?.ownerNameError!!.visibility = View.VISIBLE
                    // Owner and outlet name errors scroll to the top so the label can be seen;
                    // street, city and district errors leave the scroll position as it is.
                    binding?.scrollView!!.scrollTo(0, 0)
                }

                // Both photo errors show the same message, which asks for three photos, whichever
                // of the two was reported.
                FosNewProspectViewModel.ErrorTypeOutletPage.PHOTOS_ALREADY_ADDED,
                FosNewProspectViewModel.ErrorTypeOutletPage.PHOTOS_REQUIRED ->
                    {
                        binding?.photosError!!.visibility = View.VISIBLE
                        binding?.photosError!!.text = getString(R.string.please_upload_3_photos_outlet)
                    }

                FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_NAME -> {
                    binding?.outletNameError!!.visibility = View.VISIBLE
                    binding?.scrollView!!.scrollTo(0, 0)
                }

                FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_STREET -> {
                    binding?.streetError!!.visibility = View.VISIBLE
                }

                FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_CITY -> {
                    binding?.cityError!!.visibility = View.VISIBLE
                }

                FosNewProspectViewModel.ErrorTypeOutletPage.OUTLET_DISTRICT -> {
                    binding?.districtError!!.visibility = View.VISIBLE
                }

                else -> Unit
            }
        }
    }

    /**
     * Builds the province spinner from the given names; binding must be set, or this throws.
     */
    private suspend fun observeProvinces(provinces: ArrayList<String>) = binding?.spinnerProvince!!.setupSpinnerAdapter(provinces)

    /**
     * Builds the district spinner from the given names; binding must be set, or this throws.
     */
    private suspend fun observeDistricts(districts: ArrayList<String>) = binding?.spinnerDistrict!!.setupSpinnerAdapter(districts)

    /**
     * ## [ImageSlot1Observer]
     * Observes image changes for slot 1 and updates UI accordingly.
     */
    inner class ImageSlot1Observer : (FosNewProspectViewModel.ImageUpload?) -> Unit {
        override fun invoke(image: FosNewProspectViewModel.ImageUpload?) {
            if (image != null) {
                // A non-null image must carry a uri; a null uri throws here before the slot is
                // updated.
                binding?.ibStoreImage1!!.loadRoundedImage(requireContext(), image.uri!!)
                binding?.ivCross1!!.visible()
            } else {
                // Loading null clears the slot's picture, and hiding the cross removes the option
                // to delete an empty slot.
                binding?.ibStoreImage1!!.loadRoundedImage(requireContext(), null)
                binding?.ivCross1!!.gone()
            }
            // Runs after every change to slot 1, whether an image was added or removed, so the
            // submit state follows the photo count.
            updateSubmitState()
        }
    }

    /**
     * ## [ImageSlot2Observer]
     * Observes image changes for slot 2 and updates UI accordingly.
     */
    inner class ImageSlot2Observer : (FosNewProspectViewModel.ImageUpload?) -> Unit {
        override fun invoke(image: FosNewProspectViewModel.ImageUpload?) {
            if (image != null) {
                binding?.ibStoreImage2!!.loadRoundedImage(requireContext(), image.uri!!)
                binding?.ivCross2!!.visible()
            } else {
                binding?.ibStoreImage2!!.loadRoundedImage(requireContext(), null)
                binding?.ivCross2!!.gone()
            }
            // Runs after every change to slot 2, whether an image was added or removed, so the
            // submit state follows the photo count.
            updateSubmitState()
        }
    }

    /**
     * ## [ImageSlot3Observer]
     * Observes image changes for slot 3 and updates UI accordingly.
     */
    inner class ImageSlot3Observer : (FosNewProspectViewModel.ImageUpload?) -> Unit {
        override fun invoke(image: FosNewProspectViewModel.ImageUpload?) {
            if (image != null) {
                binding?.ibStoreImage3!!.loadRoundedImage(requireContext(), image.uri!!)
                binding?.ivCross3!!.visible()
            } else {
                binding?.ibStoreImage3!!.loadRoundedImage(requireContext(), null)
                binding?.ivCross3!!.gone()
            }
            // Runs after every change to slot 3, whether an image was added or removed, so the
            // submit state follows the photo count.
            updateSubmitState()
        }
    }

    /**
     * ## [SimpleDropDownAdapter]
     * Custom adapter for displaying items in a simple drop-down list with a divider.
     * @param items List of string items to display in the drop-down.
     */
    class SimpleDropDownAdapter(
        private val items: ArrayList<String>,
        activity: FragmentActivity,
    ) : ArrayAdapter<String>(activity, R.layout.simple_drop_down_customer_type, items) {
        /**
         * Inflates and displays the drop-down view for a specific item.
         *
         * This function creates a drop-down view for the item located at the given position
         * in the item list. It sets the item's text, shows the divider and hides the drop-down icon.
         *
         * @param position The position of the item within the data set of the adapter.
         * @param convertView Not used; a new view is always inflated.
         * @param parent The parent ViewGroup that contains this drop-down view.
         * @return A [View] representing the drop-down item.
         */
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            // Each call inflates a fresh row and ignores convertView, so the divider and hidden
            // icon are always applied to a new view.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View? = inflater.inflate(R.layout.simple_drop_down_customer_type, parent, false)
            val tvItem = view?.findViewById<TextView>(R.id.tvItem)
            // The position indexes the list passed in at construction, so that list and the
            // adapter's data must stay the same size.
            tvItem?.text = items[position]
            val divider = view?.findViewById<View>(R.id.div)
            divider?.visibility = View.VISIBLE
            val imageView = view?.findViewById<ImageView>(R.id.iv_dropdown)
            imageView?.visibility = View.GONE

            return view!!
        }

        /**
         * Inflates and displays the base view for a specific item.
         *
         * When no view is given to reuse, this function inflates a base view for the item
         * located at the given position, sets the item's text and hides the drop-down icon.
         * A given view is returned as it is.
         *
         * @param position The position of the item within the data set of the adapter.
         * @param convertView The recycled view to reuse, if possible.
         * @param parent The parent ViewGroup that contains this view.
         * @return A [View] representing the base item.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var view: View? = convertView
            if (view == null) {
                view = inflater.inflate(R.layout.list_item, parent, false)

                val tvItem = view?.findViewById<TextView>(R.id.tvItem)
                tvItem?.text = items[position]
                val imageView = view?.findViewById<ImageView>(R.id.iv_dropdown)
                imageView?.visibility = View.GONE
            }

            // A recycled view is returned unchanged, so its text stays as it was set when it was
            // first inflated for an earlier position.
            return view!!
        }
    }
}
