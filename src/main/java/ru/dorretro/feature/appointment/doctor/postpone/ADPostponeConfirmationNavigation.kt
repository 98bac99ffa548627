/*
 * Adds the postpone confirmation destination under the route "PostponeConfirmation" to a
 * navigation graph. It hands each of the caller's four callbacks unchanged to
 * ADPostponeConfirmationRoute.
 */
package ru.dorretro.feature.appointment.doctor.postpone

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.evlarex.data.net.common.model.RescheduleError

fun NavGraphBuilder.adPostponeConfirmationScreen(
    onBackClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
    onRescheduleError: (RescheduleError) -> Unit
) {
    composable("PostponeConfirmation") {
        ADPostponeConfirmationRoute(
            onBackClick = onBackClick,
            onComplete = onComplete,
            onAnotherTimeChoose = onAnotherTimeChoose,
            onRescheduleError = onRescheduleError,
        )
    }
}
