/*
 * Groups the per-section summaries a profile card shows (appointments, favourites, documents,
 * recommendations, responses) with the count of additional patients, as one parcelable immutable
 * value.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
internal data class UserComputedInfoUiModel(
  val additionalPatientsCount: Int,
  val appointment: UserAppointmentInfoUiModel,
  val favourite: UserFavouriteInfoUiModel,
  val documents: UserDocumentsInfoUiModel,
  val recommendation: UserRecommendationInfoUiModel,
  val response: UserResponseInfoUiModel,
) : Parcelable
