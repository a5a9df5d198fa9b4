/*
 * On each city spinner selection, stores the chosen city name in the view model. When that name
 * matches an entry in the fragment's city list, it also turns loading on and requests that city's
 * municipalities.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView
import com.mobile.gro247.model.registration.CityItems

class CitySpinnerSelectionListener(private val fragment: NewProspectOutletDetailsPHFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        val spinner = fragment.binding?.citySpinner!!
        // Reads the spinner's own selected item instead of the position argument; this throws if
        // the binding is null.
        val cityString = spinner.selectedItem.toString()
        fragment.getViewModel().setOutletCity(cityString)
        (fragment.cityList).forEach { cityItem: CityItems ->

            if (cityString == cityItem.name) {
                fragment.getViewModel().setLoading(true)
                fragment.getViewModel().loadMunicipalities(cityItem.name)
                // Returning stops at the first match, so duplicate names load only once. With no
                // match, nothing is loaded and loading is left unchanged.
                return

            }
        }


    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
