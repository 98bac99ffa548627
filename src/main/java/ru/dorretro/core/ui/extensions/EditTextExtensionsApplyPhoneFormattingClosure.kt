package ru.dorretro.core.ui.extensions

import ru.tinkoff.decoro.FormattedTextChangeListener

class EditTextExtensionsApplyPhoneFormattingClosure(
    private val callback: (String) -> Unit
) : FormattedTextChangeListener {

    /**
     * Forwards the formatted text to the callback unchanged.
     */
    override fun a(text: String) {
        callback(text)
    }
}
