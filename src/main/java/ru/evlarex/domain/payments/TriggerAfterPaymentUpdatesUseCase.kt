/*
 * Flow use case taking the payment payload and emitting Unit values.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase

interface TriggerAfterPaymentUpdatesUseCase : FlowUseCase<TriggerAfterPaymentPayload, Unit>
