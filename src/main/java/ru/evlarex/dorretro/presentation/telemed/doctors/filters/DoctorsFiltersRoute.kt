/*
 * Ways the filters sheet can close: with a DoctorsFiltersResult, or with no result.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersResult

sealed interface DoctorsFiltersRoute {
  data class DismissWithResult(
    val filters: DoctorsFiltersResult,
  ) : DoctorsFiltersRoute

  data object Dismiss : DoctorsFiltersRoute
}
