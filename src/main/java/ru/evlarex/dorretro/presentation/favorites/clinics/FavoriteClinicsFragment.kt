package ru.evlarex.dorretro.presentation.favorites.clinics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetResult
import ru.evlarex.dorretro.presentation.favorites.model.SelectedFavoriteFilter
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.requireParcelableCompat

/**
 * Hosts the favorite clinics Compose screen and routes its callbacks to small action classes that
 * each hold this fragment; it also receives the filter sheet result and call feedback.
 */
class FavoriteClinicsFragment : Fragment(), AppointmentByCallFeedbackLogger.Listener {

  val viewModel by viewModel<FavoriteClinicsViewModel>()

  val analyticsLogger by inject<AnalyticsLogger>()

  /**
   * Passes this fragment as the listener, so onFeedbackSent is called back on it.
   */
  val callFeedbackLogger by inject<AppointmentByCallFeedbackLogger> {
    parametersOf(this)
  }

  /**
   * Registered at construction because activity result launchers must be registered before the
   * fragment is started.
   */
  val detailsLauncher =
    registerForActivityResult(ShowDetailsCard(), ShowDetailsResultCallback(this))

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(context = requireContext()).apply {
      // Disposes the composition with the view tree lifecycle, so it is released when the fragment
      // view is destroyed rather than when it is detached.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        FavoriteClinicsScreen(
          state = viewModel.state,
          onClinicsScrollStateChanged = {
            viewModel.saveScrollIndex(it.firstVisibleItemIndex)
          },
          onRegionSelected = viewModel::setClinicsRegion,
          onPaginate = viewModel::paginateClinics,
          openFilter = OpenFavoriteFilterSheet(this@FavoriteClinicsFragment),
          startAppointmentWithSlot = StartAppointmentWithSlot(this@FavoriteClinicsFragment),
          onShowOnMapClick = ShowClinicOnMap(this@FavoriteClinicsFragment),
          startAppointment = StartFavoriteAppointment(this@FavoriteClinicsFragment),
          callPhone = CallClinic(this@FavoriteClinicsFragment),
          openDoctorDetails = ShowDoctorDetails(this@FavoriteClinicsFragment),
          openPromotionDetails = OpenPromotionDetails(this@FavoriteClinicsFragment),
          openResponsesDetails = ShowResponsesDetails(this@FavoriteClinicsFragment),
          openPricesDetails = ShowPricesDetails(this@FavoriteClinicsFragment),
          removeFilter = RemoveFavoriteFilter(viewModel)
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // This key must match the one the filter sheet sends its result with, or the result is never
    // delivered.
    setFragmentResultListener("FavoriteFilterClinicsBottomSheet_REQUEST_KEY") { _, data ->
      when (val result =
        data.requireParcelableCompat<FavoriteFilterBottomSheetResult>(FavoriteFilterClinicsBottomSheet.RESULT)) {
        is FavoriteFilterBottomSheetResult.Selected -> {
          // Selections are added to the existing sets, never replacing them, so earlier filters
          // stay active.
          when (val filter = result.selectedFilter) {
            SelectedFavoriteFilter.Appointments ->
              viewModel.state.filterHeaderState.selectedFilterIds.add(R.id.favoriteChipAppointments)

            SelectedFavoriteFilter.Favorites ->
              viewModel.state.filterHeaderState.selectedFilterIds.add(R.id.favoriteChipFavorites)

            is SelectedFavoriteFilter.Uids ->
              viewModel.state.filterHeaderState.selectedFilterLabelUids.addAll(filter.ids)
          }
          // Runs after the sets are updated so the new selection is included.
          viewModel.applyFilters()
        }

        // A dismissed sheet leaves filters and list unchanged.
        FavoriteFilterBottomSheetResult.Dismiss -> {
          // noop
        }
      }
    }
  }

  override fun onFeedbackSent() {
    // Only sets the message event; showing it is left to the screen that reads the state.
    viewModel.state.messageEvent = UiEvent(UiText.StringResource(2132017367))
  }

}
