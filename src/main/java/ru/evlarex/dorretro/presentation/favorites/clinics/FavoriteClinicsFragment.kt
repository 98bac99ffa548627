/*
 * Hosts the favourite clinics screen as a Compose view and wires each user action to a small
 * handler class that receives this fragment or its view model. The handlers read the fragment's
 * view model, loggers and details launcher. Filter selection is a round trip: a bottom sheet is
 * shown on the parent fragment manager and returns its result to the listener set in
 * onViewCreated.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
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
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

class FavoriteClinicsFragment : Fragment(), AppointmentByCallFeedbackLogger.Listener {

  val viewModel by viewModel<FavoriteClinicsViewModel>()

  val analyticsLogger by inject<AnalyticsLogger>()

  /**
   * The fragment itself, which implements the logger's Listener, is passed as the injection
   * parameter.
   */
  val callFeedbackLogger by inject<AppointmentByCallFeedbackLogger> {
    parametersOf(this)
  }

  /**
   * Activity result launchers must be registered before the fragment reaches CREATED, and a
   * property initializer meets that. The clinic, price and responses handlers all launch through
   * it, and results go to ShowDetailsResultCallback.
   */
  val detailsLauncher =
    registerForActivityResult(ShowDetailsCard(), ShowDetailsResultCallback(this))

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(context = requireContext()).apply {
      // Ties disposal of the composition to the fragment's view lifecycle rather than to window
      // detach, so it is torn down in onDestroyView.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        NpTheme(false) {
          FavoriteClinicsScreen(
            state = viewModel.state,
            onFilterHeaderClick = OpenFavoriteFilterSheet(this@FavoriteClinicsFragment),
            onFilterRemove = RemoveFavoriteFilter(viewModel),
            getAppointmentModeFlow = viewModel::getAppointmentModeFlow,
            onClinicClick = ShowDoctorDetails(this@FavoriteClinicsFragment),
            onResponsesClick = ShowResponsesDetails(this@FavoriteClinicsFragment),
            onPlaceClick = ShowClinicOnMap(this@FavoriteClinicsFragment),
            onPhoneClick = CallClinic(this@FavoriteClinicsFragment),
            // The favourite cards are built without the first-appointment badge, so its label
            // never shows here.
            onFirstAppointmentLabelClick = {},
            onMoreServicesClick = ShowPricesDetails(this@FavoriteClinicsFragment),
            onAllPricesClick = ShowPricesDetails(this@FavoriteClinicsFragment),
            onPromotionClick = OpenPromotionDetails(this@FavoriteClinicsFragment),
            onRtaClick = StartAppointmentWithSlot(this@FavoriteClinicsFragment),
            onBtnClick = StartFavoriteAppointment(this@FavoriteClinicsFragment),
            contentWindowInsets = WindowInsets.navigationBars,
          )
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The extension registers on the parent fragment manager, the same one the filter sheet is
    // shown on. Results are delivered only while this fragment is at least STARTED.
    setFragmentResultListener("FavoriteFilterClinicsBottomSheet_REQUEST_KEY") { requestKey, data ->
      // The sheet's selection (ids and names) replaces the header selection and reloads the list.
      FavoriteClinicsActions(this, 1).invoke(requestKey, data)
    }
  }

  override fun onCallFeedbackClosed() {
    // Runs when the call-feedback dialog closes. The thank-you text goes out through the screen
    // state's message event.
    viewModel.state.messageEvent = UiEvent(UiText.StringResource(R.string.call_feedback_thanks))
  }

}
