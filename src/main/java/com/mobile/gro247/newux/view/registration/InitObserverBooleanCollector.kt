/*
 * On any emitted Boolean, whatever its value, hides the image-upload banner and shows the header
 * again.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.flow.FlowCollector

class InitObserverBooleanCollector(val fragment : AddressRegistrationFragmentNewUx) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        AppUtils2.setGone(fragment.binding.viewImageUploadBanner)
        AppUtils2.setVisible(fragment.binding.viewHeader)
    }

}
