/*
 * Definition function for SetFeedbackCallNoTakeUseCaseImpl. invoke resolves one
 * AppointmentsDataSource from the scope, under the type Utils2.classReferenceOf returns, using the
 * default qualifier, and passes it to the constructor.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.SetFeedbackCallNoTakeUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x15 :
  Function2<Scope, ParametersHolder, SetFeedbackCallNoTakeUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): SetFeedbackCallNoTakeUseCaseImpl {
    return SetFeedbackCallNoTakeUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
