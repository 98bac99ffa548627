package ru.dorretro.feature.appointment.clinic

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Root of the clinic appointment flow. Bottom-sheet routes need the sheet layout from
 * state.bottomSheetNavigator wrapped around the NavHost, or they cannot be shown.
 */
@Composable
internal fun ACFlowNavHost(
    state: ACFlowState,
) {
    ModalBottomSheetLayout(
        bottomSheetNavigator = state.bottomSheetNavigator,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        sheetBackgroundColor = NpTheme.colors.sheetBackground,
        scrimColor = Color.Black.copy(alpha = 0.4f)
    ) {
        // Fades between loading, content and error as the view model's uiState changes; the
        // NavHost exists only while the state is Content.
        Crossfade(
            label = "ACFlowNavHost Crossfade",
            targetState = state.viewModel.uiState.value,
        ) { uiState ->
            when (uiState) {
                is UiState.Loading -> FullScreenLoading()
                is UiState.Content -> ACFlowRouteContent(
                    state = state,
                    currentRoute = uiState.data,
                    modifier = Modifier.fillMaxSize()
                )

                is UiState.Error -> UniversalErrorHandler(
                    throwable = uiState.throwable,
                    onRetry = state.viewModel::loadData,
                )
            }
        }
    }
}

/**
 * The start destination comes from the loaded route, so the flow can open on any ACFlowRoute; the
 * destinations are the flow's screens, registered by ACFlowNavGraphLambda under the route names.
 * A route name with no matching destination would fail when the graph is built.
 */
@Composable
private fun ACFlowRouteContent(
    state: ACFlowState,
    currentRoute: ACFlowRoute,
    modifier: Modifier,
) = NavHost(
    navController = state.navController,
    startDestination = currentRoute.name,
    modifier = modifier,
    enterTransition = remember { { fadeIn(tween(400)) } },
    exitTransition = remember { { fadeOut(tween(400)) } },
    popEnterTransition = remember { { fadeIn(tween(400)) } },
    popExitTransition = remember { { fadeOut(tween(400)) } },
) {
    // Registration order only adds destinations to the graph; the screens' own callbacks are
    // bound to the flow state.
    ACFlowNavGraphLambda(state, 0).invoke(this)
}
