/*
 * Definition function for AppointmentByCallLoggerImpl, built from a SendCallOpenUseCase and a
 * CoroutineScope, both resolved from the scope given to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentByCallLoggerImpl
import ru.evlarex.domain.appointments.SendCallOpenUseCase

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x21 :
  Function2<Scope, ParametersHolder, AppointmentByCallLoggerImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): AppointmentByCallLoggerImpl {
    // The CoroutineScope is looked up with no qualifier, so the container's unqualified
    // CoroutineScope definition is used.
    return AppointmentByCallLoggerImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      SendCallOpenUseCase::class.java), null, null), scope.get(CoroutineScope::class, null, null))
  }
}
