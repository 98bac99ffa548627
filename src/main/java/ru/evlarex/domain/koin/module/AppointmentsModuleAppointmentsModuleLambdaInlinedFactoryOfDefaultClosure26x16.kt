/*
 * Builds SetFeedbackCallAnswerNoUseCaseImpl for Koin. invoke hands the scope, the params and the
 * AppointmentsDataSource class to Utils2.classReferenceOf. It passes the result to scope.get as
 * the type to resolve, and gives the data source it finds to the constructor.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.SetFeedbackCallAnswerNoUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x16 :
  Function2<Scope, ParametersHolder, SetFeedbackCallAnswerNoUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): SetFeedbackCallAnswerNoUseCaseImpl {
    return SetFeedbackCallAnswerNoUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params,
      "it", AppointmentsDataSource::class.java), null, null))
  }
}
