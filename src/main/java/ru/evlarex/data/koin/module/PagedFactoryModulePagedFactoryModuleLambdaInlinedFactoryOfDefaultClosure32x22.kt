/*
 * Creates a WorkplaceServiceFactory for Koin and passes it GetSelectWorkplaceServiceItemsUseCase
 * as its paging use case.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.workplace.WorkplaceServiceFactory
import ru.evlarex.domain.workplace.GetSelectWorkplaceServiceItemsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x22 : Function2<Scope, ParametersHolder, WorkplaceServiceFactory> {
    /**
     * The use case is resolved on every invocation. Nothing is taken from the parameters holder.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): WorkplaceServiceFactory = WorkplaceServiceFactory(
        pagedUseCase = scope.get<GetSelectWorkplaceServiceItemsUseCase>()
    )
}
