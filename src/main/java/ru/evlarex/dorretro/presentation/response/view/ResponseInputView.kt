/*
 * Declares a LinearLayout subclass with a protected no-argument constructor, holding an
 * input-click callback and an avatar string.
 */
package ru.evlarex.dorretro.presentation.response.view

import android.widget.LinearLayout

class ResponseInputView protected constructor() : LinearLayout(null) {

    var onInputClick: () -> Unit = {}
        set(value) {
            field = value
            throw NullPointerException()
        }

    var avatar: String? = null
        set(value) {
            field = value
            throw NullPointerException()
        }
}
