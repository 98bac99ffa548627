/*
 * Supplies a NotificationManagerWrapper from Koin each time it is invoked, looking in the
 * handler's scope if it is a KoinScopeComponent, else in the global root scope.
 */
package ru.evlarex.dorretro.managers

import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import ru.dorretro.core.ui.notification.NotificationManagerWrapper

class PushNotificationsHandlerImplSpecialInlinedInjectDefaultClosure2(private val handler: PushNotificationsHandlerImpl) : () -> NotificationManagerWrapper {
  override fun invoke() =
    (handler as Any).let { if (it is KoinScopeComponent) it.scope else GlobalContext.get().scopeRegistry.rootScope }.get<NotificationManagerWrapper>()
}
