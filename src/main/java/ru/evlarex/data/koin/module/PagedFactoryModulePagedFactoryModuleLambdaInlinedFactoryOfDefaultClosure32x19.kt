/*
 * Creates a ConversationsFactory for Koin from GetPagedConversationsUseCase resolved in the
 * calling scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.telemed.ConversationsFactory
import ru.evlarex.domain.telemed.GetPagedConversationsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x19 : Function2<Scope, ParametersHolder, ConversationsFactory> {
    /**
     * Parameters passed to Koin are ignored; the use case lookup throws if it has no definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ConversationsFactory = ConversationsFactory(
        pagedUseCase = scope.get<GetPagedConversationsUseCase>()
    )
}
