/*
 * Extends Validator with a string check, marked @Immutable for Compose stability.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.validators.Validator

@Immutable
interface TextFieldValidator : Validator {

    fun isValid(value: String): Boolean
}
