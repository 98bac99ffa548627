package ru.dorretro.core.ui.extensions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditTextExtensionsOnSearchClosure(
    private val callback: () -> Unit
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // IME_ACTION_SEARCH runs the callback and is consumed; every other action returns false, so
        // default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            callback()
            return true
        }

        return false
    }
}
