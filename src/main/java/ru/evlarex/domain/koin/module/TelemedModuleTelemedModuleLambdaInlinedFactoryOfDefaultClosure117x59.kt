/*
 * Produces CreateSymptomatorProfileUseCaseImpl for Koin, passing in the TelemedDataSource that the
 * requesting scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates CreateSymptomatorProfileUseCaseImpl with the TelemedDataSource resolved from scope; params
 * stays unused here.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x59 : Function2<Scope, ParametersHolder, CreateSymptomatorProfileUseCaseImpl> {
  /**
   * Each call creates a new instance. Resolution is by type, so it fails if the scope has no
   * TelemedDataSource definition.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CreateSymptomatorProfileUseCaseImpl = CreateSymptomatorProfileUseCaseImpl(scope.get(TelemedDataSource::class))
}
