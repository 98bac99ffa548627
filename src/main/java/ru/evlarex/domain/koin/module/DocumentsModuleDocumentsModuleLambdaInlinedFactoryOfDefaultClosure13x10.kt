/*
 * Creates an UploadFileUseCaseImpl from two scope lookups, a DocumentsDataSource and then a
 * CreateAppEventsUseCase, and passes them to the constructor in that same order.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.UploadFileUseCaseImpl
import ru.evlarex.domain.events.CreateAppEventsUseCase
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x10 : Function2<Scope, ParametersHolder,
        UploadFileUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): UploadFileUseCaseImpl {
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        // Unlike the source, this dependency is keyed directly by its class, without going through
        // FactoryLambdas or the factory parameters.
        val createAppEvents = scope.get<CreateAppEventsUseCase>(CreateAppEventsUseCase::class, null, null)
        return UploadFileUseCaseImpl(source, createAppEvents)
    }
}
