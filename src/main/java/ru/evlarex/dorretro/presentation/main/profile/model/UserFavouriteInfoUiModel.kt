/*
 * An immutable, parcelable pair of favourite counts, for doctors and for clinics, held inside
 * UserComputedInfoUiModel.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
internal data class UserFavouriteInfoUiModel(
  val doctorsCount: Int,
  val clinicsCount: Int,
) : Parcelable
