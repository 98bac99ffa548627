/*
 * Internal Koin definition that looks up NotificationsApi in the given scope and returns a
 * NotificationsDataSourceImpl wrapping it.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.notifications.NotificationsApi
import ru.evlarex.data.net.notifications.NotificationsDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x9 : Function2<Scope, ParametersHolder, NotificationsDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): NotificationsDataSourceImpl {
    // Koin throws a resolution error here if NotificationsApi has no definition.
    val api = scope.get<NotificationsApi>(NotificationsApi::class, null, null)
    return NotificationsDataSourceImpl(api)
  }
}
