package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.SearchSymptomatorCustomSuggestsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Koin factory that builds a fresh SearchSymptomatorCustomSuggestsUseCaseImpl per request; params is
 * ignored, so parameters passed at injection have no effect.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x56 : Function2<Scope, ParametersHolder, SearchSymptomatorCustomSuggestsUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): SearchSymptomatorCustomSuggestsUseCaseImpl = SearchSymptomatorCustomSuggestsUseCaseImpl(scope.get(TelemedDataSource::class))
}
