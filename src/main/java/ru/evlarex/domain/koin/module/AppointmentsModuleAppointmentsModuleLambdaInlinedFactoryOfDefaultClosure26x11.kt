/*
 * Koin definition function that builds DeleteAppointmentUseCaseImpl from three scope lookups made
 * left to right. The first is AppointmentsDataSource, through a Utils2-built class reference; then
 * UserDbDataSource and AnalyticsLogger, by class.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.DeleteAppointmentUseCaseImpl
import ru.evlarex.domain.user.UserDbDataSource

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x11 :
  Function2<Scope, ParametersHolder, DeleteAppointmentUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): DeleteAppointmentUseCaseImpl {
    // Each lookup takes the unqualified definition and throws if none is registered, so all three
    // types must be in the container.
    return DeleteAppointmentUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null),
    scope.get(UserDbDataSource::class, null, null), scope.get(AnalyticsLogger::class, null, null))
  }
}
