/*
 * Suspending adapter that starts the filter activity through the given launcher with the given
 * params.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.activity.compose.ManagedActivityResultLauncher

import ru.dorretro.core.ui.contracts.WhereFilterContract

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenClosure3x1(
    private val filterLauncher: ManagedActivityResultLauncher<WhereFilterContract.Params, WhereFilterContract.FilterResult?>,
) : suspend (WhereFilterContract.Params) -> Unit {
  override suspend fun invoke(params: WhereFilterContract.Params) {
    // Its result is delivered to the launcher's own callback, not returned here.
    filterLauncher.launch(params)
  }
}
