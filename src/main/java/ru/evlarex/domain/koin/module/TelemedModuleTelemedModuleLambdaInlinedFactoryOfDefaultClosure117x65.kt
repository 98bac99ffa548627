package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.SendConclusionUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Builds SendConclusionUseCaseImpl from the scope's TelemedDataSource; p2 is unused.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x65 : Function2<Scope, ParametersHolder, SendConclusionUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SendConclusionUseCaseImpl = SendConclusionUseCaseImpl(p1.get(TelemedDataSource::class))
}
