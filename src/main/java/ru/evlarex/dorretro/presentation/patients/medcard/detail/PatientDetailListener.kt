/*
 * Callbacks for special-type taps, answer selection with its checked flag, back, dismiss and save;
 * @Immutable lets Compose treat implementations as stable parameters.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.runtime.Immutable

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel

@Immutable
interface PatientDetailListener {

    fun onSpecialTypeClick(specialType: CategorySpecialTypeUiModel)

    fun onAnswerSelected(questionId: Int, text: String, isChecked: Boolean)

    fun onBackClick()

    fun onDismiss()

    fun onSaveClick()
}
