/*
 * Assembles an UpdateMedCardAnswersUseCaseImpl for Koin on each invocation from two scope lookups:
 * first the patients data source, then the use case that creates app events.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.patients.PatientsDataSource
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCaseImpl

// Koin factory: resolves the data source and the create-events use case from the scope
internal class PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x12 :
  Function2<Scope, ParametersHolder, UpdateMedCardAnswersUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): UpdateMedCardAnswersUseCaseImpl {
    // This lookup runs first, and a failure here stops the factory before the events use case is
    // looked up.
    val source = scope.get<PatientsDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", PatientsDataSource::class.java), null, null)
    // Keyed directly by its KClass, with no qualifier or parameters.
    val createAppEvents = scope.get<CreateAppEventsUseCase>(CreateAppEventsUseCase::class, null, null)
    return UpdateMedCardAnswersUseCaseImpl(source, createAppEvents)
  }
}
