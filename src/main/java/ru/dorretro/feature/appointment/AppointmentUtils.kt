/*
 * Builds the input field for one patient field type from the set of fields an appointment demands.
 * createPatientField configures an AppointmentPatientField for FULLNAME, BIRTHDAY, PHONE or EMAIL.
 * It chooses the label and error strings, the keyboard and the validator from validatorsFactory.
 * The caller's SavedStateHandle, filter and callbacks are passed through unchanged. It returns
 * null when the type is not demanded or has no branch, so callers build only the fields the
 * appointment needs.
 */
package ru.dorretro.feature.appointment

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.appointments.model.FieldType
import ru.dorretro.feature.appointment.model.AppointmentPatientField
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory

@StabilityInferred(parameters = 0)
internal object AppointmentUtils {
    /**
     * isLast decides whether the keyboard action is Done or Next. The default filterPredicate
     * accepts only spaces and letters, and that same predicate is passed to every field type
     * unless the caller supplies another.
     */
    fun createPatientField(
        savedStateHandle: SavedStateHandle,
        from: AppointmentDemandedFields,
        to: FieldType,
        isLast: Boolean,
        validatorsFactory: PatientContactsValidatorsFactory,
        filterPredicate: (Char) -> Boolean = { char -> char == ' ' || char.isLetter() },
        onValueChanged: ((String) -> Unit)? = null,
        onNext: (() -> Unit)? = null,
    ) : AppointmentPatientField? {
        when (to) {
            FieldType.FULLNAME -> {
                // The full name field is shown when any part of the name is demanded
                val isExitToMainPages = from.fields.any {
                    it == FieldType.NAME || it == FieldType.SURNAME || it == FieldType.FATHER_NAME
                }
                if (isExitToMainPages) {
                    return AppointmentPatientField(
                        savedStateHandle = savedStateHandle,
                        type = FieldType.FULLNAME,
                        labelResId = R.string.appointment_field_fullname,
                        errorResId = R.string.appointment_field_fullname_hint,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            imeAction = if (isLast) ImeAction.Done else ImeAction.Next
                        ),
                        filterPredicate = filterPredicate,
                        validator = validatorsFactory.regexValidator(
                            from.isSeparatedFio
                        ),
                        onValueChanged = onValueChanged,
                        onNext = onNext,
                    )
                }
            }
            FieldType.BIRTHDAY -> {
                // BIRTHDAY, PHONE and EMAIL need the type itself in the demanded fields; no other
                // entry stands in for them.
                val isExit = from.fields.contains(to)
                if (isExit) {
                    return AppointmentPatientField(
                        savedStateHandle = savedStateHandle,
                        type = FieldType.BIRTHDAY,
                        labelResId = R.string.appointment_field_birthday,
                        errorResId = R.string.appointment_field_birthday_hint,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = if (isLast) ImeAction.Done else ImeAction.Next
                        ),
                        filterPredicate = filterPredicate,
                        validator = validatorsFactory.notEmptyValidator(),
                        onValueChanged = onValueChanged,
                        onNext = onNext,
                    )
                }
            }
            FieldType.PHONE -> {
                val isExit = from.fields.contains(to)
                if (isExit) {
                    return AppointmentPatientField(
                        savedStateHandle = savedStateHandle,
                        type = FieldType.PHONE,
                        labelResId = R.string.appointment_field_phone,
                        errorResId = R.string.appointment_field_phone_hint,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = if (isLast) ImeAction.Done else ImeAction.Next
                        ),
                        filterPredicate = filterPredicate,
                        // The field takes digits only; the full-name format check
                        // (resourceValidator) could never pass on it.
                        validator = validatorsFactory.notEmptyValidator(),
                        onValueChanged = onValueChanged,
                        onNext = onNext,
                    )
                }
            }
            FieldType.EMAIL -> {
                val isExit = from.fields.contains(to)
                if (isExit) {
                    return AppointmentPatientField(
                        savedStateHandle = savedStateHandle,
                        type = FieldType.EMAIL,
                        labelResId = R.string.appointment_field_email,
                        errorResId = R.string.appointment_field_email_hint,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = if (isLast) ImeAction.Done else ImeAction.Next
                        ),
                        filterPredicate = filterPredicate,
                        validator = validatorsFactory.emailValidator(),
                        onValueChanged = onValueChanged,
                        onNext = onNext,
                    )
                }
            }
            else -> {}
        }

        // Reached when a handled type is not demanded or the type has no branch; callers must
        // treat null as "no field to show".
        return null
    }
}
