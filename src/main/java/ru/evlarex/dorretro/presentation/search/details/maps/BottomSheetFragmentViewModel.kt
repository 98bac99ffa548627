/*
 * Gives the map sheet favorite state and toggle listeners for doctors and for clinics, plus
 * time-slot loading for clinic cards. Each FavoriteActions feeds both a LiveData of its results
 * and a listener built on viewModelScope. The slot request always uses the clinic source for the
 * given ids.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.dorretro.core.ui.listener.FavoriteListener
import ru.dorretro.core.ui.listener.FavoriteListenerFactory

class BottomSheetFragmentViewModel(
  favoriteDoctorActions: FavoriteActions,
  favoriteClinicActions: FavoriteActions,
  internal val getTimeSlotsUseCase: GetTimeSlotsUseCase,
  internal val analyticsLogger: AnalyticsLogger

) : ViewModel() {

  /**
   * asLiveData collects the flow only while the LiveData has active observers.
   */
  val favoriteDoctorsLiveData = favoriteDoctorActions.getFavoriteResults().asLiveData()
  /**
   * Built on viewModelScope, so any coroutine it starts there is cancelled when the ViewModel is
   * cleared.
   */
  public val favoriteDoctorListener: FavoriteListener =
    FavoriteListenerFactory.createFavoriteListener(viewModelScope, favoriteDoctorActions, false)

  val favoriteClinicsLiveData = favoriteClinicActions.getFavoriteResults().asLiveData()
  public val favoriteClinicListener: FavoriteListener =
    FavoriteListenerFactory.createFavoriteListener(viewModelScope, favoriteClinicActions, false)

  /** Slots of the clinics' schedules, for the clinic cards of the map sheet. */
  fun getClinicTimeSlotsFlow(rtaIds: List<RtaId>): Flow<Result<Map<RtaId, SlotsData>>> =
    getTimeSlotsUseCase(GetTimeSlotsUseCaseParams(rtaIds = rtaIds, source = TimeSlotSource.CLINIC))

}
