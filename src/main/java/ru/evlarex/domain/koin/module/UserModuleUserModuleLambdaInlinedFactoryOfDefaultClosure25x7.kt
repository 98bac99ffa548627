/*
 * Creates a ClearReferrerUseCaseImpl for Koin and resolves its one AppDataSourcePrefs dependency
 * from the scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.usecaseimpl.ClearReferrerUseCaseImpl

class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x7 : Function2<Scope, ParametersHolder, ClearReferrerUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ClearReferrerUseCaseImpl {
        // The key for AppDataSourcePrefs comes from Utils2.classReferenceOf. The two nulls mean no
        // qualifier and no extra parameters.
        return ClearReferrerUseCaseImpl(
            scope.get<AppDataSourcePrefs>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", AppDataSourcePrefs::class.java), null, null)
        )
    }
}
