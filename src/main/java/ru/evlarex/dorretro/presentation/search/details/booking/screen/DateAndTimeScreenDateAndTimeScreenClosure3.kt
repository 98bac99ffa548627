/*
 * Hosts the date-and-time step as a navigation destination. It obtains the screen's view model
 * from Koin and routes the system back press to the same onBack the scaffold gets. It feeds the
 * scaffold the outer booking state's expansion flag and source type, plus the view model's own
 * date-and-time state.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import java.time.LocalDate
import ru.evlarex.domain.search.model.TimeOptions
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl

internal class DateAndTimeScreenDateAndTimeScreenClosure3(
  private val onItemSelected: (ClosedRange<LocalDate>?, Set<TimeOptions>) -> Unit,
  private val onBack: () -> Unit,
  private val bookingState: BookingStateImpl,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    val viewModel: DateAndTimeViewModel = koinViewModel()
    BackHandler(onBack = onBack)
    DateAndTimeScaffold(
      bookingState.isExpanded,
      bookingState.bookingInput.sourceType,
      viewModel.state,
      onBack,
      // Continue hands on the picked range and the ticked parts of the day (the first item is
      // the morning, the second the evening).
      @Suppress("UNCHECKED_CAST")
      remember(viewModel, onItemSelected) {
        // Remembered per view model and onItemSelected, so the Continue callback stays the same
        // object across recompositions.
        BookingScreenAction(
          1,
          viewModel,
          onItemSelected,
        ) as () -> Unit
      },
    )
  }
}
