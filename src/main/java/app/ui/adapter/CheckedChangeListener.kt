/*
 * Routes a checked-state change by type: for a delivery-date adapter it swaps the tracked radio
 * button, and otherwise it switches the document-selection fragment to its first document type.
 */
package app.ui.adapter

import android.widget.CompoundButton
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.utility.AppUtils

class CheckedChangeListener(
  val owner: Any,
  val type: Int
) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    when (type) {

      // 0: delivery date radio buttons, only one stays checked

      0 -> {
        val adapter = owner as DeliveryDateAdapter
        if (adapter.selectedRadio != null) {
          // The tracked button gets the opposite state, so checking a new button unchecks the old
          // one.
          adapter.selectedRadio?.isChecked = (!isChecked)
        }
        buttonView!!.isChecked = isChecked
        adapter.selectedRadio = (buttonView)
      }

      // otherwise: first document option of the registration fragment

      else -> {
        val fragment = owner as SelectDocumentRegistrationFragmentNewUx
        // Unchecking changes nothing here; a check also clears the chosen bitmap.
        if (isChecked) {
          AppUtils.setVisible(fragment.binding.btnFinish)
          val type = fragment.documentTypes.first().name
          fragment.selectedDocumentType = type
          AppUtils.setVisible(fragment.binding.viewDocumentItem1)
          AppUtils.setGone(fragment.binding.viewDocumentItem2)
          fragment.binding.documentItem2Name.isChecked = (false)
          fragment.viewModel.bitmap = null
        }
      }
    }
  }
}
