/*
 * Resolves a MindboxRepository from Koin for the handler, from its own scope when it is a
 * KoinScopeComponent and otherwise from the global root scope.
 */
package ru.evlarex.dorretro.managers

import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import ru.evlarex.domain.pushes.MindboxRepository

class PushNotificationsHandlerImplSpecialInlinedInjectDefaultClosure(private val handler: PushNotificationsHandlerImpl) : () -> MindboxRepository {
  override fun invoke() =
    (handler as Any).let { if (it is KoinScopeComponent) it.scope else GlobalContext.get().scopeRegistry.rootScope }.get<MindboxRepository>()
}
