/*
 * Declares the contract that takes a String and yields a Transaction.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.Transaction

interface CheckTransactionStatusUseCase : FlowUseCase<String, Transaction>
