package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender

/**
 * Marked immutable for Compose, yet diaries is a mutable ArrayList; mutating it in place will not
 * trigger recomposition.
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
	public val diaries: ArrayList<HealthTrackerDiaryUiModel>,
)
