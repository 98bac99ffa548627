/*
 * Maps each save-button variant to the string resource id of its label; @Immutable lets Compose
 * treat the values as stable.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.R

@Immutable
enum class PatientFormSaveButtonType(
    @StringRes val value: Int,
) {
    CHAT(R.string.chatButton),
    SYMPTOMATOR(R.string.genderPickerTitle),
    DEFAULT(R.string.saveButton),
    ;

    companion object
}
