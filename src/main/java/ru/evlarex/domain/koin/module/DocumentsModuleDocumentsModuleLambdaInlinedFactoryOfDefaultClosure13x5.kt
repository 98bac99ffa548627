/*
 * Assembles a FetchUserAndDocumentsUseCaseImpl from two other use cases rather than a data source,
 * resolving GetUserUseCase first and GetDocumentsUseCase second from the same scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.FetchUserAndDocumentsUseCaseImpl
import ru.evlarex.domain.doc.GetDocumentsUseCase
import ru.evlarex.domain.user.GetUserUseCase
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x5 : Function2<Scope, ParametersHolder,
        FetchUserAndDocumentsUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): FetchUserAndDocumentsUseCaseImpl {
        val getUser = scope.get<GetUserUseCase>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                GetUserUseCase::class.java), null, null)
        // This is resolved through its interface type, and if that binding is itself a factory,
        // Koin runs it inside this call.
        val getDocuments = scope.get<GetDocumentsUseCase>(GetDocumentsUseCase::class, null, null)
        return FetchUserAndDocumentsUseCaseImpl(getUser, getDocuments)
    }
}
