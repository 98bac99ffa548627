package ru.dorretro.feature.appointment.doctor.postpone

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Registers the postpone confirmation screen; callbacks pass straight to the route.
 */
fun NavGraphBuilder.adPostponeConfirmationScreen(
    onBackClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
    onRescheduleError: (Throwable) -> Unit
) {
    // Fixed route string; navigation to this screen must use the same literal.
    composable("PostponeConfirmation") {
        ADPostponeConfirmationRoute(
            onBackClick = onBackClick,
            onComplete = onComplete,
            onAnotherTimeChoose = onAnotherTimeChoose,
            onRescheduleError = onRescheduleError,
        )
    }
}
