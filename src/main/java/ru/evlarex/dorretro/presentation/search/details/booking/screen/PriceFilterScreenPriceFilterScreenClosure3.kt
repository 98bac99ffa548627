/*
 * Supplies the content of the price-filter navigation destination. It gets a view model built with
 * the booking input and draws the scaffold from that view model's state. Back presses and continue
 * events go to the callbacks given at construction. Events are collected only while the lifecycle
 * is at least STARTED, and each event is consumed once.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.mapNotNull
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl

internal class PriceFilterScreenPriceFilterScreenClosure3(
  private val onCollect: suspend (PriceFilterUiEvent.Continue) -> Unit,
  private val onBack: () -> Unit,
  private val bookingState: BookingStateImpl
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

  @Composable override fun invoke(
    animatedContentScope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry
  ) {
    // Koin hands bookingInput to the view model as its parameter.
    val screenViewModel = koinViewModel<PriceFilterViewModel> {
      parametersOf(bookingState.bookingInput)
    }

    // The system back press goes to the same onBack as the scaffold's back button.
    BackHandler(onBack = onBack)

    // The continue button is usable while the booking is not loading the next step.
    PriceFilterScaffold(
      sheetVisible = !bookingState.isExpanded,
      sourceType = bookingState.bookingInput.sourceType,
      state = screenViewModel.state.value,
      onBackClick = onBack,
      onClick = remember(screenViewModel) { PriceFilterScreenPriceFilterScreenClosure3x1x1(screenViewModel) },
      onRetry = remember(screenViewModel) { screenViewModel::retry },
      onFilterChange = remember(screenViewModel) { screenViewModel::onServiceClick },
      onApply = remember(screenViewModel) { screenViewModel::retryChart }
    )

    // This is read during composition because the LaunchedEffect block below cannot read
    // composition locals.
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the view model, so collection restarts only when the instance
    // changes.
    LaunchedEffect(screenViewModel) {
      // Events that are already handled, or that are not Continue, are dropped by mapNotNull.
      screenViewModel.eventFlow
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .mapNotNull { it.getContentIfNotHandled() as? PriceFilterUiEvent.Continue }
        .collect { onCollect(it) }
    }
  }
}
