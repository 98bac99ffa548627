/*
 * Supplies the composable content of the booking fragment. Inside a theme, it reads the fragment's
 * view model and state, creates one navigation controller and builds the booking navigation host
 * with view-model handlers as the step callbacks. The state's pending filters event goes to an
 * effect whose action holds the same controller and the fragment, so that action works on the
 * graph the host shows.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.compose.rememberNavController
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect

/**
 * Основной экран окна записи
 */
internal class BookingFragmentOnCreateViewClosure1x1(
    private val fragment: BookingFragment,
) : @Composable () -> Unit {

    @Suppress("ViewModelForwarding")
    @Composable
    override fun invoke() {
        NpTheme(false) {
            val viewModel = fragment.viewModel
            val state = viewModel.state
            // rememberNavController keeps one controller across recompositions. The same instance
            // goes to the host and to the pending-filters action, so a new controller would lose
            // the back stack and break that link.
            val navController = rememberNavController()

            // Two handlers are passed as method references on the view model. The others are
            // separate callable objects built around it.
            BookingNavHost(
                state = state,
                navController = navController,
                onCriteriaBackClick = viewModel::onCriteriaBackClick,
                onFilterBackClick = BookingFragmentOnCreateViewClosure1x1x1x2x1(viewModel),
                onPreviousFiltersBackClick = BookingFragmentOnCreateViewClosure1x1x1x3x1(viewModel),
                onMainClick = BookingFragmentOnCreateViewClosure1x1x1x4x1(viewModel),
                onAdditionalChoose = BookingFragmentOnCreateViewClosure1x1x1x5x1(viewModel),
                onGeolocationContinue = BookingFragmentOnCreateViewClosure1x1x1x6x1(viewModel),
                onDateAndTimeContinue = BookingFragmentOnCreateViewClosure1x1x1x7x1(viewModel),
                onPriceFilterContinue = BookingFragmentOnCreateViewClosure1x1x1x8x1(viewModel),
                onPreviousFiltersYesClick = viewModel::onPreviousFiltersYesClick,
                onPreviousFiltersNoClick = BookingFragmentOnCreateViewClosure1x1x1x10x1(viewModel),
            )

            // Reading through `by` takes the State value during composition, so a new pending
            // filters value recomposes this block and reaches the effect below.
            val pendingFiltersEvent by state.pendingFilters
            HandleSuspendUiEventEffect(
                event = pendingFiltersEvent,
                action = BookingFragmentOnCreateViewClosure1x1x1x11x1(navController, fragment),
            )
        }
    }
}
