/*
 * On every filter change, copies the new sort option into the result data and then reloads the
 * pages.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.search.model.AllFilters

internal class ClinicsSearchResultViewModelObserveFiltersClosure(
  private val model: ClinicsSearchResultViewModel,
) : suspend (AllFilters) -> Unit {

  override suspend fun invoke(newFilters: AllFilters) {
    model.resultData.sortOption = newFilters.sortFilter
    model.reloadPages()
  }
}
