/*
 * Assembles a CreateDiaryProfileUseCaseImpl from a HealthTrackerDataSource and a
 * CreateAppEventsUseCase, both taken from the Koin Scope handed to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.healthtracker.CreateDiaryProfileUseCaseImpl
import ru.evlarex.domain.healthtracker.HealthTrackerDataSource

class DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x9 :
    Function2<Scope, ParametersHolder, CreateDiaryProfileUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CreateDiaryProfileUseCaseImpl {
    val source = scope.get<HealthTrackerDataSource>()
    val createAppEventsUseCase = scope.get<CreateAppEventsUseCase>()
    // The data source goes first and the events use case second, matching the constructor's
    // positional parameters.
    return CreateDiaryProfileUseCaseImpl(source, createAppEventsUseCase)
  }
}
