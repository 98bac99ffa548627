/*
 * Handles the keyboard's search action for the given field by hiding the keyboard and clearing
 * focus; this listener sends no query itself.
 */
package ru.evlarex.dorretro.presentation.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus

internal class SearchActivityInitViewsLambdaLambdaInlinedOnSearchClosure36x35x1(
    private val editText: EditText,
    private val activity: SearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes only the search action; every other action returns false, so the
        // default editor handling still runs.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            editText.hideKeyboardAndClearFocus(activity)
            true
        } else {
            false
        }
    }
}
