/*
 * Declares the contract that turns a PaymentMethodsPayload into a list of DefaultPaymentMethod.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.DefaultPaymentMethod
import ru.evlarex.domain.payments.model.PaymentMethodsPayload

interface GetDefaultPaymentMethodsUseCase : FlowUseCase<PaymentMethodsPayload, List<DefaultPaymentMethod>>
