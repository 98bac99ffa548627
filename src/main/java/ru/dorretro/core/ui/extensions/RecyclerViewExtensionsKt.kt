/*
 * Makes a ScrollClearFocusListener holding the given field this list's only scroll-change
 * listener.
 */
package ru.dorretro.core.ui.extensions

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.hideKeyboardOnScroll(edit: EditText) {
    setOnScrollChangeListener(ScrollClearFocusListener(edit))
}
