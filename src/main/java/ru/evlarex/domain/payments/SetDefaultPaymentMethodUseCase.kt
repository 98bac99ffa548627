/*
 * Declares a use case that sets the default payment method by Int id and yields a TransactionPage.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.TransactionPage

interface SetDefaultPaymentMethodUseCase : FlowUseCase<Int, TransactionPage>
