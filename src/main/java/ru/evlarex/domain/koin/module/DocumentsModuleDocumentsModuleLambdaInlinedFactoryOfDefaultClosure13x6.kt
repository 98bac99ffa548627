/*
 * Builds a DeleteDirectoryUseCaseImpl with a DocumentsDataSource and a CreateAppEventsUseCase,
 * both resolved from the same scope and passed in that order.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.DeleteDirectoryUseCaseImpl
import ru.evlarex.domain.events.CreateAppEventsUseCase
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x6 : Function2<Scope, ParametersHolder,
        DeleteDirectoryUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): DeleteDirectoryUseCaseImpl {
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        // A CreateAppEventsUseCase binding must be reachable from this scope; without one,
        // construction fails even though the source was already resolved.
        val createAppEvents = scope.get<CreateAppEventsUseCase>(CreateAppEventsUseCase::class, null, null)
        return DeleteDirectoryUseCaseImpl(source, createAppEvents)
    }
}
