/*
 * Creates a GetTelemedResponsesUseCaseImpl whose single dependency, TelemedDataSource, is resolved
 * from the supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetTelemedResponsesUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x46 :
    Function2<Scope, ParametersHolder, GetTelemedResponsesUseCaseImpl> {
    /**
     * The lookup is by class only, with no qualifier and no parameters, and each call produces a
     * new use case object.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetTelemedResponsesUseCaseImpl =
        GetTelemedResponsesUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
