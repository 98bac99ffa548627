/*
 * Provides a GetPushTokenResultUseCaseImpl that, like GetPushTokenUseCaseImpl, depends only on the
 * PushMessaging found in the scope. The class is internal to its Kotlin module.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.pushes.GetPushTokenResultUseCaseImpl

internal class PushesModulePushesModuleLambdaInlinedFactoryOfDefaultClosure2x3 :
    (Scope, ParametersHolder) -> GetPushTokenResultUseCaseImpl {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetPushTokenResultUseCaseImpl {
        return GetPushTokenResultUseCaseImpl(
            pushMessaging = scope.get<PushMessaging>(),
        )
    }
}
