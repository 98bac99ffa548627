/*
 * Produces Koin injection parameters from a mutable state: the stored factory's result when one is
 * set, otherwise an empty parameters holder.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class ChooseDoctorScreenChooseDoctorRouteInlinedKoinInjectClosure(private val parametersState: MutableState<(() -> ParametersHolder)?>) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersState.value?.invoke() ?: emptyParametersHolder()
    }
}
