/*
 * State holder for one patient form field, kept as Compose state. The text is saved in
 * SavedStateHandle under the FieldType name; the error message is not saved. Input enters through
 * filterInput or setDate, which drop disallowed characters, clear the error and notify
 * onValueChanged only on a real change. validate then runs the validator and sets or clears the
 * error.
 */
package ru.dorretro.feature.appointment.model

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.appointments.model.FieldType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.Validator

@Stable
class AppointmentPatientField(
    savedStateHandle: SavedStateHandle,
    type: FieldType,
    @StringRes val errorResId: Int,
    @StringRes val labelResId: Int,
    val keyboardOptions: KeyboardOptions,
    private val filterPredicate: (Char) -> Boolean,
    private val validator: Validator,
    private val onValueChanged: ((String) -> Unit)?,
    val onNext: (() -> Unit)?,
) {

    /**
     * The type's name is the save key, so each FieldType should appear at most once per handle.
     */
    @OptIn(SavedStateHandleSaveableApi::class)
    private val _value = savedStateHandle.saveable(
        key = type.name,
    ) { mutableStateOf("") }

    /**
     * The error is plain in-memory state, so it is empty after a restore until validate runs
     * again.
     */
    private val _error = mutableStateOf<UiText?>(null)

    var value: String
        get() = _value.value
        private set(value) {
            _value.value = value
        }

    val error: UiText?
        get() = _error.value

    internal fun setError(value: UiText?) {
        _error.value = value
    }

    fun filterInput(newValue: String) {
        val previousValue = value
        value = newValue.filter(filterPredicate)
        // With an isDigit predicate, typing "12a" over "12" filters back to "12". Nothing changed,
        // so the error stays and the callback is skipped.
        if (previousValue != value) {
            setError(null)
            // The callback gets the filtered value, not the raw input.
            onValueChanged?.invoke(value)
        }
    }

    /**
     * Writes the picked date as formatted text; a null date clears the field.
     */
    fun setDate(date: AppDate?) {
        filterInput(date?.let { DateTimeFormatUtils.formatDate(it) } ?: "")
    }

    /**
     * Any current value is checked, including an empty one. On failure the error becomes
     * errorResId, and on success it is cleared.
     */
    fun validate(): Boolean {
        val isValid = validator.validate(value)
        setError(if (isValid) null else UiText.StringResource(errorResId))
        return isValid
    }
}
