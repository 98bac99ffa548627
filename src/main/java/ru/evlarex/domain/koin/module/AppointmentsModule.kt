/*
 * Declares the Koin module for the appointments domain. Every definition is a factory, so each
 * lookup builds a new use case and resolves its constructor arguments from the container at that
 * moment. Most definitions are typed by an interface and build its Impl class; get() calls are
 * filled in by type inference. The last group passes ready definition objects and adds the
 * interface with bind. Nothing is cached here. Declaration order does not matter, because
 * dependencies are resolved at lookup time, not when the module loads.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.appointments.GetADFlowDataUseCase
import ru.evlarex.domain.appointments.GetADFlowWorkplacesUseCase
import ru.evlarex.domain.appointments.GetADFlowServiceUseCase
import ru.evlarex.domain.appointments.GetACFlowDataUseCase
import ru.evlarex.domain.appointments.GetACFlowServiceUseCase
import ru.evlarex.domain.appointments.GetClosestAppointmentsUseCase
import ru.evlarex.domain.appointments.GetAllAppointmentsUseCase
import ru.evlarex.domain.appointments.AppointmentTooltipInteractor
import ru.evlarex.domain.appointments.PostAppointmentInaccuracyUseCase

import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.appointments.AppointmentByCallLoggerImpl
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCaseImpl
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCaseImpl
import ru.evlarex.domain.appointments.DeleteAppointmentUseCase
import ru.evlarex.domain.appointments.DeleteAppointmentUseCaseImpl
import ru.evlarex.domain.appointments.GetAppointmentDetailedUseCase
import ru.evlarex.domain.appointments.GetAppointmentDetailedUseCaseImpl
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCase
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCaseImpl
import ru.evlarex.domain.appointments.GetAppointmentOrdersTotalUseCase
import ru.evlarex.domain.appointments.GetAppointmentOrdersTotalUseCaseImpl
import ru.evlarex.domain.appointments.GetAppointmentOrdersUseCase
import ru.evlarex.domain.appointments.GetAppointmentOrdersUseCaseImpl
import ru.evlarex.domain.appointments.GetCallOpenUseCase
import ru.evlarex.domain.appointments.GetCallOpenUseCaseImpl
import ru.evlarex.domain.appointments.GetDoctorsByRtaIdUseCase
import ru.evlarex.domain.appointments.GetDoctorsByRtaIdUseCaseImpl
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerBenchmarkUseCaseImpl
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCaseImpl
import ru.evlarex.domain.appointments.GetTimeSlotsAndDoctorsUseCase
import ru.evlarex.domain.appointments.GetTimeSlotsAndDoctorsUseCaseImpl
import ru.evlarex.domain.appointments.HideFeedbackCallUseCase
import ru.evlarex.domain.appointments.HideFeedbackCallUseCaseImpl
import ru.evlarex.domain.appointments.RefreshAppointmentsSignalUseCase
import ru.evlarex.domain.appointments.RefreshAppointmentsSignalUseCaseImpl
import ru.evlarex.domain.appointments.SendCallOpenUseCase
import ru.evlarex.domain.appointments.SendCallOpenUseCaseImpl
import ru.evlarex.domain.appointments.SetFeedbackCallAnswerNoUseCase
import ru.evlarex.domain.appointments.SetFeedbackCallAnswerNoUseCaseImpl
import ru.evlarex.domain.appointments.SetFeedbackCallNoTakeUseCase
import ru.evlarex.domain.appointments.SetFeedbackCallNoTakeUseCaseImpl

/**
 * A typed factory<Interface> definition is found by the interface type only. Asking the container
 * for an Impl class directly finds no definition.
 */
val appointmentsModule = module {
  // There is one get() per constructor parameter. Per the matching definition class, this one
  // resolves an AppointmentsDataSource.
  factory<GetAppointmentOrdersUseCase> {
    GetAppointmentOrdersUseCaseImpl(get())
  }
  factory<GetAppointmentDetailedUseCase> {
    GetAppointmentDetailedUseCaseImpl(get())
  }
  factory<GetAppointmentOrdersTotalUseCase> {
    GetAppointmentOrdersTotalUseCaseImpl(get())
  }
  // The three get() calls resolve, in constructor order, AppointmentsDataSource, UserDbDataSource
  // and AnalyticsLogger. If any of them is unregistered, this lookup throws.
  factory<DeleteAppointmentUseCase> {
    DeleteAppointmentUseCaseImpl(get(), get(), get())
  }

  factory<GetAppointmentFieldsUseCase> {
    GetAppointmentFieldsUseCaseImpl(get())
  }

  // GetTimeSlotsAndDoctorsUseCase below asks for this interface, so removing or retyping this
  // definition breaks that lookup too.
  factory<GetDoctorsByRtaIdUseCase> {
    GetDoctorsByRtaIdUseCaseImpl(get())
  }

  // Five arguments in constructor order: AppointmentsDataSource, AnalyticsLogger,
  // UserDbDataSource, AppsflyerEventsFactory and CreateAppEventsUseCase.
  factory<CreateBtnAppointmentUseCase> {
    CreateBtnAppointmentUseCaseImpl(get(), get(), get(), get(), get())
  }
  // Six arguments: the button flow's set plus a TimeSlotsDataSource in second place, with
  // UserDbDataSource moved ahead of AnalyticsLogger.
  factory<CreateRtaAppointmentUseCase> {
    CreateRtaAppointmentUseCaseImpl(get(), get(), get(), get(), get(), get())
  }
  // Its single argument is a UserDbDataSource, not the appointments data source.
  factory<RefreshAppointmentsSignalUseCase> {
    RefreshAppointmentsSignalUseCaseImpl(get())
  }
  // Needs AppointmentsDataSource, AnalyticsLogger and GetAppEventsUseCase.
  factory<GetFirstAppointmentBannerUseCase> {
    GetFirstAppointmentBannerUseCaseImpl(get(), get(), get())
  }
  // Untyped, so it is registered under its concrete class and callers must ask for
  // GetFirstAppointmentBannerBenchmarkUseCaseImpl itself. It takes no dependencies.
  factory {
    GetFirstAppointmentBannerBenchmarkUseCaseImpl()
  }
  // Combines a GetTimeSlotsUseCase defined elsewhere with the GetDoctorsByRtaIdUseCase above.
  // Because both are factories, each build gets fresh instances of them.
  factory<GetTimeSlotsAndDoctorsUseCase> {
    GetTimeSlotsAndDoctorsUseCaseImpl(get(), get())
  }
  factory<GetCallOpenUseCase> {
    GetCallOpenUseCaseImpl(get())
  }
  factory<SendCallOpenUseCase> {
    SendCallOpenUseCaseImpl(get())
  }
  // Gets a new SendCallOpenUseCase from this module and a CoroutineScope that must be defined
  // elsewhere in the container.
  factory<AppointmentByCallLogger> {
    AppointmentByCallLoggerImpl(get(), get())
  }
  // Each of these three feedback-call use cases takes only the AppointmentsDataSource.
  factory<SetFeedbackCallAnswerNoUseCase> {
    SetFeedbackCallAnswerNoUseCaseImpl(get())
  }
  factory<SetFeedbackCallNoTakeUseCase> {
    SetFeedbackCallNoTakeUseCaseImpl(get())
  }
  factory<HideFeedbackCallUseCase> {
    HideFeedbackCallUseCaseImpl(get())
  }
  // The appointment and call flows, the closest and all appointments, the tooltip and the
  // inaccuracy report: built by their definition classes, each bound to its interface.
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x3()) bind GetADFlowDataUseCase::class
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x4()) bind GetADFlowWorkplacesUseCase::class
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x5()) bind GetADFlowServiceUseCase::class
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x6()) bind GetACFlowDataUseCase::class
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x7()) bind GetACFlowServiceUseCase::class
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x8()) bind GetClosestAppointmentsUseCase::class
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x9()) bind GetAllAppointmentsUseCase::class
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x26()) bind AppointmentTooltipInteractor::class
  factory(definition = AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x27()) bind PostAppointmentInaccuracyUseCase::class
}
