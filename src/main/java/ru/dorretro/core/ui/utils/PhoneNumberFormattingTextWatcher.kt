/*
 * Reformats a phone-number field while the user types by passing every non-separator character
 * through an AsYouTypeFormatter and writing the result back. beforeTextChanged and onTextChanged
 * watch for removed or inserted separators; once one is seen, formatting stops until the field is
 * emptied. internalChange marks the watcher's own replace call, so the callbacks that call
 * triggers are ignored.
 */
package ru.dorretro.core.ui.utils

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter

class PhoneNumberFormattingTextWatcher(private val formatter: AsYouTypeFormatter) : TextWatcher {
    /**
     * This flag is used to avoid processing text change event triggered by this class.
     */
    private var internalChange = false

    /**
     * Set when the user edits a separator; formatting stays off until the text is cleared.
     */
    private var separatorRemoved = false

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (separatorRemoved) {
            // Formatting stays off while any text remains, and clearing the field turns it back on
            // for the next change.
            separatorRemoved = s.isNotEmpty()
            return
        }

        if (internalChange) {
            return
        }

        // The last non-separator at or before the cursor is fed through
        // inputDigitAndRememberPosition. Example: for "12|3" this is 1; at i=2 the held '2' is
        // input with its position remembered.
        val selectionEndBeforeFormatting = Selection.getSelectionEnd(s) - 1

        var formatted: String? = null
        // Reset the formatter and format all the input.
        formatter.clear()
        var selectionEnd = 0
        var last: Char = '\u0000'
        var afterCursor = false
        for (i in s.indices) {
            val c = s[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (last != '\u0000') {
                    if (afterCursor) {
                        formatted = formatter.inputDigitAndRememberPosition(last)
                        afterCursor = false
                    } else {
                        formatter.inputDigit(last).also { formatted = it }
                    }
                }
                last = c
            }
            if (i == selectionEndBeforeFormatting) {
                afterCursor = true
            }
        }
        if (last != '\u0000') {
            if (afterCursor) {
                formatted = formatter.inputDigitAndRememberPosition(last)
            } else formatter.inputDigit(last).also {
                formatted = it
            }
        }

        if (formatted != null) {
            // Position of the remembered digit inside the formatted output.
            selectionEnd = formatter.rememberedPosition
            internalChange = true
            // replace calls this watcher again, and internalChange makes those nested calls return
            // at once.
            s.replace(0, s.length, formatted, 0, formatted!!.length)

            // Only move the cursor if the text is still the formatted one.
            if (formatted == s.toString()) {
                Selection.setSelection(s, selectionEnd)
            }
            internalChange = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (internalChange) {
            return
        }
        if (!separatorRemoved && count > 0) {
            val end = start + count
            for (i in start until end) {
                val c = s[i]
                if (!PhoneNumberUtils.isNonSeparator(c)) {
                    separatorRemoved = true
                    formatter.clear()
                    return
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (internalChange) {
            return
        }
        if (!separatorRemoved && count > 0) {
            val end = start + count
            for (i in start until end) {
                val c = s[i]
                if (!PhoneNumberUtils.isNonSeparator(c)) {
                    separatorRemoved = true
                    formatter.clear()
                    return
                }
            }
        }
    }
}
