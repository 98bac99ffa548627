package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.SetFeedbackCallNoTakeUseCaseImpl

/**
 * This builds the no-take feedback use case from the default AppointmentsDataSource binding. The
 * closure's parameters are ignored.
 */
class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x15 :
  Function2<Scope, ParametersHolder, SetFeedbackCallNoTakeUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SetFeedbackCallNoTakeUseCaseImpl {
    return SetFeedbackCallNoTakeUseCaseImpl(p1.get(Utils2.classReferenceOf(p1, "\$this\$factory", p2, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
