/*
 * Builds a new GetDiaryFormUseCaseImpl on each invoke, taking its only dependency, a
 * HealthTrackerDataSource, from the Scope that Koin passes in while resolving the definition.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.healthtracker.GetDiaryFormUseCaseImpl
import ru.evlarex.domain.healthtracker.HealthTrackerDataSource

class DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x5 :
    Function2<Scope, ParametersHolder, GetDiaryFormUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiaryFormUseCaseImpl {
    val source = scope.get<HealthTrackerDataSource>()
    return GetDiaryFormUseCaseImpl(source)
  }
}
