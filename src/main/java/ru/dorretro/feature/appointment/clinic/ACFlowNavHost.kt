package ru.dorretro.feature.appointment.clinic

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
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
        scrimColor = Color.c_2.copy(alpha = 0.4f)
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
 * The start destination comes from the loaded route, so the flow can open on any ACFlowRoute whose
 * name is registered below. A route name with no matching destination would fail when the graph is
 * built.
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
    // Overrides only popEnterTransition, with the same 400 ms fade as the default.
    composable(
        route = ACFlowRoute.SelectService.name,
        popEnterTransition = { fadeIn(tween(400)) },
    ) {
        state.SelectService(
            onNextClicked = {
                state.navigateTo(
                    target = ACFlowRoute.PatientContacts,
                    onAuthenticationSuccess = {
                        it.routeProcessor().checkPreparationInformationDialog(
                            registerIds = null,
                            repository = state.acFlowRepository,
                            navController = state.navController,
                        )
                    }
                )
            },
            onDoctorSelected = {
                state.navigateTo(
                    target = ACFlowRoute.ChooseDoctor,
                    onAuthenticationSuccess = {
                        state.navController.popBackStack(
                            route = ACFlowRoute.SelectService,
                            inclusive = false,
                        )
                    }
                )
            },
            onBackClicked = state::onBackClicked
        )
    }
    composable(route = ACFlowRoute.ChooseDoctor.name) {
        state.ChooseDoctor(
            onNextClicked = {
                state.navigateTo(
                    target = ACFlowRoute.PatientContacts,
                    onAuthenticationSuccess = {
                        it.routeProcessor().checkPreparationInformationDialog(
                            registerIds = null,
                            repository = state.acFlowRepository,
                            navController = state.navController,
                        )
                    }
                )
            },
            onChangeServiceAction = {
                state.navController.popBackStack(
                    route = ACFlowRoute.SelectService,
                    inclusive = false,
                )
            },
            onBackClicked = state::onBackClicked,
        )
    }

    // Destinations declared with bottomSheet are shown as sheets over the current composable
    // screen, not in place of it.
    bottomSheet(
        route = ACFlowRoute.PatientContacts.name,
    ) {
        state.PatientContacts(
            onNextClicked = {
                state.navigateTo(
                    target = ACFlowRoute.CurrentRegister,
                    onAuthenticationSuccess = {
                        it.routeProcessor().checkPreparationInformationDialog(
                            registerIds = null,
                            repository = state.acFlowRepository,
                            navController = state.navController,
                        )
                    }
                )
            },
            onBackClicked = state.navController::popBackStack,
            onSignInSelected = { state.navigateTo(ACFlowRoute.SignIn) }
        )
    }
    bottomSheet(
        route = ACFlowRoute.CurrentRegister.name,
    ) {
        state.CurrentRegister(
            onBackClicked = state.navController::popBackStack,
            onTimeSlotSelected = state::timeSlotSelected,
        )
    }
    bottomSheet(
        route = ACFlowRoute.FlowFinished.name,
    ) {
        state.FlowFinished()
    }
    bottomSheet(
        route = ACFlowRoute.SignIn.name,
    ) {
        state.SignIn(
            onBackClicked = state.navController::popBackStack,
            onSignInFinished = {
                state.navigateTo(ACFlowRoute.SelectService)
                state.refresh()
            }
        )
    }
    bottomSheet(
        route = ACFlowRoute.SignInConfirmation.name,
    ) {
        // Both outcomes remove SignInConfirmation from the stack (inclusive = true), so back
        // cannot reopen the confirmation sheet.
        state.SignInConfirmation(
            onCanceled = {
                state.navController.navigate(ACFlowRoute.SelectService.name) {
                    popUpTo(ACFlowRoute.SignInConfirmation.name) {
                        inclusive = true
                    }
                }
            },
            onConfirmed = {
                state.navController.navigate(ACFlowRoute.CurrentRegister.name) {
                    popUpTo(ACFlowRoute.SignInConfirmation.name) {
                        inclusive = true
                    }
                }
            },
        )
    }
    bottomSheet(
        route = ACFlowRoute.ShortPreparationInfo.name,
    ) {
        state.ShortPreparationInfo()
    }
    // Only this destination slides in horizontally from the right, starting one full width off
    // screen.
    composable(
        route = ACFlowRoute.TotalClearing.name,
        enterTransition = { slideInHorizontally { it } },
    ) {
        state.TotalClearing()
    }
}
