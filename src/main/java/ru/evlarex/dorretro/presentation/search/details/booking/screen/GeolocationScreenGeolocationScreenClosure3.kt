package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl

/**
 * Content of the geolocation destination: resolves [GeolocationViewModel] for the current
 * [bookingState] and shows its state.
 */
internal class GeolocationScreenGeolocationScreenClosure3(
  private val content: @Composable () -> Unit,
  private val onBack: () -> Unit,
  private val bookingState: BookingStateImpl,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    // The view model is keyed to this back stack entry, so bookingState is only read when it is
    // first created; a later bookingState on the same entry does not reach it.
    val gvm = koinViewModel<GeolocationViewModel>(parameters = { parametersOf(bookingState) })
    // Registered on every composition so system back runs the same onBack as the scaffold's back
    // action.
    BackHandler(onBack = onBack)
    val isExpanded: Boolean = bookingState.isExpanded
    val bookingInput: BookingInput = bookingState.bookingInput
    // Reading value here subscribes this composable, so a new uiState recomposes the scaffold.
    val uiState = gvm.uiState.value
    GeolocationScaffold(
      isExpanded = isExpanded,
      sourceType = bookingInput.sourceType,
      state = uiState,
      onBack = onBack,
      onRetry = gvm::retry,
      onTabSelected = gvm::logTabSelect,
      content = content,
    )
  }
}
