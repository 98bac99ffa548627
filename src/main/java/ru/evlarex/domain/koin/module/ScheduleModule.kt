/*
 * Registers four schedule use cases as Koin factories. Each is bound to its interface and built by
 * a Function2 object that resolves its dependencies from the scope on every lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.module
import ru.evlarex.domain.schedule.GetAppointmentModeUseCase
import ru.evlarex.domain.schedule.GetNearestAppointmentUseCase
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.schedule.ReserveTimeSlotUseCase

val scheduleModule = module {
    factory<ReserveTimeSlotUseCase> { ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x2().invoke(this, it) }
    factory<GetTimeSlotsUseCase> { ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x1().invoke(this, it) }
    factory<GetNearestAppointmentUseCase> { ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x3().invoke(this, it) }
    // GetAppointmentModeUseCaseImpl needs GetTimeSlotsUseCase, which is declared earlier in this
    // block. The order would not matter either way, since resolution is deferred to get time.
    factory<GetAppointmentModeUseCase> { ScheduleModuleScheduleModuleLambdaInlinedFactoryOfDefaultClosure3x4().invoke(this, it) }
}
