/*
 * Lets a guest pick a city from a two-column grid in a bottom sheet and passes the choice to
 * OnLocationSelectedListener. onCreate reads the stored city id from Preferences. onViewCreated
 * then takes the city list from the stored store config, marks the selection and builds a
 * LocationAdapter. The adapter calls back into onLocationSelected, which forwards the city and
 * dismisses the sheet. Preferences are only loaded when arguments are set, so without arguments
 * preferences stays null, the grid gets no adapter and it stays empty.
 */
package com.mobile.gro247.newux.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecyclerLayoutBinding
import app.location2.LocationAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.FragmentShowListener
import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.utility.preferences.Preferences

class GuestLocationBottomSheet : BottomSheetDialogFragment(), LocationAdapter.OnLocationSelectedListener {

    companion object {

    }

    var listener: OnLocationSelectedListener? = null

    /**
     * Dismisses only when a listener is set; with listener null, a tap leaves the sheet open and
     * the choice is dropped.
     */
    override fun onLocationSelected(location: WebCities) {
        listener?.let {
            it.onLocationSelected(location)
            dismiss()
        }
    }


    var adapter: LocationAdapter? = null
    /**
     * Read once in onCreate; stays null when the sheet was created without arguments.
     */
    var selectedCityId: String? = null
    var preferences: Preferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            preferences = Preferences(requireActivity())
            selectedCityId = preferences?.selectedCityID
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(
            FragmentShowListener(this, 1)
        )

        return  dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerLayoutBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_guest_location,
                container,
                false
            )
        )
        return binding.root
    }

    lateinit var binding: RecyclerLayoutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cityList = preferences?.getStoreConfigData()?.website_cities
        if (!cityList.isNullOrEmpty()) {
            // Mark the stored city as selected, otherwise clear every selection
            val selectedCity = cityList.find { city ->
                city?.city_id == selectedCityId
            }
            // A match sets only its own flag and leaves the other cities' flags as they were. For
            // example, with stored id "7" and a city whose city_id is "7", that city becomes
            // selected and the rest keep any earlier values; the full clear happens only when
            // nothing matches.
            if(selectedCity!=null){
                selectedCity.selectedLocation = true
            }else{
                cityList.forEach {city->
                    city.selectedLocation = false
                }
            }

            adapter = LocationAdapter(
                requireActivity(), cityList, this)

            // Two columns, so for example five cities fill three rows, with one cell in the last
            // row.
            val layoutManager = GridLayoutManager(requireActivity(), 2)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
        }

    }

    interface OnLocationSelectedListener {
        fun onLocationSelected(action: WebCities)
    }
}
