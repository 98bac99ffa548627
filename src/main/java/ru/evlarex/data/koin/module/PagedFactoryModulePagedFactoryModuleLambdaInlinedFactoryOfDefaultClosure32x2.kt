/*
 * Gives Koin a NotificationsFactory whose paging use case is looked up in the scope it is invoked
 * with.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.notifications.NotificationsFactory
import ru.evlarex.domain.notifications.GetPagedNotificationsUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x2 : Function2<Scope, ParametersHolder, NotificationsFactory> {
    /**
     * A new factory is made per call. params plays no part, and only one dependency is resolved.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationsFactory = NotificationsFactory(
        pagedUseCase = scope.get<GetPagedNotificationsUseCase>()
    )
}
