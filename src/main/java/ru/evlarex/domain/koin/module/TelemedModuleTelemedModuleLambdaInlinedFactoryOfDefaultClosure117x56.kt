package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.SearchSymptomatorCustomSuggestsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Koin factory that builds a fresh SearchSymptomatorCustomSuggestsUseCaseImpl per request; p2 is
 * ignored, so parameters passed at injection have no effect.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x56 : Function2<Scope, ParametersHolder, SearchSymptomatorCustomSuggestsUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SearchSymptomatorCustomSuggestsUseCaseImpl = SearchSymptomatorCustomSuggestsUseCaseImpl(p1.get(TelemedDataSource::class))
}
