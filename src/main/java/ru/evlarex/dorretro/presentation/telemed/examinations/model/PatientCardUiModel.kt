/*
 * Whole patient card: the header info plus an ordered, possibly empty, list of detail rows.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import androidx.compose.runtime.Immutable

@Immutable
data class PatientCardUiModel(
    val mainInfo: PatientCardMainInfoUiModel,
    val patientInfoList: List<PatientCardInfoItemUiModel>
)
