/*
 * Produces a separate FirstAppointmentNavigatorImpl for each Koin lookup through its no-argument
 * constructor and leaves the supplied scope and parameters unused.
 */
package ru.evlarex.dorretro.app.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.common.navigation.FirstAppointmentNavigatorImpl

public class NavigatorsModuleNavigatorsModuleLambdaInlinedFactoryOfDefaultClosure20x17 : (Scope, ParametersHolder) -> FirstAppointmentNavigatorImpl {
  public override fun invoke(scope: Scope, holder: ParametersHolder): FirstAppointmentNavigatorImpl =
      FirstAppointmentNavigatorImpl()
}
