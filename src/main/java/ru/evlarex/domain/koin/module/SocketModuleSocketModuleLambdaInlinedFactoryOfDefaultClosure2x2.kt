/*
 * Creates a MainSocketHandlerImpl from six Koin-resolved dependencies; it shares the
 * CoroutineScope, pusher auth, converter and config types with the telemed handler, but takes
 * cached-user and unread-message trigger use cases instead of batching.
 */
package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.socket.MainSocketHandlerImpl
import ru.evlarex.domain.socket.SocketConfig
import ru.evlarex.domain.socket.SocketEventConverter
import ru.evlarex.domain.telemed.AuthTelemedPusherUseCase
import ru.evlarex.domain.telemed.TriggerUnreadMessagesUseCase
import ru.evlarex.domain.user.GetUserCachedUseCase

/** Factory for [MainSocketHandlerImpl] */
public class SocketModuleSocketModuleLambdaInlinedFactoryOfDefaultClosure2x2 : Function2<Scope, ParametersHolder, MainSocketHandlerImpl>{
  /**
   * Argument order must match the constructor: coroutine scope, auth, converter, config, cached
   * user, then unread trigger.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): MainSocketHandlerImpl = 
      MainSocketHandlerImpl(scope.get(CoroutineScope::class,null,null),
        scope.get(AuthTelemedPusherUseCase::class,null,null),scope.get(SocketEventConverter::class,null,null),scope.get(SocketConfig::class,null,null),scope.get(GetUserCachedUseCase::class,null,null),scope.get(TriggerUnreadMessagesUseCase::class,null,null)
      )
}
