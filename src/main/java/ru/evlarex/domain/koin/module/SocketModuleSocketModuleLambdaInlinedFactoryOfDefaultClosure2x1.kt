/*
 * Creates a TelemedChatSocketHandlerImpl from five dependencies resolved from the Koin scope: a
 * CoroutineScope, the telemed pusher auth use case, the event converter, the event batching use
 * case and the socket config.
 */
package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.socket.SocketConfig
import ru.evlarex.domain.socket.SocketEventConverter
import ru.evlarex.domain.socket.TelemedChatSocketHandlerImpl
import ru.evlarex.domain.telemed.AuthTelemedPusherUseCase
import ru.evlarex.domain.telemed.BatchSocketEventsUseCase

/** Factory for [TelemedChatSocketHandlerImpl] */
public class SocketModuleSocketModuleLambdaInlinedFactoryOfDefaultClosure2x1 : Function2<Scope, ParametersHolder, TelemedChatSocketHandlerImpl>{
  /**
   * Arguments are resolved left to right in constructor order, and a missing definition for any of
   * them aborts construction.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): TelemedChatSocketHandlerImpl = 
      TelemedChatSocketHandlerImpl(scope.get(CoroutineScope::class,null,null),scope.get(AuthTelemedPusherUseCase::class,null,null),scope.get(SocketEventConverter::class,null,null),scope.get(BatchSocketEventsUseCase::class,null,null),scope.get(SocketConfig::class,null,null)
      )
}
