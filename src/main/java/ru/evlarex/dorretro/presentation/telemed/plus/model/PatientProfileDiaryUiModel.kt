package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel

/**
 * Marked immutable for Compose; a new diaries list is needed to trigger recomposition.
 */
@Immutable
public data class PatientProfileDiaryUiModel(
	public val id: Int,
	public val healthTrackerId: Int?,
	public val avatar: String,
	public val name: String,
	public val shortName: String,
	public val birthday: AppDate,
	public val gender: Gender?,
	public val isMainPatient: Boolean,
	public val diaries: List<PatientDiaryUiModel>,
)
