/*
 * Flow use case contract taking HideResponseOfferParams and yielding Unit.
 */
package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.FlowUseCase

interface HideResponseOfferUseCase : FlowUseCase<HideResponseOfferParams, Unit>
