/*
 * Resolves a PushStatusSender from Koin, using the handler's scope when it implements
 * KoinScopeComponent and the global root scope otherwise.
 */
package ru.evlarex.dorretro.managers

import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import ru.evlarex.domain.pushes.PushStatusSender

class PushNotificationsHandlerImplSpecialInlinedInjectDefaultClosure3(private val handler: PushNotificationsHandlerImpl) : () -> PushStatusSender {
  override fun invoke() =
    (handler as Any).let { if (it is KoinScopeComponent) it.scope else GlobalContext.get().scopeRegistry.rootScope }.get<PushStatusSender>()
}
