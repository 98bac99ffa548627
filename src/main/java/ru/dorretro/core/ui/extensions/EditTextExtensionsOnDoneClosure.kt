package ru.dorretro.core.ui.extensions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditTextExtensionsOnDoneClosure : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // IME_ACTION_DONE throws a NullPointerException; every other action returns false, so
        // default handling continues.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            throw NullPointerException()
        }

        return false
    }
}
