/*
 * Builds GetNearestAppointmentUseCaseImpl for the GetNearestAppointmentUseCase factory from the
 * schedule data source and the cached-user use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.schedule.GetNearestAppointmentUseCaseImpl
import ru.evlarex.domain.schedule.ScheduleDataSource
import ru.evlarex.domain.user.GetUserCachedUseCase

class ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x3 : Function2<Scope, ParametersHolder,
    GetNearestAppointmentUseCaseImpl> {
  /**
   * Parameters passed with the lookup are ignored, and both dependencies use the default,
   * unqualified definition of their type.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetNearestAppointmentUseCaseImpl =
      GetNearestAppointmentUseCaseImpl(
      scope.get(ScheduleDataSource::class, null, null),
      scope.get<GetUserCachedUseCase>(GetUserCachedUseCase::class, null,
          null),
  )
}
