/*
 * Adapts the generic timer action to hiding a response offer. The given scope and flow use case go
 * to TimerActionImpl unchanged.
 */
package ru.evlarex.domain.main

import kotlinx.coroutines.CoroutineScope

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.TimerActionImpl
import ru.evlarex.domain.userfeedback.HideResponseOfferParams

internal class HideResponseOfferActionImpl(
    scope: CoroutineScope,
    fuc: FlowUseCase<HideResponseOfferParams, *>,
) : HideResponseOfferAction, TimerActionImpl<HideResponseOfferParams, HideResponseOfferParams>(
    scope,
    fuc
) {
    /**
     * Identity mapping: each queued item is passed to the use case as is.
     */
    override fun toUseCaseParams(item: HideResponseOfferParams): HideResponseOfferParams = item
}
