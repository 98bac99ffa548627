/*
 * Builds SortFilterViewModel from saved state, the sort options, analytics selection parameters
 * and the analytics logger, each fetched from the scope by type.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterViewModel

class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x2 :
  Function2<Scope, ParametersHolder, SortFilterViewModel> {

  /**
   * SortOptions and AnalyticsSelectionFilterParams are taken from the scope, not from params. A
   * definition for each must be present when this ViewModel is requested.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SortFilterViewModel = SortFilterViewModel(
    savedStateHandle = scope.get<SavedStateHandle>(),
    options = scope.get<SortOptions>(),
    analyticsSelectionFilterParams = scope.get<AnalyticsSelectionFilterParams>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
