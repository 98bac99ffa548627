/*
 * Builds ReserveTimeSlotUseCaseImpl for its factory from two schedule data sources, the
 * cached-user use case and the analytics logger.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.schedule.ReserveTimeSlotUseCaseImpl
import ru.evlarex.domain.schedule.ScheduleDataSource
import ru.evlarex.domain.schedule.TimeSlotsDataSource
import ru.evlarex.domain.user.GetUserCachedUseCase

/**
 * Because this class is internal, it is usable only inside its own Kotlin module, which includes
 * scheduleModule in the same package.
 */
internal class ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x2 : Function2<Scope, ParametersHolder,
    ReserveTimeSlotUseCaseImpl> {
  /**
   * ScheduleDataSource precedes TimeSlotsDataSource here. Each of the four gets runs on every
   * build and throws if its type has no default binding.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ReserveTimeSlotUseCaseImpl =
      ReserveTimeSlotUseCaseImpl(
      scope.get(ScheduleDataSource::class, null, null),
      scope.get<TimeSlotsDataSource>(TimeSlotsDataSource::class, null,
          null),
      scope.get<GetUserCachedUseCase>(GetUserCachedUseCase::class, null,
          null),
      scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
  )
}
