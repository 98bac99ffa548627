package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterViewModel

/**
 * Builds SortFilterViewModel; sort options and analytics parameters are resolved by type, not
 * passed as parameters.
 */
class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x2 :
  Function2<Scope, ParametersHolder, SortFilterViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder): SortFilterViewModel = SortFilterViewModel(
    savedStateHandle = p1.get<SavedStateHandle>(),
    options = p1.get<SortOptions>(),
    analyticsSelectionFilterParams = p1.get<AnalyticsSelectionFilterParams>(),
    analyticsLogger = p1.get<AnalyticsLogger>(),
  )
}
