package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCase
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.search.AddSearchedItemUseCase
import ru.evlarex.domain.search.GetGeoFilterUseCase
import ru.evlarex.domain.search.HasPreviousBookingUseCase
import ru.evlarex.domain.search.RemoveGeoFilterUseCase
import ru.evlarex.domain.search.RemoveRecentlyUsedGeoUseCase
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.user.GetUserCachedUseCase
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsViewModel
import ru.dorretro.performance.PerformanceMonitoring

/**
 * Builds SearchDetailsViewModel by pulling every dependency from the scope by type; the parameters
 * holder p2 is never read.
 */
class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x1 :
  Function2<Scope, ParametersHolder, SearchDetailsViewModel> {

  /**
   * Any get call with no binding throws at creation time; nothing here supplies a fallback or
   * null.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): SearchDetailsViewModel = SearchDetailsViewModel(
    savedStateHandle = p1.get<SavedStateHandle>(),
    parameters = p1.get<SearchRequestInfo>(),
    addSearchedItemUseCase = p1.get<AddSearchedItemUseCase>(),
    analyticsLogger = p1.get<AnalyticsLogger>(),
    appScope = p1.get<CoroutineScope>(),
    getBookingCopilotConfigUseCase = p1.get<GetBookingCopilotConfigUseCase>(),
    getGeoFilterUseCase = p1.get<GetGeoFilterUseCase>(),
    removeGeoFilterUseCase = p1.get<RemoveGeoFilterUseCase>(),
    removeRecentlyUsedGeoUseCase = p1.get<RemoveRecentlyUsedGeoUseCase>(),
    createAppEventsUseCase = p1.get<CreateAppEventsUseCase>(),
    getUserCachedUseCase = p1.get<GetUserCachedUseCase>(),
    hasPreviousBookingUseCase = p1.get<HasPreviousBookingUseCase>(),
    performanceMonitoring = p1.get<PerformanceMonitoring>(),
  )
}
