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
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseParams
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchFilterParams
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
  var workplaceFilters: List<Int> = emptyList()

  val searchQuery: MutableLiveData<String> = MutableLiveData("")

  val clinicInfo: MutableLiveData<Clinic> = MutableLiveData()

  internal val _errors: MutableLiveData<Throwable> = MutableLiveData()
  val errors: LiveData<Throwable> = _errors

  val favoriteState = favoriteDoctorActions.getFavoriteResults().asLiveData()
  val favoriteListener = FavoriteListenerFactory.createFavoriteListener(viewModelScope, favoriteDoctorActions, false)

  val workplaces by lazy {
    PagerCreator.createDefaultPagerFlow(clinicWorkplacesFactory, viewModelScope)
  }

  /**
   * Null until the first refresh; each new UiEvent instance triggers one pager refresh in the UI.
   */
  val refreshEvent: MutableState<UiEvent<Unit>?> = mutableStateOf(null)

  val contentState: Flow<ContentState> by lazy {
    SearchDetailsDoctorsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
      clinicWorkplacesFactory.state,
      this,
    )
  }

  /** The filter screen's input: the loaded clinic and the applied filter ids; null before the clinic loads. */
  val filter: SearchFilterParams?
    get() = clinicInfo.value?.let { SearchFilterParams(it, workplaceFilters) }

  /** The applied filter ids. */
  val tags: MutableLiveData<List<Int>> = MutableLiveData(emptyList())

  val onError: LiveData<Throwable> get() = errors

  /** Shown over the screen while the clinic could not be loaded. */
  val fullScreenError: LiveData<Throwable> get() = errors

  /** The number of doctors found, as the pager reports it. */
  val doctorSearchCount: LiveData<Int> by lazy { clinicWorkplacesFactory.total.asLiveData() }

  /** The state of the list (loading, content, empty, error) for the state view. */
  val items: LiveData<ContentState> by lazy { contentState.asLiveData() }

  /** A null result (the filter screen closed without applying) keeps the current filters. */
  fun onFilterResult(filterIds: List<Int>?) {
    filterIds ?: return
    workplaceFilters = filterIds
    tags.value = filterIds
    refreshWorkplaces()
  }

  fun retry() = refreshWorkplaces()

  init {
    // Params must be set before the first page loads, before the lazy flows are first read.
    clinicWorkplacesFactory.params = searchParams
    loadClinicInfo()
  }

  fun loadClinicInfo() {
    getClinicUseCase(
      GetFullClinicInfoParams(
        clinicId = searchParams.clinicId,
        serviceId = null,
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

  /**
   * The appointment mode of a doctor's workplace (and service) on the clinic's doctors list; its
   * time slots are requested as doctor slots.
   */
  fun getAppointmentModeFlow(workplace: Workplace?, service: WorkplaceService?): Flow<Result<AppointmentMode?>> =
    getAppointmentModeUseCase(
      GetAppointmentModeUseCaseParams.Doctor(
        workplace = workplace,
        service = service,
        whenFilter = null,
        getTimeSlotsUseCaseParams = SearchDetailsDoctorsViewModelGetAppointmentModeFlowClosure,
      )
    )

  fun refreshWorkplaces() {
    // Copies every search field but replaces filters with the current workplaceFilters.
    val newPagingParams = GetClinicWorkplacesParams(
      clinicId = searchParams.clinicId,
      specialtyId = searchParams.specialtyId,
      specialtyAge = searchParams.specialtyAge,
      serviceId = searchParams.serviceId,
      doctorId = searchParams.doctorId,
      doctorName = searchParams.doctorName,
      // the chosen clinics narrow the clinics searched (the data layer reads only these ids)
      affiliatedClinicIds = workplaceFilters.ifEmpty { searchParams.affiliatedClinicIds },
      filters = workplaceFilters
    )
    clinicWorkplacesFactory.params = newPagingParams
    // A fresh event object is needed so the UI sees a change even when params are identical.
    refreshEvent.value = UiEvent(Unit)
  }
}
