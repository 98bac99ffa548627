/*
 * Creates a FetchUserComputedInfoUseCaseImpl for Koin, backed by the UserDataSource found in the
 * scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.usecaseimpl.FetchUserComputedInfoUseCaseImpl

class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x8 : Function2<Scope, ParametersHolder, FetchUserComputedInfoUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FetchUserComputedInfoUseCaseImpl {
        // Koin throws during this lookup if no UserDataSource definition is found, so that type
        // must be registered in a loaded module.
        return FetchUserComputedInfoUseCaseImpl(
            scope.get<UserDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", UserDataSource::class.java), null, null)
        )
    }
}
