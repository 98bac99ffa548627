/*
 * Parcelable speciality filter with a name. Its id overrides the base DoctorsFilter id.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class DoctorsSpecialityFilterUiModel(
  override val id: Int,
  val name: String,
) : DoctorsFilter(id), Parcelable
