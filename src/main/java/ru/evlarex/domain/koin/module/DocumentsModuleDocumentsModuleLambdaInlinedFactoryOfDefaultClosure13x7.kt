/*
 * Wires a DeleteFileUseCaseImpl the same way as the directory delete use case: a
 * DocumentsDataSource plus a CreateAppEventsUseCase.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.DeleteFileUseCaseImpl
import ru.evlarex.domain.events.CreateAppEventsUseCase
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x7 : Function2<Scope, ParametersHolder,
        DeleteFileUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): DeleteFileUseCaseImpl {
        // The data source is resolved before the events use case, and if either lookup throws, no
        // DeleteFileUseCaseImpl is built.
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        val createAppEvents = scope.get<CreateAppEventsUseCase>(CreateAppEventsUseCase::class, null, null)
        return DeleteFileUseCaseImpl(source, createAppEvents)
    }
}
