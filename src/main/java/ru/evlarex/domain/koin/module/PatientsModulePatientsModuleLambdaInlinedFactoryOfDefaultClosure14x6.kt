/*
 * Creates an UpdatePatientUseCaseImpl on each Koin invocation from the scope's PatientsDataSource
 * and CreateAppEventsUseCase, looked up in that order.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.patients.PatientsDataSource
import ru.evlarex.domain.patients.UpdatePatientUseCaseImpl

// Koin factory: resolves the data source and the create-events use case from the scope
internal class PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x6 :
  Function2<Scope, ParametersHolder, UpdatePatientUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): UpdatePatientUseCaseImpl {
    val source = scope.get<PatientsDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", PatientsDataSource::class.java), null, null)
    // Uses the KClass directly with a null qualifier and null parameters, and Koin throws here if
    // no such definition exists, after the data source has already been resolved.
    val createAppEvents = scope.get<CreateAppEventsUseCase>(CreateAppEventsUseCase::class, null, null)
    return UpdatePatientUseCaseImpl(source, createAppEvents)
  }
}
