/*
 * Supplies a MoveDirectoryUseCaseImpl built around the scope's DocumentsDataSource, with one new
 * instance per invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.MoveDirectoryUseCaseImpl
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x9 : Function2<Scope, ParametersHolder,
        MoveDirectoryUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): MoveDirectoryUseCaseImpl {
        // Whether the source is shared between calls is up to its own Koin definition, because
        // this factory only asks the scope for it.
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        return MoveDirectoryUseCaseImpl(source)
    }
}
