/*
 * Wraps an approaches filter and the incoming selected ids in one filter data object. complete()
 * only forwards to onComplete, while applySelection() hands the current selection to onApply.
 * Component context calls go to componentContext.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.approaches

import ru.evlarex.domain.filters.model.PsychologyFilter
import ru.evlarex.dorretro.presentation.search.details.filter.component.FilterFlowCallback
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.SelectPsychologyFiltersDataImpl
import ru.dorretro.core.ui.decompose.AppComponentContext

class DefaultSelectApproachesComponent(
    private val componentContext: AppComponentContext,
    approaches: PsychologyFilter,
    selectedFilters: Set<Int>,
    private val onComplete: () -> Unit,
    private val onApply: FilterFlowCallback,
) : SelectApproachesComponent,
    AppComponentContext by componentContext {

    /**
     * Built once, at construction, from approaches and selectedFilters; applySelection reads
     * selectedIds from it.
     */
    internal val filtersData = SelectPsychologyFiltersDataImpl(
        approaches,
        selectedFilters,
    )

    override fun complete() {
        onComplete()
    }

    override fun applySelection() {
        // Nulls are dropped and repeats collapse, so [3, null, 3, 5] becomes {3, 5}.
        val selected = filtersData.selectedIds.filterNotNull().toSet()
        onApply(selected)
    }
}
