/*
 * Builds GetTimeSlotsAndDoctorsUseCaseImpl from two other use cases rather than from a data
 * source.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.GetDoctorsByRtaIdUseCase
import ru.evlarex.domain.appointments.GetTimeSlotsAndDoctorsUseCaseImpl
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x20 :
  Function2<Scope, ParametersHolder, GetTimeSlotsAndDoctorsUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetTimeSlotsAndDoctorsUseCaseImpl {
    // GetTimeSlotsUseCase comes through the Utils2 class reference, and GetDoctorsByRtaIdUseCase
    // by its interface class. The second lookup therefore works only while the doctors use case is
    // registered under that interface, as appointmentsModule does.
    return GetTimeSlotsAndDoctorsUseCaseImpl(scope.get(Utils2.classReferenceOf(scope,
      "\$this\$factory", params, "it", GetTimeSlotsUseCase::class.java), null, null),
    scope.get(GetDoctorsByRtaIdUseCase::class, null, null))
  }
}
