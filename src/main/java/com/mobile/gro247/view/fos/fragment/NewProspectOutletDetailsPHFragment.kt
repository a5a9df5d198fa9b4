package com.mobile.gro247.view.fos.fragment

/**
 * The PH market's outlet details step: the PH/TH step, under the names its PH dispatcher cases use.
 */
class NewProspectOutletDetailsPHFragment : NewProspectOutletDetailsPHTHFragment() {

    @JvmName("prospectViewModel")
    fun getViewModel() = viewModel

    /** The first photo's remove: the add-photo icon follows the freed slot. */
    fun refreshOutletDetails() = updateCameraIconTint()

    /** The next button follows the step's fields, position and photos. */
    fun checkEnableButton() = updateSubmitState(this)
}
