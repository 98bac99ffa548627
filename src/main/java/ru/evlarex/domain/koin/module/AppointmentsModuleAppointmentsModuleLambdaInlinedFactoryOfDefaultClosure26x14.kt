/*
 * Definition function for HideFeedbackCallUseCaseImpl. Every invoke makes a new instance whose
 * only argument is the AppointmentsDataSource resolved from the passed scope, so a missing data
 * source definition fails the whole build.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.HideFeedbackCallUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x14 :
  Function2<Scope, ParametersHolder, HideFeedbackCallUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): HideFeedbackCallUseCaseImpl {
    return HideFeedbackCallUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
