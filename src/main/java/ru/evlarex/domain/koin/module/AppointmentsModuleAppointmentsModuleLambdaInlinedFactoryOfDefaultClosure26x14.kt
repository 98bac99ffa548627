package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.HideFeedbackCallUseCaseImpl

/**
 * This builds the hide-feedback-call use case from the default AppointmentsDataSource binding.
 * Both callers' parameters are ignored.
 */
class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x14 :
  Function2<Scope, ParametersHolder, HideFeedbackCallUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): HideFeedbackCallUseCaseImpl {
    return HideFeedbackCallUseCaseImpl(p1.get(Utils2.classReferenceOf(p1, "\$this\$factory", p2, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
