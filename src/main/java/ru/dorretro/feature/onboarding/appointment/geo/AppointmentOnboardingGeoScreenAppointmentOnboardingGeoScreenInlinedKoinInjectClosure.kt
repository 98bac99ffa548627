/*
 * Returns the parameters from the provider held in the state, read at call time, or an empty
 * holder.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.runtime.MutableState

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenInlinedKoinInjectClosure(
    private val providerState: MutableState<(() -> ParametersHolder?)?>,
) : () -> ParametersHolder {
  /**
   * The empty holder is returned both when no provider is set and when the provider returns null.
   */
  override fun invoke(): ParametersHolder = providerState.value?.invoke() ?: emptyParametersHolder()
}
