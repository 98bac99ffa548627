/*
 * Supplies Koin with a GetPopularSymptomatorSuggestsUseCaseImpl whose single dependency,
 * TelemedDataSource, is looked up in the scope passed in.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPopularSymptomatorSuggestsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Builds GetPopularSymptomatorSuggestsUseCaseImpl from the scope's TelemedDataSource; injection
 * parameters in params are never read.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x57 : Function2<Scope, ParametersHolder, GetPopularSymptomatorSuggestsUseCaseImpl> {
  /**
   * The data source is resolved before the constructor runs, so if the scope has no
   * TelemedDataSource definition, the call fails and no instance is built.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetPopularSymptomatorSuggestsUseCaseImpl = GetPopularSymptomatorSuggestsUseCaseImpl(scope.get(TelemedDataSource::class))
}
