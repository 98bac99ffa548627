/*
 * Definition function that gives Koin a new GetDoctorsByRtaIdUseCaseImpl on each call, wrapping
 * the AppointmentsDataSource the scope resolves. The time-slots-and-doctors builder consumes the
 * result through its interface.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetDoctorsByRtaIdUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x19 :
  Function2<Scope, ParametersHolder, GetDoctorsByRtaIdUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetDoctorsByRtaIdUseCaseImpl {
    return GetDoctorsByRtaIdUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
