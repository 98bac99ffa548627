package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPatientFiltersUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Builds GetPatientFiltersUseCaseImpl per call; only TelemedDataSource is resolved and params is
 * ignored.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x7 : Function2<Scope, ParametersHolder, GetPatientFiltersUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetPatientFiltersUseCaseImpl = GetPatientFiltersUseCaseImpl(scope.get(TelemedDataSource::class))
}
