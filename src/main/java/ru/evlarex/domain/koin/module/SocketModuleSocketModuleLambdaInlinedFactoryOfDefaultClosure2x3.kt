/*
 * Creates a FeedbackChatSocketHandlerImpl from a CoroutineScope, the feedback pusher auth use
 * case, the event converter, the message batching use case and the socket config, all taken from
 * the Koin scope.
 */
package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.AuthFeedbackPusherUseCase
import ru.evlarex.domain.feedback.BatchSocketMessagesUseCase
import ru.evlarex.domain.socket.FeedbackChatSocketHandlerImpl
import ru.evlarex.domain.socket.SocketConfig
import ru.evlarex.domain.socket.SocketEventConverter

/** Factory for [FeedbackChatSocketHandlerImpl] */
public class SocketModuleSocketModuleLambdaInlinedFactoryOfDefaultClosure2x3 : Function2<Scope, ParametersHolder, FeedbackChatSocketHandlerImpl>{
  /**
   * Unlike the telemed handler, authentication and batching come from the feedback use cases; the
   * converter and config are the same unqualified bindings.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FeedbackChatSocketHandlerImpl = 
      FeedbackChatSocketHandlerImpl(scope.get(CoroutineScope::class,null,null),
        scope.get(AuthFeedbackPusherUseCase::class,null,null),scope.get(SocketEventConverter::class,null,null),scope.get(BatchSocketMessagesUseCase::class,null,null),scope.get(SocketConfig::class,null,null)
      )
}
