package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType

/**
 * Marked immutable so Compose can skip recomposition when the same listener is passed again.
 */
@Immutable
interface DoctorsFiltersListener {

  fun onFiltersClick()

  /**
   * filterId is read together with filterType, so equal ids under different types are distinct
   * filters.
   */
  fun onFilterSelected(
    filterId: Int,
    filterType: DoctorsFilterType
  )

  /** The "all specialities" tag was closed: every speciality filter is dropped at once. */
  fun onAllSpecialitiesSelected()
}
