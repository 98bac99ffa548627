/*
 * Builds a GetPushTokenUseCaseImpl around the PushMessaging resolved from the scope.
 * SendPushStatusUseCaseImpl asks the scope for the GetPushTokenUseCase interface, not for this
 * implementation.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.notifications.PushMessaging
import ru.evlarex.domain.pushes.GetPushTokenUseCaseImpl

internal class PushesModulePushesModuleLambdaInlinedFactoryOfDefaultClosure2x1 :
    (Scope, ParametersHolder) -> GetPushTokenUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPushTokenUseCaseImpl {
        return GetPushTokenUseCaseImpl(
            pushMessaging = scope.get<PushMessaging>(),
        )
    }
}
