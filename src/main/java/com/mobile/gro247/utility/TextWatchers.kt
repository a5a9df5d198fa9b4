package com.mobile.gro247.utility

import android.text.Editable
import android.text.TextWatcher

/**
 * Creates a [TextWatcher] that passes itself and the changed text to [listener] after each change.
 */
fun createTextWatcher(listener: (TextWatcher, Editable) -> Unit): TextWatcher {
    return object : TextWatcher {
        /**
         * The watcher passes itself so the listener can remove it, e.g. while setting text.
         */
        override fun afterTextChanged(editText: Editable) {
            listener(this, editText)
        }

        override fun beforeTextChanged(p0: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(p0: CharSequence, start: Int, before: Int, count: Int) {}
    }
}

/** Creates a [TextWatcher] that passes the changed text to [action] after each change. */
fun afterTextChanged(action: (Editable) -> Unit): TextWatcher = createTextWatcher { _, editable -> action(editable) }
