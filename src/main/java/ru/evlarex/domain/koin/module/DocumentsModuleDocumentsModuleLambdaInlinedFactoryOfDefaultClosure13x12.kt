/*
 * Supplies a GenerateFileNameUseCaseImpl wired to the scope's DocumentsDataSource, the same
 * dependency type the other document use cases here receive.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.GenerateFileNameUseCaseImpl
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x12 : Function2<Scope, ParametersHolder,
        GenerateFileNameUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): GenerateFileNameUseCaseImpl {
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        // A fresh instance is constructed on every invoke, and this class keeps no state between
        // calls.
        return GenerateFileNameUseCaseImpl(source)
    }
}
