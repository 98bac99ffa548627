/*
 * Registers the reschedule-error destination in a navigation graph. The integer route argument
 * picks a RescheduleError entry, and Koin supplies the appointment flow repository and the
 * AppointmentCaller. A remembered state object exposes the error together with the repository's
 * selected clinic and doctor name to RescheduleErrorScreen. The call button goes through an
 * AppointmentRouteHandler. The "another time" and close buttons invoke the onRetry and onComplete
 * lambdas, so whoever builds the graph decides where navigation goes after the error.
 */
package ru.dorretro.feature.appointment.clinic.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import org.koin.compose.koinInject
import ru.evlarex.data.net.common.model.RescheduleError
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.choosedoctor.AppointmentRouteHandler
import ru.dorretro.feature.appointment.screen.rescheduleerror.RescheduleErrorScreen
import ru.dorretro.feature.appointment.screen.rescheduleerror.RescheduleErrorScreenState

fun NavGraphBuilder.acRescheduleErrorScreen(onRetry: () -> Unit, onComplete: () -> Unit) {
    // The argument is declared as IntType, so getInt reads it. The value must be a valid index
    // into RescheduleError.entries, for example 0 for the first entry, or the lookup throws.
    composable(
        route = "RescheduleError/{type}",
        arguments = listOf(navArgument("type") { type = NavType.IntType }),
        content = { backStackEntry ->
            // The route carries the ordinal of the reschedule error
            val type = backStackEntry.arguments!!.getInt("type")
            val error = RescheduleError.entries[type]

            val repository = koinInject<ACFlowRepository>()

            val caller = koinInject<AppointmentCaller>()
            val routeHandler = remember(caller) { AppointmentRouteHandler(caller, 2) }

            val state = remember(error, repository) {
                // Because this is remembered on error and repository, the clinic and doctor name
                // are read once when the state is created. Later changes in the repository do not
                // reach the screen unless a key changes.
                object : RescheduleErrorScreenState {
                    override val error = error
                    override val clinic = repository.selectedClinic
                    /**
                     * When errorFlow holds null, the safe call yields a null doctor name.
                     */
                    override val doctorName = (repository.errorFlow.value as DoctorFromRtaId?)?.name
                }
            }

            val paddings = WindowInsets.systemBars.asPaddingValues()
            RescheduleErrorScreen(
                state = state,
                onCallClick = routeHandler,
                onAnotherTimeClick = onRetry,
                onCloseClick = onComplete,
                modifier = Modifier.fillMaxSize(),
                values = paddings,
            )
        },
    )
}
