package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSymptomatorQuestionsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetSymptomatorQuestionsUseCaseImpl from TelemedDataSource in p1; p2 is never consulted.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x62 : Function2<Scope, ParametersHolder, GetSymptomatorQuestionsUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GetSymptomatorQuestionsUseCaseImpl = GetSymptomatorQuestionsUseCaseImpl(p1.get(TelemedDataSource::class))
}
