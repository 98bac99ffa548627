/*
 * Defines what the personal-info form screen reads: its category list, title, load state, header
 * data, save-button type, pending event and busy flag, together with the callbacks it inherits
 * from PatientFormPersonalInfoListener.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

@Stable
interface PatientFormPersonalInfoState : PatientFormPersonalInfoListener {
	val categoryStates: SnapshotStateList<MedCardCategoryState>
	val topAppBarTitle: UiText
	val uiState: UiState<Unit>
	val headerData: PatientFormHeaderDataUiModel
	val saveButtonType: PatientFormSaveButtonType
	val event: UiEvent<Any?>?
	val isBusy: Boolean
}
