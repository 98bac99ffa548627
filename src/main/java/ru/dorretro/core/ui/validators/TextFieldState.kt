/*
 * Holds one text field's text, error and hint as state flows for the UI to observe. Each text
 * change clears the error. validate runs the wrapper's rules, which set the error through
 * onErrorChange. The saver stores text, error and hint in a list and rebuilds the state with the
 * validator passed to it, because the wrapper itself is not saved.
 */
package ru.dorretro.core.ui.validators

import android.text.Editable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TextFieldState(
    validatorWrapper: ValidatorWrapper,
    initialText: String = "",
    initialError: String? = null,
    initialHint: String? = null
) {
    private val validators: ValidatorWrapper = validatorWrapper
    private val _text = MutableStateFlow(initialText)

    val text = _text.asStateFlow()
    private val _error = MutableStateFlow(initialError)
    val error = _error.asStateFlow()
    private val _hint = MutableStateFlow(initialHint)
    val hint = _hint.asStateFlow()
    fun onEditableChanged(editable: Editable?) {
        setText(editable?.toString() ?: "")
    }
    fun setText(value: String) {
        _text.value = value
        // Clearing here makes a shown error disappear as soon as the user edits the text.
        clearError()
    }

    fun onErrorChange(error: String?) {
        _error.value = error
    }
    fun validate(): Boolean {
        return validators.validate(_text.value, ::onErrorChange)
    }
    private fun clearError() {
        _error.value = null
    }
    companion object {
        fun saver(validator: ValidatorWrapper): Saver<TextFieldState, Any> = listSaver(
            save = {
                listOf(it.text.value, it.error.value, it.hint.value)
            },
            restore = {
                TextFieldState(validator, it[0] as String, it[1], it[2])
            }
        )
    }
}
