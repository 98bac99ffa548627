/*
 * Creates a GetWeb2AppResponseUseCaseImpl for Koin. web2AppModule registers it as a factory, so
 * each resolution runs invoke again.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.web2app.GetWeb2AppResponseUseCaseImpl
import ru.evlarex.domain.web2app.Web2AppDataSource

class Web2AppModuleWeb2AppModuleLambdaInlinedFactoryOfDefaultClosure1x1 : Function2<Scope, ParametersHolder, GetWeb2AppResponseUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetWeb2AppResponseUseCaseImpl {
        // The Web2AppDataSource lookup uses the key from Utils2.classReferenceOf and passes no
        // qualifier or parameters on.
        return GetWeb2AppResponseUseCaseImpl(
            scope.get<Web2AppDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", Web2AppDataSource::class.java), null, null)
        )
    }
}
