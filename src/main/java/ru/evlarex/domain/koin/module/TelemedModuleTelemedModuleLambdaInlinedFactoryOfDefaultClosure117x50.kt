/*
 * Creates a GetRecentlySentFilesUseCaseImpl whose only dependency, TelemedDataSource, is fetched
 * from the supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetRecentlySentFilesUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x50 :
    Function2<Scope, ParametersHolder, GetRecentlySentFilesUseCaseImpl> {
    /**
     * The lookup uses the class alone, with null qualifier and parameters, and each call returns a
     * new use case object.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetRecentlySentFilesUseCaseImpl =
        GetRecentlySentFilesUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
