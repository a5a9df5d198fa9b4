/*
 * Revalidates the branch code text field after each edit with validateTextField. When the
 * fragment's deviceId equals "branch", it also copies the field's current text into the fragment's
 * zipCode.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

class THBranchCodeTextChangeListener(
    private val fragment: THAddressRegistrationFragmentNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, s: Editable) {
        validateTextField(
            fragment,
            fragment.binding.viewBranchCode,
            fragment.binding.etBranchCode,
            fragment.binding.branchCodeError
        )
        if (fragment.deviceId == "branch") {
            fragment.zipCode = fragment.binding.etBranchCode.text.toString()
        }
    }
}
