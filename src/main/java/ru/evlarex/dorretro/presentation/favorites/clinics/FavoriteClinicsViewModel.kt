/*
 * Drives the favourite clinics screen. A pager built over clinicsFactory feeds the screen state,
 * the factory's paging state is mirrored into uiState, and the service filters for the header come
 * from a use case. Removing a clinic from favourites logs an analytics event and reloads those
 * filters. Choosing filters rebuilds the factory params from the displayed service filters and
 * then notifies the state.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onCompletion
import ru.evlarex.data.net.favorites.FavoriteClinicsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ClinicCardAnalytics
import ru.evlarex.domain.favorites.GetFavoriteClinicFiltersUseCase
import ru.evlarex.domain.favorites.model.GetFavoriteClinicsParams
import ru.evlarex.domain.favorites.model.TimerFavoriteActions
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseParams
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.dorretro.core.ui.paging.toUiState

// favoriteActions is closed together with the view model
class FavoriteClinicsViewModel(
  savedStateHandle: SavedStateHandle,
  private val favoriteActions: TimerFavoriteActions,
  internal val analyticsLogger: AnalyticsLogger,
  internal val clinicsFactory: FavoriteClinicsFactory,
  private val getAppointmentModeUseCase: GetAppointmentModeUseCase,
  private val getFiltersUseCase: GetFavoriteClinicFiltersUseCase,
) : ViewModel(favoriteActions) {

  val state = FavoriteClinicsStateImpl(
    savedStateHandle = savedStateHandle,
    originalClinicsFlow = PagerCreator.createDefaultPagerFlow(clinicsFactory, viewModelScope) as Flow<PagingData<FavoriteClinicModel>>,
    favoriteActions = favoriteActions,
  )

  /**
   * Another reference to the same state instance, not a copy.
   */
  val stateAlias: FavoriteClinicsStateImpl = state

  init {
    // Property initializers run before init, so the pager already exists here. The first params
    // carry null service ids and no refresh.
    clinicsFactory.params = GetFavoriteClinicsParams(null, false)

    // Every paging state the factory emits replaces uiState for as long as viewModelScope is
    // active.
    clinicsFactory.state
      .map { pagingState -> pagingState.toUiState() }
      .onEach { uiState -> state.uiState.value = uiState }
      .launchIn(viewModelScope)

    // mapNotNull skips events that yield no content. Only removals, where makeFavorite is false,
    // trigger any work; additions are ignored.
    favoriteActions.getFavoriteResults()
      .mapNotNull { event -> event.getContentIfNotHandled() }
      .onEach { favoriteResult ->
        if (!favoriteResult.makeFavorite) {
          // The last two arguments are always null on this screen.
          analyticsLogger.logEvent(ClinicCardAnalytics.deleteFromFavorite(favoriteResult.itemId, null, null))
          // Each removal starts another filter load alongside any earlier one still running.
          loadFilters()
        }
      }
      .launchIn(viewModelScope)

    // The first filter load runs once, right after the collectors above are set up.
    loadFilters()
  }

  /**
   * The appointment mode of a favourite clinic (and service); its time slots are requested as
   * clinic slots.
   */
  fun getAppointmentModeFlow(clinic: Clinic?, service: ShortClinicServiceInfo?): Flow<Result<AppointmentMode?>> =
    getAppointmentModeUseCase(
      GetAppointmentModeUseCaseParams.Clinic(
        clinic = clinic,
        service = service,
        whenFilter = null,
        getTimeSlotsUseCaseParams = FavoriteClinicsViewModelGetAppointmentModeFlowClosure2,
      )
    )

  /**
   * Applies the filters chosen in the filter sheet: the selected ids (and names) replace the
   * header selection and the list reloads with the new params, as a removed filter does.
   */
  fun updateFilters(filterIds: List<Any>) {
    state.filterHeaderState.setSelectedFilterIds(filterIds)
    clinicsFactory.params = buildFavoriteParams(refresh = false)
    state.notifyUpdate()
  }

  /**
   * Only Service entries contribute ids, in display order. For example, displayed [Service(3,"X"),
   * a non-service filter] gives [3]. An empty header gives an empty list rather than the null used
   * in init.
   */
  fun buildFavoriteParams(refresh: Boolean): GetFavoriteClinicsParams =
    GetFavoriteClinicsParams(
      state.filterHeaderState.displayedFilters.filterIsInstance<FavoriteFilter.Service>()
        .map(FavoriteFilter.Service::id),
      refresh,
    )

  /**
   * isLoading turns false on completion, whether the flow succeeds, fails or is cancelled. A
   * failed result leaves the previous filters in place.
   */
  fun loadFilters() {
    getFiltersUseCase
      .invoke(Unit)
      .onStart { state.filterHeaderState.isLoading.value = true }
      .onCompletion { state.filterHeaderState.isLoading.value = false }
      .onEach { result ->
        if (result.isSuccess) {
          // Entries with a negative id or a blank name are dropped. For example, (-1,"A") and (2,"
          // ") are skipped, while (2,"B") is kept.
          val data = result.getOrThrow()
            .mapNotNull { service ->
              service.takeIf { it.id >= 0 && it.name.isNotBlank() }
                ?.let { FavoriteFilter.Service(service.id, service.name) }
            }
          state.filterHeaderState.setFilters(data)
        }
      }
      .launchIn(viewModelScope)
  }
}
