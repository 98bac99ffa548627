package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

import ru.evlarex.data.net.clinics.ClinicWorkplacesFactory
import ru.evlarex.domain.clinics.GetClinicUseCase
import ru.evlarex.domain.clinics.GetFullClinicInfoParams
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.UiEvent

class SearchDetailsDoctorsViewModel internal constructor(
  favoriteDoctorActions: FavoriteActions,
  private val searchParams: GetClinicWorkplacesParams,
  private val clinicWorkplacesFactory: ClinicWorkplacesFactory,
  private val getAppointmentModeUseCase: GetAppointmentModeUseCase,
  private val getClinicUseCase: GetClinicUseCase,
) : ViewModel() {

  /**
   * Set before calling refreshWorkplaces; filters are only applied when new paging params are
   * built.
   */
  var workplaceFilters: List<DoctorFilter> = emptyList()

  val searchQuery: MutableLiveData<String> = MutableLiveData("")

  val clinicInfo: MutableLiveData<Clinic> = MutableLiveData()

  internal val _errors: MutableLiveData<Throwable> = MutableLiveData()
  val errors: LiveData<Throwable> = _errors

  val favoriteState = favoriteDoctorActions.getFavoriteResults().asLiveData()
  val favoriteListener = FavoriteListenerFactory.createFavoriteListener(viewModelScope, favoriteDoctorActions, false)

  val workplaces by lazy {
    clinicWorkplacesFactory.pageFlow
  }

  /**
   * Null until the first refresh; each new UiEvent instance triggers one pager refresh in the UI.
   */
  val refreshEvent: MutableState<UiEvent<Unit>?> = mutableStateOf(null)

  val contentState: Flow<ContentState> by lazy {
    SearchDetailsDoctorsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
      clinicWorkplacesFactory.initialPageState,
      this,
    )
  }

  init {
    // Params must be set before the first page loads, before the lazy flows are first read.
    clinicWorkplacesFactory.params = searchParams
    loadClinicInfo()
  }

  fun loadClinicInfo() {
    getClinicUseCase(
      GetFullClinicInfoParams(
        clinicId = searchParams.clinicId,
        userLocation = null,
      ),
    ).onEach { result ->
      result.onSuccess {
        clinicInfo.value = it
      }.onFailure {
        _errors.postValue(it)
      }
    }.launchIn(viewModelScope)
    // Runs right away, not after the clinic request finishes, so both load in parallel.
    refreshWorkplaces()
  }

  fun refreshWorkplaces() {
    // Copies every search field but replaces filters with the current workplaceFilters.
    val newPagingParams = GetClinicWorkplacesParams(
      clinicId = searchParams.clinicId,
      specialtyId = searchParams.specialtyId,
      specialtyAge = searchParams.specialtyAge,
      serviceId = searchParams.serviceId,
      doctorId = searchParams.doctorId,
      doctorName = searchParams.doctorName,
      affiliatedClinicIds = searchParams.affiliatedClinicIds,
      filters = workplaceFilters
    )
    clinicWorkplacesFactory.params = newPagingParams
    // A fresh event object is needed so the UI sees a change even when params are identical.
    refreshEvent.value = UiEvent(Unit)
  }
}
