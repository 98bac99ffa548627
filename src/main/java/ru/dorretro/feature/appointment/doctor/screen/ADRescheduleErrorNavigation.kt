/*
 * Registers a navigation destination that turns an integer route argument into a RescheduleError
 * and shows the reschedule error screen for it. The screen's state pairs that error with the
 * clinic and doctor name read from the injected ADFlowRepository. The call button gets a handler
 * built from the injected AppointmentCaller. Retry and close go straight to the callbacks passed
 * into this builder.
 */
package ru.dorretro.feature.appointment.doctor.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import org.koin.compose.koinInject
import ru.evlarex.data.net.common.model.RescheduleError
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.feature.appointment.clinic.choosedoctor.AppointmentRouteHandler
import ru.dorretro.feature.appointment.doctor.ADFlowLambda
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.screen.rescheduleerror.RescheduleErrorScreen
import ru.dorretro.feature.appointment.screen.rescheduleerror.RescheduleErrorScreenState

fun NavGraphBuilder.adRescheduleErrorScreen(
    onRetry: () -> Unit,
    onComplete: () -> Unit
) {
    composable(
        route = "RescheduleError/{type}",
        arguments =
            listOf(
                navArgument("type") { ADFlowLambda(10)(this) }
            )
    ) { backStackEntry: NavBackStackEntry ->
        // The route argument holds the ordinal of the reschedule error
        val errorType = backStackEntry.arguments!!.getInt("type")
        // Indexes by declaration order, so type 0 picks the first declared constant; a value
        // outside the entries range throws instead of falling back.
        val error = RescheduleError.entries[errorType]
        val repository = koinInject<ADFlowRepository>()
        val batchResult = koinInject<AppointmentCaller>()
        val bindingId =
            remember(batchResult) {
                // Rebuilt only when the injected caller instance changes, so recompositions reuse
                // one handler.
                AppointmentRouteHandler(batchResult, 7)
            }
        val bindingState =
            remember(error, repository) {
                object : RescheduleErrorScreenState {
                    override val error: RescheduleError = error
                    /**
                     * Null when the repository has no workplace selected.
                     */
                    override val clinic: Clinic? = repository.workplace?.clinic
                    override val doctorName: String? = repository.doctorUiModel.name
                }
            }
        RescheduleErrorScreen(
            state = bindingState,
            onCallClick = bindingId,
            onAnotherTimeClick = onRetry,
            onCloseClick = onComplete,
            modifier = Modifier.fillMaxSize(),
            values = WindowInsets.navigationBars.asPaddingValues()
        )
    }
}
