/*
 * Does for directories what the delete-file action factory does for files: it resolves a
 * CoroutineScope and then a DeleteDirectoryUseCase and hands both to DeleteDirectoryActionImpl.
 */
package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DeleteDirectoryActionImpl
import ru.evlarex.domain.doc.DeleteDirectoryUseCase
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x14 : Function2<Scope, ParametersHolder,
        DeleteDirectoryActionImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): DeleteDirectoryActionImpl {
        val appScope = scope.get<CoroutineScope>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                CoroutineScope::class.java), null, null)
        // The interface type is requested, so what the action receives depends on what the module
        // binds to DeleteDirectoryUseCase, not on DeleteDirectoryUseCaseImpl directly.
        val deleteDirectory = scope.get<DeleteDirectoryUseCase>(DeleteDirectoryUseCase::class, null, null)
        return DeleteDirectoryActionImpl(appScope, deleteDirectory)
    }
}
