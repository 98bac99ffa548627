/*
 * Registers the clinic flow's destinations on a NavGraphBuilder, each route keyed by the name of
 * an ACFlowRoute entry: SelectService, ChooseDoctor and TotalClearing as full screens, every other
 * step as a bottom sheet. Each destination draws a composable member of the one ACFlowState passed
 * in and wires its callbacks to state.navigateTo, to state.navController or to methods of the
 * state. The next-step callbacks of SelectService, ChooseDoctor and PatientContacts pass
 * navigateTo an onAuthenticationSuccess block; three of the four run
 * checkPreparationInformationDialog with no register ids.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The destinations that ACFlowNavHost registered in an older generation of the clinic flow, kept
 * as they stood. The screens they open (SelectService, CurrentRegister, SignIn, SignInConfirmation,
 * FlowFinished, ShortPreparationInfo, TotalClearing as members of ACFlowState) exist nowhere, so
 * this file is left out of the build; ACFlowNavHost registers the flow's screens through
 * ACFlowNavGraphLambda instead.
 */
@Suppress("unused")
private fun NavGraphBuilder.acFlowEarlierDestinations(state: ACFlowState) {
    // popEnterTransition fades this screen back in over 400 ms when a screen above it is popped
    // off the back stack.
    composable(
        route = ACFlowRoute.SelectService.name,
        popEnterTransition = { fadeIn(tween(400)) },
    ) {
        // Choosing a doctor goes to ChooseDoctor, and its onAuthenticationSuccess block pops the
        // back stack down to SelectService while keeping SelectService itself (inclusive = false).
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
        // onChangeServiceAction returns to SelectService by popping every entry above it;
        // SelectService stays on the stack.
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

    bottomSheet(
        route = ACFlowRoute.PatientContacts.name,
    ) {
        // Back only pops this sheet; choosing sign-in opens the SignIn sheet through navigateTo
        // with no success block.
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
        // A chosen time slot is handed to state.timeSlotSelected; this destination adds no
        // navigation of its own for it.
        state.CurrentRegister(
            onBackClicked = state.navController::popBackStack,
            onTimeSlotSelected = state::timeSlotSelected,
        )
    }
    // FlowFinished, like ShortPreparationInfo below, gets no callbacks from this graph.
    bottomSheet(
        route = ACFlowRoute.FlowFinished.name,
    ) {
        state.FlowFinished()
    }
    bottomSheet(
        route = ACFlowRoute.SignIn.name,
    ) {
        // When sign-in finishes, the flow goes to SelectService through navigateTo first and the
        // state is refreshed after that.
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
        // Both answers replace this sheet: cancelling leads to SelectService, confirming to
        // CurrentRegister.
        state.SignInConfirmation(
            onCanceled = {
                state.navController.navigate(ACFlowRoute.SelectService.name) {
                    // popUpTo with inclusive = true removes SignInConfirmation itself from the
                    // back stack, so Back from the next screen does not bring the confirmation up
                    // again.
                    popUpTo(ACFlowRoute.SignInConfirmation.name) {
                        inclusive = true
                    }
                }
            },
            onConfirmed = {
                state.navController.navigate(ACFlowRoute.CurrentRegister.name) {
                    // As on cancel, the confirmation sheet is taken off the stack before
                    // CurrentRegister opens.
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
    // The offset lambda returns the full width it is given, so TotalClearing starts one whole
    // width to the right and slides in.
    composable(
        route = ACFlowRoute.TotalClearing.name,
        enterTransition = { slideInHorizontally { it } },
    ) {
        state.TotalClearing()
    }
}
