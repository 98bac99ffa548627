/*
 * Builds GetAppointmentModeUseCaseImpl on top of GetTimeSlotsUseCase. Every build therefore also
 * creates a fresh GetTimeSlotsUseCaseImpl along with its three dependencies.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseImpl
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase

internal class ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x4 : Function2<Scope, ParametersHolder,
    GetAppointmentModeUseCaseImpl> {
  /**
   * The lookup is by the interface, matching how scheduleModule binds GetTimeSlotsUseCase.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetAppointmentModeUseCaseImpl =
      GetAppointmentModeUseCaseImpl(
      scope.get(GetTimeSlotsUseCase::class, null, null),
  )
}
