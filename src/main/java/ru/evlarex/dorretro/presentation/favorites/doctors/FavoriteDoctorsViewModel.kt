/*
 * Runs the favourite doctors screen. A pager reads its params from doctorsFactory and feeds the
 * list held by the shared state object, while a separate filter request fills the filter header.
 * Choices from the filter sheet become new params, and the state then emits an event. A doctor who
 * stops being a favourite, from the card or from the timer actions, is hidden or logged, and the
 * filters load again.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import android.os.Bundle
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseParams
import ru.evlarex.domain.workplace.model.WorkplaceService
import androidx.core.os.BundleCompat
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetResult
import ru.evlarex.domain.utils.PagerCreator
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onCompletion
import ru.evlarex.data.net.favorites.FavoriteDoctorsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.favorites.GetFavoriteDoctorFiltersUseCase
import ru.evlarex.domain.favorites.model.GetFavoriteDoctorsParams
import ru.evlarex.domain.favorites.model.TimerFavoriteActions
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.dorretro.core.ui.paging.toUiState

/**
 * favoriteActions is also passed to the ViewModel base constructor, which closes it when the view
 * model is cleared.
 */
class FavoriteDoctorsViewModel(
    savedStateHandle: SavedStateHandle,
    private val favoriteActions: TimerFavoriteActions,
    internal val analyticsLogger: AnalyticsLogger,
    internal val doctorsFactory: FavoriteDoctorsFactory,
    private val getAppointmentModeUseCase: GetAppointmentModeUseCase,
    private val getFiltersUseCase: GetFavoriteDoctorFiltersUseCase,
) : ViewModel(favoriteActions) {

    /**
     * Property initializers run before init, so the pager exists before init assigns the first
     * params to doctorsFactory.
     */
    private val stateImpl = FavoriteDoctorsStateImpl(
        savedStateHandle = savedStateHandle,
        originalDoctorsFlow = PagerCreator.createDefaultPagerFlow(doctorsFactory, viewModelScope) as Flow<PagingData<FavoriteDoctorModel>>,
        favoriteActions = favoriteActions
    )

    val state = stateImpl

    /**
     * Returns the same instance as state, so observers of either see the same flows.
     */
    val stateAlias get() = stateImpl

    /**
     * The appointment mode of a favourite doctor's workplace (and service); its time slots are
     * requested as doctor slots. A failure reaches the card as a failed result.
     */
    fun getAppointmentModeFlow(workplace: Workplace?, service: WorkplaceService?): Flow<Result<AppointmentMode?>> =
        getAppointmentModeUseCase(
            GetAppointmentModeUseCaseParams.Doctor(
                workplace = workplace,
                service = service,
                whenFilter = null,
                getTimeSlotsUseCaseParams = FavoriteDoctorsViewModelGetAppointmentModeFlowClosure,
            )
        )

    /**
     * A doctor card closed with the doctor no longer favourite is hidden from the list at once and
     * the filters are loaded again; no result, or a favourite doctor, changes nothing.
     */
    fun onDoctorCardResult(result: ShowDetailsCard.Result?) {
        // A null result or a doctor still marked favourite makes the comparison true, so the
        // method returns. Only an explicit false goes on, which also makes result non-null below.
        if (result?.isFavorite != false) return
        stateImpl._selectedIds.update { it + result.entityId }
        loadFilters()
    }

    /**
     * Applies the filters chosen in the filter sheet: the selected ids (and age names) replace the
     * header selection and the list reloads with the new params.
     */
    fun onFilterSheetResult(bundle: Bundle) {
        // A bundle without this key, or without a parcel of that class, returns before any state
        // changes.
        val result = BundleCompat.getParcelable(
            bundle,
            "FavoriteFilterDoctorsBottomSheet_RESULT_KEY",
            FavoriteFilterBottomSheetResult::class.java,
        ) ?: return
        // Ids and names are merged into one list, ids first.
        stateImpl.filterHeaderState.setSelectedFilterIds(result.selectedFilterIds + result.selectedFilterNames)
        // The params are built from displayedFilters and stored before the event is emitted, so
        // the reload uses them.
        doctorsFactory.params = buildParams(isNeedToUpdate = false)
        stateImpl.emitEvent()
    }

    init {
        // Null lists here mean no filter. buildParams later sends empty lists instead when nothing
        // is displayed.
        doctorsFactory.params = GetFavoriteDoctorsParams(
            specialityIds = null,
            ageTypes = null,
            isNeedToUpdate = false
        )

        // Each paging state from the factory is converted with toUiState and handed to a closure
        // object built around this view model.
        doctorsFactory.state.map { it.toUiState() }
            .onEach(FavoriteDoctorsViewModelObserveUiStateClosure2(this))
            .launchIn(viewModelScope)

        // Results for which getContentIfNotHandled returns null are dropped. Of the rest, only
        // removals act: each logs a delete event for the item id and reloads the filters, while
        // additions do nothing here.
        favoriteActions.getFavoriteResults()
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { result ->
                if (!result.makeFavorite) {
                    val analytics = DoctorCardAnalytics.deleteFromFavorite(result.itemId)
                    analyticsLogger.logEvent(analytics)
                    loadFilters()
                }
            }.launchIn(viewModelScope)

        // Each call starts a new collection in viewModelScope, so loads started by later removals
        // can overlap.
        loadFilters()
    }

    private fun loadFilters() {
        // onCompletion also runs when the flow fails or is cancelled, so the loading flag is
        // cleared however the flow ends.
        getFiltersUseCase(Unit)
            .onStart { stateImpl.filterHeaderState.isLoading.value = true }
            .onCompletion { stateImpl.filterHeaderState.isLoading.value = false }
            .mapResultOrSkip()
            .onEach { params ->
                stateImpl.filterHeaderState.setFilters(
                    params.specialities.mapNotNull { spec ->
                        when {
                            // A speciality with id -1 is skipped, and so is id 7 with name "  ".
                            // Age filters follow the kept specialities.
                            spec.id < 0 -> null
                            spec.name.isBlank() -> null
                            else -> FavoriteFilter.Speciality(spec.id, spec.name)
                        }
                    } +
                        params.ageTypes.map { FavoriteFilter.Age(it) }
                )
            }.launchIn(viewModelScope)
    }

    /**
     * Each age filter's enum name must match an AgeType constant, since valueOf throws
     * IllegalArgumentException otherwise.
     */
    fun buildParams(
        isNeedToUpdate: Boolean,
    ): GetFavoriteDoctorsParams =
        GetFavoriteDoctorsParams(
            specialityIds = stateImpl.filterHeaderState.displayedFilters.filterIsInstance<FavoriteFilter.Speciality>()
                .map { it.id },
            ageTypes = stateImpl.filterHeaderState.displayedFilters.filterIsInstance<FavoriteFilter.Age>()
                .map { AgeType.valueOf(it.type.name) },
            isNeedToUpdate = isNeedToUpdate
        )

}
