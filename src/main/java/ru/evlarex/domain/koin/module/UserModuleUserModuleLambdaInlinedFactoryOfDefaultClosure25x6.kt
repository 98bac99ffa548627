/*
 * Creates a ChangeUserInfoUseCaseImpl for Koin from two dependencies resolved in the scope passed
 * to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.usecaseimpl.ChangeUserInfoUseCaseImpl

class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x6 : Function2<Scope, ParametersHolder, ChangeUserInfoUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChangeUserInfoUseCaseImpl {
        // UserDataSource is looked up with the key Utils2.classReferenceOf builds, which also
        // receives the scope and parameters. UserDbDataSource is fetched by class alone, with a
        // null qualifier and null parameters.
        return ChangeUserInfoUseCaseImpl(
            scope.get<UserDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", UserDataSource::class.java), null, null),
            scope.get<UserDbDataSource>(UserDbDataSource::class, null, null)
        )
    }
}
