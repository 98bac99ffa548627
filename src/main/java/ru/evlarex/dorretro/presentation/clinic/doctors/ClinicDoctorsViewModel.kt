/*
 * Holds the state of a clinic's doctors tab. A nested pagination helper loads the doctors of
 * clinicId, and its state LiveData is watched forever by a PagedListStateObserver that is given
 * this view model. The favorite results and favorite listener come from the same FavoriteActions,
 * and the listener runs on viewModelScope. Each doctor card asks for its own appointment mode
 * flow. The observer is registered in init and must be removed in onCleared, because an
 * observeForever registration has no lifecycle and is never dropped on its own.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseParams
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.clinics.doctors.GetPagedNestedClinicsDoctorsUseCase
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.dorretro.core.ui.NestedPaginationHelper
import ru.dorretro.core.ui.listener.FavoriteListener
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.ContentState

class ClinicDoctorsViewModel internal constructor(
    getPagedDoctorsUseCase: GetPagedNestedClinicsDoctorsUseCase,
    favoriteDoctorActions: FavoriteActions,
    val clinicId: Int,
    val analyticsLogger: AnalyticsLogger,
    val getAppointmentModeUseCase: GetAppointmentModeUseCase
) : ViewModel() {

    /**
     * The tab starts in the loading state before the first page arrives.
     */
    val contentState = MutableLiveData(ContentState.LOADING)
    val paginationHelper = NestedPaginationHelper(getPagedDoctorsUseCase, clinicId, null)
    val itemsLiveData = MediatorLiveData<Any>()
    val observer = PagedListStateObserver(this)
    val favoriteActionsLiveData = favoriteDoctorActions.getFavoriteResults()
        .asLiveData()
    /**
     * Built on viewModelScope, so any work the listener starts is cancelled when the view model is
     * cleared.
     */
    val favoriteListener: FavoriteListener =
        FavoriteListenerFactory.createFavoriteListener(
            viewModelScope,
            favoriteDoctorActions,
            false
        )

    /** Posted with the paging error before the state switches to ERROR. */
    val errorEvent = MutableLiveData<Event<Throwable?>>()

    /** Tooltip requests of the tab (a doctor's topics, approaches, the online consultation). */
    val events = MutableLiveData<ClinicEvent>()

    /**
     * The appointment mode of a doctor's workplace (and service); its time slots are requested as
     * doctor slots. A failure comes as a failed Result, which the card shows as an error.
     */
    fun getAppointmentModeFlow(workplace: Workplace?, service: WorkplaceService?): Flow<Result<AppointmentMode?>> =
        getAppointmentModeUseCase(
            GetAppointmentModeUseCaseParams.Doctor(
                workplace = workplace,
                service = service,
                whenFilter = null,
                getTimeSlotsUseCaseParams = ClinicDoctorsViewModelGetAppointmentModeFlowClosure,
            )
        )

    init {
        // Kotlin runs property initializers and init blocks in textual order, so paginationHelper
        // and observer are both set by the time this line runs.
        paginationHelper.stateLiveData.observeForever(observer)
    }

    override fun onCleared() {
        // The helper has its own coroutine scope rather than viewModelScope, so it has to be
        // cancelled here by hand.
        paginationHelper.scope.cancel()
        paginationHelper.stateLiveData.removeObserver(observer)
    }
}
