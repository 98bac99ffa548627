/*
 * Hosts the flow's screens inside a modal bottom sheet layout driven by the state's bottom sheet
 * navigator, with rounded top corners and a 40% black scrim. Inside it, the view model's UI state
 * picks one of three screens: a full-screen loader, an error handler, or the navigation host. The
 * loaded data is a route string used as the start destination, so the graph is built only after
 * loading succeeds.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.compose.animation.Crossfade
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

@Composable
internal fun ADFlowNavHost(state: ADFlowState) {
    ModalBottomSheetLayout(
        bottomSheetNavigator = state.bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetElevation = 8.dp,
        sheetBackgroundColor = NpTheme.colors.surface,
        scrimColor = Color.Black.copy(alpha = 0.4f),
    ) {
        // Crossfade keys on the current UI state, so a change between loading, content and error
        // fades; retry calls loadData on the same view model.
        Crossfade(targetState = state.viewModel.uiState.value, label = "ADFlowNavHost Crossfade") { uiState ->
            when (uiState) {
                is UiState.Loading -> FullScreenLoading()
                is UiState.Content -> ADFlowNavHostContent(state, uiState.data, Modifier.fillMaxSize())
                is UiState.Error -> UniversalErrorHandler(
                    throwable = uiState.throwable,
                    onRetry = state.viewModel::loadData,
                )
            }
        }
    }
}

@Composable
internal fun ADFlowNavHostContent(state: ADFlowState, startDestination: String, modifier: Modifier) {
    with(state) {
        // All four transitions are None, so screens swap instantly; the destinations come from
        // ADFlowNavGraph built with this state and its controller.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
            builder = ADFlowNavGraph(state, navController),
        )
    }
}
