/*
 * Builds the points-fetching use case from the user data source and the user database data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.main.FetchPointsUseCaseImpl
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource

internal class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x5 : Function2<Scope, ParametersHolder, FetchPointsUseCaseImpl> {
    /**
     * UserDataSource is passed first and UserDbDataSource second; both are resolved as default
     * definitions with no parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchPointsUseCaseImpl = FetchPointsUseCaseImpl(scope.get<UserDataSource>(UserDataSource::class, null, null), scope.get<UserDbDataSource>(UserDbDataSource::class, null, null))
}
