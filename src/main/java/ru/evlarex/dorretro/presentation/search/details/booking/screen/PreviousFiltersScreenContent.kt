/*
 * Shows the previous-filters step of booking, driven by a Koin view model built with the booking
 * state; its UI state picks the loading, content or error layout. Clicks and back presses go to
 * the view model, which answers with one-shot events that the collector below turns into this
 * class's callbacks.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.mapNotNull
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.search.model.FunctionalListingFilter

/**
 * Holds the booking state and navigation callbacks, so invoke needs only the navigation arguments.
 */
internal class PreviousFiltersScreenContent(
    private val bookingState: BookingStateImpl,
    private val onBack: () -> Unit,
    private val onApply: (List<FunctionalListingFilter>) -> Unit,
    private val onContinue: () -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Passing bookingState as a Koin parameter builds the view model around the same booking
        // state this class holds.
        val viewModel = koinViewModel<PreviousFiltersViewModel>(
            parameters = { parametersOf(bookingState) }
        )

        // Обработка системной кнопки "Назад"
        BackHandler(onBack = viewModel::onBackClick)
        // Animates between layouts on each state change; an error offers retry through loadData.
        Crossfade(
            targetState = viewModel.uiState.value,
            label = "PreviousFiltersScreen Crossfade"
        ) { state ->
            when (state) {
                is UiState.Loading -> FullScreenLoading()
                is UiState.Content -> PreviousFiltersScaffold(
                    data = state.data,
                    onBackClick = viewModel::onBackClick,
                    onYesClick = viewModel::onYesClick,
                    onNoClick = viewModel::onNoClick,
                    modifier = Modifier.fillMaxSize(),
                )

                is UiState.Error -> UniversalErrorHandler(
                    throwable = state.throwable,
                    onRetry = viewModel::loadData
                )
            }
        }

        // Обработка навигационных событий
        LaunchedEffect(viewModel) {
            // Keyed on the view model, so collection restarts only for a new instance; mapNotNull
            // drops events whose content comes back null.
            viewModel.uiEventHost.events
                .mapNotNull { it.getContentIfNotHandled() }
                .collect { event ->
                    when (event) {
                        PreviousFiltersUiEvent.Continue -> onContinue()
                        is PreviousFiltersUiEvent.Apply -> {
                            onApply(event.filters)
                        }
                        PreviousFiltersUiEvent.Back -> onBack()
                    }
                }
        }
    }
}
