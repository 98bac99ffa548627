/*
 * Builds a DeleteFileActionImpl from a CoroutineScope and a DeleteFileUseCase, both taken from the
 * Koin scope, and passes them in that order.
 */
package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DeleteFileActionImpl
import ru.evlarex.domain.doc.DeleteFileUseCase
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x13 : Function2<Scope, ParametersHolder,
        DeleteFileActionImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): DeleteFileActionImpl {
        // Here the key passed through FactoryLambdas is CoroutineScope rather than a data source,
        // so the action gets whichever CoroutineScope is registered without a qualifier.
        val appScope = scope.get<CoroutineScope>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                CoroutineScope::class.java), null, null)
        val deleteFile = scope.get<DeleteFileUseCase>(DeleteFileUseCase::class, null, null)
        return DeleteFileActionImpl(appScope, deleteFile)
    }
}
