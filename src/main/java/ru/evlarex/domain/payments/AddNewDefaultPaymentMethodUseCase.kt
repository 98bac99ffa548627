/*
 * Declares the contract for adding a PaymentType as the new default payment method, which yields
 * the resulting Transaction.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.Transaction

interface AddNewDefaultPaymentMethodUseCase : FlowUseCase<PaymentType, Transaction>
