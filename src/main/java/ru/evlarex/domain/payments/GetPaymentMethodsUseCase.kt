/*
 * Contract for a flow use case that turns a payments payload into a list of payment methods.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.PaymentMethod
import ru.evlarex.domain.payments.model.PaymentMethodsPayload

public interface GetPaymentMethodsUseCase : FlowUseCase<PaymentMethodsPayload, List<PaymentMethod>>
