/*
 * Declares the flow use case that reports back offers as shown.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload

interface PostBackOffersShownUseCase : FlowUseCase<PostBackOffersShownPayload, Unit>
