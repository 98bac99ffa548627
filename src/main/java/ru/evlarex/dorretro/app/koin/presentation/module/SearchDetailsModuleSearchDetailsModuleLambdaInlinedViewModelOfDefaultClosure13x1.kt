/*
 * Constructs the search details ViewModel with thirteen dependencies: saved state, the search
 * request, geo filter and recent-geo use cases, user and previous-booking lookups, app events,
 * analytics, a coroutine scope and performance monitoring.
 */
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
 * holder is never read.
 */
class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x1 :
  Function2<Scope, ParametersHolder, SearchDetailsViewModel> {

  /**
   * Named arguments are evaluated top to bottom, so resolutions happen in that order. If any get
   * finds no definition, Koin throws, the later lookups never run and no ViewModel is created.
   * SearchRequestInfo comes from the scope rather than the call, so it must be defined there
   * beforehand. CoroutineScope is the same type the booking factory resolves, so both receive
   * whatever that scope's definition yields.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): SearchDetailsViewModel = SearchDetailsViewModel(
    savedStateHandle = scope.get<SavedStateHandle>(),
    parameters = scope.get<SearchRequestInfo>(),
    addSearchedItemUseCase = scope.get<AddSearchedItemUseCase>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
    appScope = scope.get<CoroutineScope>(),
    getBookingCopilotConfigUseCase = scope.get<GetBookingCopilotConfigUseCase>(),
    getGeoFilterUseCase = scope.get<GetGeoFilterUseCase>(),
    removeGeoFilterUseCase = scope.get<RemoveGeoFilterUseCase>(),
    removeRecentlyUsedGeoUseCase = scope.get<RemoveRecentlyUsedGeoUseCase>(),
    createAppEventsUseCase = scope.get<CreateAppEventsUseCase>(),
    getUserCachedUseCase = scope.get<GetUserCachedUseCase>(),
    hasPreviousBookingUseCase = scope.get<HasPreviousBookingUseCase>(),
    performanceMonitoring = scope.get<PerformanceMonitoring>(),
  )
}
