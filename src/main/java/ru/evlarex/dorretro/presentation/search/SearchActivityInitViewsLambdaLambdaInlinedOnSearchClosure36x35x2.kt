/*
 * Gives a second field the same behaviour: on the keyboard's search action it hides the keyboard
 * and clears focus, and it sends no query from here.
 */
package ru.evlarex.dorretro.presentation.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus

internal class SearchActivityInitViewsLambdaLambdaInlinedOnSearchClosure36x35x2(
    private val editText: EditText,
    private val activity: SearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_SEARCH is consumed with true. For other actions, false lets the field
        // handle them as usual, and the key event argument is ignored.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            editText.hideKeyboardAndClearFocus(activity)
            true
        } else {
            false
        }
    }
}
