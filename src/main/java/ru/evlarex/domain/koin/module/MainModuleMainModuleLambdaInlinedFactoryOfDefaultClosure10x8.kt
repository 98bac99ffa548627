/*
 * Builds the hide-response-offer action from a coroutine scope and a HideResponseOfferUseCase.
 */
package ru.evlarex.domain.koin.module


import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.main.HideResponseOfferActionImpl
import ru.evlarex.domain.userfeedback.HideResponseOfferUseCase

internal class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x8 : Function2<Scope, ParametersHolder, HideResponseOfferActionImpl> {
    /**
     * The CoroutineScope comes from the container's unqualified definition, so the action receives
     * whatever scope that definition supplies. It is passed before the use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HideResponseOfferActionImpl = HideResponseOfferActionImpl(scope.get<CoroutineScope>(CoroutineScope::class, null, null), scope.get<HideResponseOfferUseCase>(HideResponseOfferUseCase::class, null, null))
}
