/*
 * Parcelable input for the filters sheet: the speciality choices, whether the favorite filter is
 * on, and the already applied ids.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class DoctorsFiltersInitialData(
  val specialityFilters: List<DoctorsSpecialityFilterUiModel>,
  val favoriteFilterApplied: Boolean,
  val appliedSpecialityFilterIds: List<Int>,
) : Parcelable
