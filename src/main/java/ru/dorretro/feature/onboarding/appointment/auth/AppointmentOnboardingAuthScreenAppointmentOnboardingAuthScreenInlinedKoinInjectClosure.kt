/*
 * Supplies Koin injection parameters lazily. Each call runs whichever factory parametersState
 * holds at that moment, so a factory stored there later is used on the next call.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class AppointmentOnboardingAuthScreenAppointmentOnboardingAuthScreenInlinedKoinInjectClosure(
    private val parametersState: MutableState<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    // Falls back to empty parameters when none were supplied.
    override fun invoke(): ParametersHolder {
        return parametersState.value?.invoke() ?: emptyParametersHolder()
    }
}
