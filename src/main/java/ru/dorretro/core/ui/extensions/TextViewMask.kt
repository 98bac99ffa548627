/*
 * Formats a string through a decoro mask built from fieldMask by UnderscoreDigitSlotsParser,
 * writing source from the first slot and returning the masked text.
 */
package ru.dorretro.core.ui.extensions

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser

object TextViewMask {
    fun applyMask(source: String, fieldMask: String): String {
        val mask = UnderscoreDigitSlotsParser().parseSlots(fieldMask)
        val watcher = MaskImpl(mask, true)

        // Unfilled slots are kept and shown as '*' in the returned string.
        watcher.isShowingEmptySlots = true
        watcher.placeholder = '*'
        watcher.insertAt(0, source)

        return watcher.toString()
    }
}
