/*
 * Forwards each text change to RequestCallbackComponent.onInputChanged from onTextChanged, and
 * leaves the before and after callbacks empty.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.view.components.RequestCallbackComponent

class RequestCallbackTextWatcher (private val component: RequestCallbackComponent) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
       component.onInputChanged()
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
