package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates CreateSymptomatorProfileUseCaseImpl with the TelemedDataSource resolved from p1; p2
 * stays unused here.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x59 : Function2<Scope, ParametersHolder, CreateSymptomatorProfileUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): CreateSymptomatorProfileUseCaseImpl = CreateSymptomatorProfileUseCaseImpl(p1.get(TelemedDataSource::class))
}
