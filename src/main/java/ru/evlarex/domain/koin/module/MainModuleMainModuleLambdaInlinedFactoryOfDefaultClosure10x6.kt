/*
 * Builds the tips use case on top of the library data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.main.GetTipsUseCaseImpl

internal class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x6 : Function2<Scope, ParametersHolder, GetTipsUseCaseImpl> {
    /**
     * The library source is the only dependency and is fetched without qualifier or parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTipsUseCaseImpl = GetTipsUseCaseImpl(scope.get<LibraryDataSource>(LibraryDataSource::class, null, null))
}
