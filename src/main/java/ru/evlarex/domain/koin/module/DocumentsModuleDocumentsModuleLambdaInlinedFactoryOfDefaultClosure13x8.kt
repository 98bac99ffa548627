/*
 * Builds a MoveFileUseCaseImpl that depends only on the DocumentsDataSource obtained from the
 * given scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.MoveFileUseCaseImpl
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x8 : Function2<Scope, ParametersHolder,
        MoveFileUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): MoveFileUseCaseImpl {
        // The scope decides which definitions are visible, so calling this with a different scope
        // can yield a different DocumentsDataSource instance.
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        return MoveFileUseCaseImpl(source)
    }
}
