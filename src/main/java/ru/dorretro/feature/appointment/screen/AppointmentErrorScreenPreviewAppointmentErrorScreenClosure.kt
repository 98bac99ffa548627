/*
 * Implements a composable function type whose invoke builds a phone and three callbacks, then
 * calls the throwable-based AppointmentErrorScreen with a full-size modifier.
 */
package ru.dorretro.feature.appointment.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.Phone
import ru.dorretro.feature.appointment.clinic.selectservice.component.SelectServiceAction
import ru.dorretro.feature.appointment.doctor.ADFlowLambda

internal class AppointmentErrorScreenPreviewAppointmentErrorScreenClosure : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val phone = Phone("", "70000000000")
        // Each callback is created once in a keyless remember, so recomposition reuses the same
        // SelectServiceAction and ADFlowLambda instances, which are assigned straight to
        // function-typed values.
        val onRetryClick: () -> Unit = remember { SelectServiceAction(25) }
        val onCallClick: (String) -> Unit = remember { ADFlowLambda(14) }
        val onChooseAnotherTimeClick: () -> Unit = remember { SelectServiceAction(26) }
        // No throwable is supplied here, so this always fails with a NullPointerException.
        AppointmentErrorScreen(
            null!!,
            phone,
            onRetryClick,
            onCallClick,
            onChooseAnotherTimeClick,
            Modifier.fillMaxSize()
        )
    }
}
