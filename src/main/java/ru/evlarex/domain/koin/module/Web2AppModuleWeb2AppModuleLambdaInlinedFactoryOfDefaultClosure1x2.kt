/*
 * Creates a MarkWeb2AppResponseViewedUseCaseImpl for Koin. web2AppModule registers it as a factory
 * bound to MarkWeb2AppResponseViewedUseCase.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.web2app.MarkWeb2AppResponseViewedUseCaseImpl
import ru.evlarex.domain.web2app.Web2AppDataSource

class Web2AppModuleWeb2AppModuleLambdaInlinedFactoryOfDefaultClosure1x2 : Function2<Scope, ParametersHolder, MarkWeb2AppResponseViewedUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MarkWeb2AppResponseViewedUseCaseImpl {
        // This factory asks for the same data source type as the get-response factory. Whether
        // both receive one instance depends on how Web2AppDataSource is defined.
        return MarkWeb2AppResponseViewedUseCaseImpl(
            scope.get<Web2AppDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", Web2AppDataSource::class.java), null, null)
        )
    }
}
