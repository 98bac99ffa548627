/*
 * Produces a RenameDirectoryUseCaseImpl from the scope's DocumentsDataSource, following the same
 * single-lookup pattern as the rename-file factory.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.RenameDirectoryUseCaseImpl
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x3 : Function2<Scope, ParametersHolder,
        RenameDirectoryUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): RenameDirectoryUseCaseImpl {
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        // The resolved source is the constructor's only argument, so any lookup failure stops
        // construction before this line.
        return RenameDirectoryUseCaseImpl(source)
    }
}
