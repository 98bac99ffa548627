/*
 * Use case contract that turns a payment payload into a subscription transaction.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.Transaction

interface SubscribeUseCase : FlowUseCase<PaymentPayload, Transaction>
