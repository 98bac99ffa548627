/*
 * Creates a SendPushStatusUseCaseImpl that combines a GetPushTokenUseCase with a PushesDataSource,
 * both resolved from the scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.pushes.GetPushTokenUseCase
import ru.evlarex.domain.pushes.PushesDataSource
import ru.evlarex.domain.pushes.SendPushStatusUseCaseImpl

class PushesModulePushesModuleLambdaInlinedFactoryOfDefaultClosure2x2 :
    (Scope, ParametersHolder) -> SendPushStatusUseCaseImpl {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SendPushStatusUseCaseImpl {
        // GetPushTokenUseCase is requested by its interface type, so some definition must bind
        // that type or this lookup throws.
        return SendPushStatusUseCaseImpl(
            getPushTokenUseCase = scope.get<GetPushTokenUseCase>(),
            pushesDataSource = scope.get<PushesDataSource>(),
        )
    }
}
