package ru.evlarex.dorretro.presentation.search.details.maps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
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
   * Favourite state for doctors and clinics comes from separate FavoriteActions, so each list
   * observes its own stream and has its own listener.
   */
  val favoriteDoctorsLiveData = favoriteDoctorActions.getFavoriteResults().asLiveData()
  /**
   * The listener runs in viewModelScope, so its work is cancelled when the ViewModel is cleared.
   */
  public val favoriteDoctorListener: FavoriteListener =
    FavoriteListenerFactory.createFavoriteListener(viewModelScope, favoriteDoctorActions, false)

  val favoriteClinicsLiveData = favoriteClinicActions.getFavoriteResults().asLiveData()
  public val favoriteClinicListener: FavoriteListener =
    FavoriteListenerFactory.createFavoriteListener(viewModelScope, favoriteClinicActions, false)

}
