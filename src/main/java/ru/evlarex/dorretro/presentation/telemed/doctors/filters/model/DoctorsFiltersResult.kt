/*
 * Parcelable output of the sheet: the checked speciality filters and the favorite filter flag.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorsFiltersResult(
  val checkedSpecialityFilters: ArrayList<DoctorsSpecialityFilterUiModel>,
  val favoriteFilterApplied: Boolean,
) : Parcelable
