/*
 * Creates a GetPagedPublicProfileResponsesUseCaseImpl whose only dependency, a ProfilesDataSource,
 * is looked up in the given scope on every call to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.profiles.ProfilesDataSource
import ru.evlarex.domain.profiles.usecaseimpl.GetPagedPublicProfileResponsesUseCaseImpl

class ProfilesModuleProfilesModuleLambdaInlinedFactoryOfDefaultClosure1x2 :
    (Scope, ParametersHolder) -> GetPagedPublicProfileResponsesUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPagedPublicProfileResponsesUseCaseImpl {
        // scope.get throws when no ProfilesDataSource definition is reachable, so that binding
        // must be declared before this runs.
        return GetPagedPublicProfileResponsesUseCaseImpl(
            dataSource = scope.get<ProfilesDataSource>(),
        )
    }
}
