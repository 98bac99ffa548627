/*
 * Produces a ClinicMapViewModel whose only dependency, a Clinic, is resolved by type from the Koin
 * scope rather than read from the passed parameters.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapViewModel

class MapModuleMapModuleLambdaInlinedViewModelOfDefaultClosure2x1 :
  Function2<Scope, ParametersHolder, ClinicMapViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): ClinicMapViewModel {
    // Clinic is requested without a qualifier, so whichever Clinic the scope resolves is the one
    // the map view model receives.
    return ClinicMapViewModel(
      clinic = scope.get<Clinic>(),
    )
  }
}
