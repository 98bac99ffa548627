/*
 * Builds a GetPublicProfileUseCaseImpl by resolving its ProfilesDataSource from the Koin scope
 * passed in. The class implements the (Scope, ParametersHolder) function type that Koin definition
 * lambdas use.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.profiles.ProfilesDataSource
import ru.evlarex.domain.profiles.usecaseimpl.GetPublicProfileUseCaseImpl

class ProfilesModuleProfilesModuleLambdaInlinedFactoryOfDefaultClosure1x1 :
    (Scope, ParametersHolder) -> GetPublicProfileUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPublicProfileUseCaseImpl = GetPublicProfileUseCaseImpl(
        dataSource = scope.get<ProfilesDataSource>(),
    )
}
