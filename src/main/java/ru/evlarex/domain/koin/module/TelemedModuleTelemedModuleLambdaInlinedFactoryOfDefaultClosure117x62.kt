/*
 * Supplies Koin with GetSymptomatorQuestionsUseCaseImpl, taking its one dependency,
 * TelemedDataSource, from the scope that requests it.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorQuestionsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetSymptomatorQuestionsUseCaseImpl from TelemedDataSource in scope; params is never consulted.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x62 : Function2<Scope, ParametersHolder, GetSymptomatorQuestionsUseCaseImpl> {
  /**
   * Each call resolves the data source first and then constructs a new use case. If the definition
   * is missing, the lookup fails before construction.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSymptomatorQuestionsUseCaseImpl = GetSymptomatorQuestionsUseCaseImpl(scope.get(TelemedDataSource::class))
}
