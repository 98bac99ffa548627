/*
 * Wraps a psychology filter in selection state seeded from the given ids. Apply hands the chosen
 * ids out, and complete only signals finishing without passing any ids.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.topics

import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.SelectPsychologyFiltersDataImpl
import ru.dorretro.core.ui.decompose.AppComponentContext

class DefaultSelectTopicsComponent(
  componentContext: AppComponentContext,
  topics: PsychologyFilter,
  selectedFilters: Set<Int>,
  private val onComplete: () -> Unit,
  private val onApply: (Set<Int>) -> Unit,
) : SelectTopicsComponent,
  AppComponentContext by componentContext {

  val filtersData = SelectPsychologyFiltersDataImpl(filter = topics, initialSelectedItems = selectedFilters)

  override fun complete() {
    onComplete()
  }

  override fun apply() {
    // Null ids are dropped and duplicates collapse into a set before the callback runs.
    onApply.invoke(filtersData.selectedIds.filterNotNull().toSet())
  }
}
