/*
 * Reacts to a freshly loaded municipality list for the outlet form. It turns off loading, rebuilds
 * the fragment's shared name list, binds that list to a spinner and then lines the view model's
 * outlet district up with it. The spinner is either the one found in the tr layout or the district
 * spinner, chosen by comparing two fixed strings, and both paths apply the same district rules.
 */
package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.registration.MunicipalityItems
import com.mobile.gro247.widget.CustomSpinner

class NewProspectOutletDetailsFragmentInitObservers6(

    private val fragment: NewProspectOutletDetailsFragment

) {

    operator fun invoke(it: ArrayList<MunicipalityItems>) {

        fragment.viewModel.setLoading(false)
        // Clearing first means each new emission replaces the names rather than adding them after
        // the old ones.
        fragment.municipalityList.clear()

        for (district in it) {

            fragment.municipalityList.add(district.name)

        }

        // The flavor name is compiled in as a constant here
        if ("viup".equals("tr", true)) {
            fragment.setOutletTypeAdapter(

                fragment.binding?.trLayout!!.trLayout.findViewById(ViewIds.spinnerTrMunicipality),

                fragment.municipalityList

            )

            NewProspectOutletDetailsFragment.setupSpinnerListener(

                fragment,

                fragment.binding?.trLayout!!.trLayout.findViewById(ViewIds.spinnerTrMunicipality)

            )

            // The first name becomes the district when the one chosen earlier is not in the list. The
            // guard is needed because indexing an empty list throws.
            if (fragment.municipalityList.isNotEmpty() && !fragment.municipalityList.contains(fragment.viewModel.outletDistrict)) {

                fragment.viewModel.updateOutletDistrict(fragment.municipalityList[0])

            }

            // For list [A, B] and district C, the step above sets A, so this test fails and the
            // next one finds A at index 0 and selects it.
            if (fragment.municipalityList.isNotEmpty() && fragment.viewModel.outletDistrict.isBlank()) {

                fragment.viewModel.updateOutletDistrict(fragment.municipalityList[0])

            } else if (fragment.municipalityList.isNotEmpty() && fragment.municipalityList.contains(fragment.viewModel.outletDistrict)) {

                // For district B in list [A, B], the index is 1, which matches the adapter
                // position because the adapter was built from this same list.
                val dIndex = fragment.municipalityList.indexOf(

                    fragment.viewModel.outletDistrict

                )

                fragment.binding?.trLayout!!.trLayout.findViewById<CustomSpinner>(

                    ViewIds.spinnerTrMunicipality

                ).setSelection(dIndex)

            }

        } else {
            fragment.setOutletTypeAdapter(

                fragment.binding?.spinnerDistrict!!,

                fragment.municipalityList

            )

            // With an empty list, none of these steps change the district or the selection.
            if (fragment.municipalityList.isNotEmpty() && !fragment.municipalityList.contains(fragment.viewModel.outletDistrict)) {

                fragment.viewModel.updateOutletDistrict(fragment.municipalityList[0])

            }

            if (fragment.municipalityList.isNotEmpty() && fragment.viewModel.outletDistrict.isBlank()) {

                fragment.viewModel.updateOutletDistrict(fragment.municipalityList[0])

            } else if (fragment.municipalityList.isNotEmpty() && fragment.municipalityList.contains(
                    fragment.viewModel.outletDistrict
                )
            ) {

                val dIndex = fragment.municipalityList.indexOf(

                    fragment.viewModel.outletDistrict

                )

                // The spinner selection moves to where the kept district sits in the list.
                fragment.binding?.spinnerDistrict!!.setSelection(dIndex)

            }

        }

    }

}
