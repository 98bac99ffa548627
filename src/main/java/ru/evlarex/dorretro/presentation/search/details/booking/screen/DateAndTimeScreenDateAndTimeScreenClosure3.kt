package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl

/**
 * Navigation destination content for the date-and-time step; the view model is resolved through
 * Koin for this back stack entry.
 */
internal class DateAndTimeScreenDateAndTimeScreenClosure3(
  private val onItemSelected: Function2<*, *, *>,
  private val onBack: () -> Unit,
  private val bookingState: BookingStateImpl,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    val viewModel: DateAndTimeViewModel = koinViewModel()
    // The system back gesture runs the same onBack as the screen's own back action.
    BackHandler(onBack = onBack)
    DateAndTimeScreen(
      bookingState.isLoading,
      bookingState.input.title,
      viewModel.state,
      onBack,
      remember(viewModel, onItemSelected) {
        ScreenActionLambda(
          1,
          viewModel,
          onItemSelected,
        )
      },
    )
  }
}
