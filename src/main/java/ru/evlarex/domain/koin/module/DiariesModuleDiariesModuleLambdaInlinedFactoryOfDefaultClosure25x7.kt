/*
 * Constructs a GetDiaryProfileUseCaseImpl from the HealthTrackerDataSource found in the Koin
 * Scope; invoke does no caching, so each call returns a new use case object.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.healthtracker.GetDiaryProfileUseCaseImpl
import ru.evlarex.domain.healthtracker.HealthTrackerDataSource

class DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x7 :
    Function2<Scope, ParametersHolder, GetDiaryProfileUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiaryProfileUseCaseImpl {
    val source = scope.get<HealthTrackerDataSource>()
    return GetDiaryProfileUseCaseImpl(source)
  }
}
