/*
 * Builds the notifications-fetching use case from the notifications data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.notifications.NotificationsDataSource
import ru.evlarex.domain.notifications.usecaseimpl.FetchNotificationsUseCaseImpl

class NotificationsModuleNotificationsModuleLambdaInlinedFactoryOfDefaultClosure1x1 : Function2<Scope, ParametersHolder, FetchNotificationsUseCaseImpl> {
    /**
     * Resolves NotificationsDataSource unqualified and without parameters, the same definition the
     * paged notifications factory uses. The parameters passed to invoke are dropped.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchNotificationsUseCaseImpl = FetchNotificationsUseCaseImpl(scope.get<NotificationsDataSource>(NotificationsDataSource::class, null, null))
}
