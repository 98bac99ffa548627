/*
 * Holds the points-history screen state and fills it from three sources when created: a pager over
 * the paged factory, the factory's load state mapped to UiState, and the delayed-points use case.
 * It also logs one screen-open analytics event per creation.
 */
package ru.evlarex.dorretro.presentation.points.history

import ru.evlarex.domain.points.model.PointsTransaction
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.net.user.PointsHistoryPagedFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.UserProfileLoyaltyProgramHistoryAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.points.GetDelayedPointsUseCase
import ru.evlarex.domain.utils.PagerCreator
import ru.dorretro.core.ui.paging.toUiState

internal class PointsHistoryViewModel(
  pointsHistoryPagedFactory: PointsHistoryPagedFactory,
  private val getDelayedPointsUseCase: GetDelayedPointsUseCase,
  private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
  /**
   * The pager runs in viewModelScope, so paging stops when the ViewModel is cleared.
   */
  val state = PointsHistoryStateImpl(
    // The factory pages points transactions; the pager gives them untyped.
    @Suppress("UNCHECKED_CAST")
    (PagerCreator.createPagerFlow(
      pointsHistoryPagedFactory,
      viewModelScope,
      50,
      10
    ) as Flow<PagingData<PointsTransaction>>)
  )

  init {
    pointsHistoryPagedFactory.params = Unit
    // Each factory state becomes a UiState in state.loadState, the value LazyColumnContent
    // branches on.
    pointsHistoryPagedFactory
      .state
      .map { it.toUiState() }
      .onEach { state.loadState.value = it }
      .launchIn(viewModelScope)

    // Failed results are skipped, so delayedPoints keeps its last successful value.
    getDelayedPointsUseCase(Unit)
      .onEach { result ->
        result.getOrNull()?.let { state.delayedPoints.value = it }
      }
      .launchIn(viewModelScope)

    // AnalyticsSystemType.entries sends the event to every system type.
    analyticsLogger.logEvent(
      UserProfileLoyaltyProgramHistoryAnalytics(
        "user_profile_loyalty_program_history",
        AnalyticsSystemType.entries,
        mapOf("eventaction" to "open")
      )
    )
  }
}
