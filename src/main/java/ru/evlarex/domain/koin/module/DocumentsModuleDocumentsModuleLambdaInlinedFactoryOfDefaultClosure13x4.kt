/*
 * Builds a CreateDirectoryUseCaseImpl around a DocumentsDataSource resolved from the given scope
 * on each invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.CreateDirectoryUseCaseImpl
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x4 : Function2<Scope, ParametersHolder,
        CreateDirectoryUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): CreateDirectoryUseCaseImpl {
        // Because Koin resolves the source by class key with no qualifier, a named
        // DocumentsDataSource binding would not be picked here.
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        return CreateDirectoryUseCaseImpl(source)
    }
}
