package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.RefreshAppointmentsSignalUseCaseImpl
import ru.evlarex.domain.user.UserDbDataSource

/**
 * This builds the refresh signal use case from UserDbDataSource only. It does not touch
 * AppointmentsDataSource.
 */
class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x22 : Function2<Scope, ParametersHolder,
    RefreshAppointmentsSignalUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): RefreshAppointmentsSignalUseCaseImpl {
    return RefreshAppointmentsSignalUseCaseImpl(p1.get(Utils2.classReferenceOf(p1, "\$this\$factory", p2, "it",
      UserDbDataSource::class.java), null, null))
  }
}
