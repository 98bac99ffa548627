/*
 * Shows the geolocation step of booking. On each composition it gets a GeolocationViewModel tied
 * to the current booking input, installs back handling, and passes the view model's state to
 * GeolocationScaffold. Back presses and the back button both call onBack. Retry and tab selection
 * go to the view model, and a chosen filter goes straight to onContinue with the picked metro
 * stations and districts. The scope and back stack entry arguments are not used.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl

/**
 * Content of the geolocation destination: resolves [GeolocationViewModel] for the current
 * [bookingState] and shows its state.
 */
internal class GeolocationScreenGeolocationScreenClosure3(
  private val onContinue: (List<MetroStation>, List<CityDistrict>) -> Unit,
  private val onBack: () -> Unit,
  private val bookingState: BookingStateImpl,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    // The booking input is a Koin parameter, so it takes effect when Koin creates the view model.
    val gvm = koinViewModel<GeolocationViewModel>(parameters = { parametersOf(bookingState.bookingInput) })
    // System back goes to the same onBack as the scaffold's back click.
    BackHandler(onBack = onBack)
    val isExpanded: Boolean = bookingState.isExpanded
    val bookingInput: BookingInput = bookingState.bookingInput
    val uiState = gvm.state.value
    // Each remember is keyed on gvm, so the callbacks stay the same across recompositions while
    // the view model instance stays the same.
    GeolocationScaffold(
      enabled = isExpanded,
      sourceType = bookingInput.sourceType,
      uiState = uiState,
      onBackClick = onBack,
      onRetry = remember(gvm) { gvm::loadData },
      onTabSelected = remember(gvm) {
        // The adapter is built from gvm and the name and signature of
        // logTabSelect(GeolocationTab).
        GeolocationScreenGeolocationScreenClosure3x2x1(
          1,
          gvm,
          GeolocationViewModel::class.java,
          "logTabSelect",
          "logTabSelect(Lru/evlarex/dorretro/presentation/search/details/booking/screen/GeolocationTab;)V",
          0,
        )
      },
      onFilterSelected = onContinue,
    )
  }
}
