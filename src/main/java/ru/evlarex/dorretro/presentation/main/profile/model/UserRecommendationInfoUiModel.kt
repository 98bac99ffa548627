/*
 * Recommendation counts split between the main patient and additional patients, kept parcelable
 * and immutable for Compose.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
internal data class UserRecommendationInfoUiModel(
  val forMainPatientCount: Int,
  val forAdditionalPatientsCount: Int,
) : Parcelable
