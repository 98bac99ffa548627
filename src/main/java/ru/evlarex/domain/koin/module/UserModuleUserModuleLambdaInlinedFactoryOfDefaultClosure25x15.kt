/*
 * Creates a DeleteUserActionImpl on each call from a CoroutineScope and a DeleteUserUseCase, both
 * resolved from the given Koin scope rather than built here.
 */
package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.DeleteUserActionImpl
import ru.evlarex.domain.user.DeleteUserUseCase

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x15 : Function2<Scope, ParametersHolder, DeleteUserActionImpl> {
  /**
   * The CoroutineScope is looked up, not created, so the Koin binding for that type decides which
   * instance the action gets.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DeleteUserActionImpl =
      scope.get<CoroutineScope>(CoroutineScope::class, null,
      null).let { coroutineScope ->
    DeleteUserActionImpl(coroutineScope, scope.get<DeleteUserUseCase>(DeleteUserUseCase::class, null, null))
  }
}
