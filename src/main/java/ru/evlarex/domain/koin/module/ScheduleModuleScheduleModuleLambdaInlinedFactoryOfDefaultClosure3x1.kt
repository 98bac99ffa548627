/*
 * Builds GetTimeSlotsUseCaseImpl from two schedule data sources and the cached-user use case.
 * GetAppointmentModeUseCase reaches this class through the GetTimeSlotsUseCase binding.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.schedule.GetTimeSlotsUseCaseImpl
import ru.evlarex.domain.schedule.ScheduleDataSource
import ru.evlarex.domain.schedule.TimeSlotsDataSource
import ru.evlarex.domain.user.GetUserCachedUseCase

class ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x1 : Function2<Scope, ParametersHolder,
    GetTimeSlotsUseCaseImpl> {
  /**
   * TimeSlotsDataSource comes first and ScheduleDataSource second, the reverse of the reservation
   * factory. Positional arguments must track each constructor exactly.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetTimeSlotsUseCaseImpl =
      GetTimeSlotsUseCaseImpl(
      scope.get(TimeSlotsDataSource::class, null, null),
      scope.get<ScheduleDataSource>(ScheduleDataSource::class, null, null),
      scope.get<GetUserCachedUseCase>(GetUserCachedUseCase::class, null,
          null),
  )
}
