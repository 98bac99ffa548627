/*
 * Registers the postpone confirmation screen under the route "PostponeConfirmation", passing the
 * caller's four navigation callbacks unchanged to ACPostponeConfirmationRoute.
 */
package ru.dorretro.feature.appointment.clinic.postpone

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.evlarex.data.net.common.model.RescheduleError

internal fun NavGraphBuilder.acPostponeConfirmationScreen(
    onBackClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
    onRescheduleError: (RescheduleError) -> Unit,
) {
    // Navigation to this screen must use this exact route string.
    composable("PostponeConfirmation") {
        ACPostponeConfirmationRoute(
            onBackClick = onBackClick,
            onComplete = onComplete,
            onAnotherTimeChoose = onAnotherTimeChoose,
            onRescheduleError = onRescheduleError,
        )
    }
}
