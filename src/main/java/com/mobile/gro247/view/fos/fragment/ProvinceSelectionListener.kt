/*
 * Reacts to a pick in the province spinner by saving the chosen name as the store notes draft. If
 * that name matches an entry in the fragment's provinceList, it turns loading on and requests that
 * province's cities.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView
import com.mobile.gro247.model.registration.ProvinceItems

class ProvinceSelectionListener(private val fragment: NewProspectOutletDetailsPHFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val provinceValue = fragment.binding?.provinceSpinner!!.selectedItem.toString()
        fragment.viewModel().setStoreNotesDraft(provinceValue)
        // Matching is by exact name, and break stops at the first match; with no match, loading
        // stays off and nothing is requested.
        for (provinceItems: ProvinceItems in fragment.provinceList){
            if (provinceValue == provinceItems.name){
                fragment.viewModel().setLoading(true)
                fragment.viewModel().loadCityForPh(provinceItems.name)
                break
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
