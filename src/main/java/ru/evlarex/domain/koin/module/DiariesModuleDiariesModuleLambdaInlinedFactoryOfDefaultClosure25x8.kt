/*
 * Assembles a DeleteDiaryProfileUseCaseImpl for Koin from two scope lookups, a
 * HealthTrackerDataSource and a CreateAppEventsUseCase; the class is internal, so only this module
 * can reference it.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.healthtracker.DeleteDiaryProfileUseCaseImpl
import ru.evlarex.domain.healthtracker.HealthTrackerDataSource

internal class DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x8 :
    Function2<Scope, ParametersHolder, DeleteDiaryProfileUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteDiaryProfileUseCaseImpl {
    val source = scope.get<HealthTrackerDataSource>()
    // Both lookups finish before construction, so a missing definition for either one stops
    // creation.
    val createAppEventsUseCase = scope.get<CreateAppEventsUseCase>()
    return DeleteDiaryProfileUseCaseImpl(source, createAppEventsUseCase)
  }
}
