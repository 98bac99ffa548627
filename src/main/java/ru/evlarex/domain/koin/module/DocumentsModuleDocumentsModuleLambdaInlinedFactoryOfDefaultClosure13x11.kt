/*
 * Builds a DownloadFileUseCaseImpl whose only dependency is the DocumentsDataSource resolved from
 * the given scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.DownloadFileUseCaseImpl
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x11 : Function2<Scope, ParametersHolder,
        DownloadFileUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): DownloadFileUseCaseImpl {
        // If Koin finds no unqualified DocumentsDataSource definition reachable from this scope,
        // the lookup throws and no use case is created.
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        return DownloadFileUseCaseImpl(source)
    }
}
