/*
 * Creates a GetActualUserUseCaseImpl for Koin over the UserDbDataSource resolved from the scope
 * given to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.usecaseimpl.GetActualUserUseCaseImpl

class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x9 : Function2<Scope, ParametersHolder, GetActualUserUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetActualUserUseCaseImpl {
        // UserDbDataSource is keyed here through Utils2.classReferenceOf, while the user-info
        // factory requests it by plain class.
        return GetActualUserUseCaseImpl(
            scope.get<UserDbDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", UserDbDataSource::class.java), null, null)
        )
    }
}
