/*
 * Declares the flow use case that sends a back offers payload and yields BackOffersResult.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.BackOffersResult
import ru.evlarex.domain.payments.model.PutBackOffersPayload

interface PutBackOffersUseCase : FlowUseCase<PutBackOffersPayload, BackOffersResult>
