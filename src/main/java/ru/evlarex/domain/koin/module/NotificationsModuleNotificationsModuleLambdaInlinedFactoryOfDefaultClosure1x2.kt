/*
 * Builds the paged notifications use case from the notifications data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.notifications.NotificationsDataSource
import ru.evlarex.domain.notifications.usecaseimpl.GetPagedNotificationsUseCaseImpl

class NotificationsModuleNotificationsModuleLambdaInlinedFactoryOfDefaultClosure1x2 : Function2<Scope, ParametersHolder, GetPagedNotificationsUseCaseImpl> {
    /**
     * Takes the default NotificationsDataSource, the same definition the fetch factory resolves,
     * and forwards none of the incoming parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPagedNotificationsUseCaseImpl = GetPagedNotificationsUseCaseImpl(scope.get<NotificationsDataSource>(NotificationsDataSource::class, null, null))
}
