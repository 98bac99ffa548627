/*
 * Implements FirstAppointmentNavigator by starting FirstAppointmentPointsActivity.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.dorretro.core.ui.bottomsheet.FirstAppointmentNavigator

@StabilityInferred(parameters = 0)
class FirstAppointmentNavigatorImpl : FirstAppointmentNavigator {
    override fun navigate(
        context: Context,
        startFlow: StartFlow,
    ) {
        // Unlike ADFlowNavigatorImpl.closeAppointmentFlow, this forwards the caller's startFlow,
        // so the points screen receives the flow the user started from.
        FirstAppointmentPointsActivity.start(
            context = context,
            startFlow = startFlow,
        )
    }
}
