/*
 * Creates a RenameFileUseCaseImpl backed by the DocumentsDataSource found in the supplied Koin
 * scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.RenameFileUseCaseImpl
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x2 : Function2<Scope, ParametersHolder,
        RenameFileUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): RenameFileUseCaseImpl {
        // params is used only in building the lookup key, and the constructor receives nothing but
        // the resolved source.
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        return RenameFileUseCaseImpl(source)
    }
}
