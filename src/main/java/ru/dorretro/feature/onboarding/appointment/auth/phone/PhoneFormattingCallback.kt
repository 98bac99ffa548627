/*
 * Runs each edit of a phone input through PhoneNumberFormattingTextWatcher before passing it to
 * onChanged. It compares the result with the previous value, captured at construction, to choose
 * where the cursor goes.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import android.text.Editable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.dorretro.core.ui.utils.PhoneNumberFormattingTextWatcher

/**
 * Callback форматирования телефонного номера в поле ввода.
 */
class PhoneFormattingCallback(
    private val watcher: PhoneNumberFormattingTextWatcher,
    private val value: TextFieldValue,
    private val onChanged: (TextFieldValue) -> Unit
) : (TextFieldValue) -> Unit {
    /**
     * Применяет форматирование телефонного номера к новому значению поля ввода.
     */
    override fun invoke(newValue: TextFieldValue) {
        // The watcher changes an Editable in place, so the raw text is copied into one and read
        // back once formatting is done.
        val editable = Editable.Factory.getInstance().newEditable(newValue.text)
        watcher.afterTextChanged(editable)
        val formatted = editable.toString()

        val previousCursor = value.selection.end
        val previousLength = value.text.length
        val cursorAtEndBeforeEdit = previousLength == previousCursor

        val formattedDigitsCount = formatted.count { it.isDigit() }
        val oldDigitsCount = value.text.count { it.isDigit() }
        val digitsIncreased = formattedDigitsCount > oldDigitsCount
        // If the edit added digits while the cursor sat at the old end, the cursor moves to the
        // end of the formatted text, past any separators the watcher inserted. Otherwise the
        // selection from newValue is kept unchanged. For example, deleting a digit never moves the
        // cursor to the end.
        val selection = if (digitsIncreased && cursorAtEndBeforeEdit) {
            TextRange(formatted.length, formatted.length)
        } else {
            newValue.selection
        }

        onChanged(
            newValue.copy(
                text = formatted,
                selection = selection
            )
        )
    }
}
