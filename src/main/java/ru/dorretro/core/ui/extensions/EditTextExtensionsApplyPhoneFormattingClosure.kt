/*
 * Adapts a string callback to decoro's FormattedTextChangeListener. Each formatted text is passed
 * on, with null turned into an empty string, and formatting is never cancelled.
 */
package ru.dorretro.core.ui.extensions

import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.watchers.FormatWatcher

class EditTextExtensionsApplyPhoneFormattingClosure(
    private val callback: (String) -> Unit
) : FormattedTextChangeListener {

    override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
        callback(newFormattedText.orEmpty())
    }

    /**
     * Never cancels formatting.
     */
    override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean = false
}
